/*
 * Declares the "Stream Picker Closed" event, which has no properties.
 */
package ly.iterative.itly

class StreamPickerClosed : Event(
    name = "Stream Picker Closed",
    version = "2.0.0",
)
