/*
 * Declares the "Stream Picker Opened" event with no properties.
 */
package ly.iterative.itly

class StreamPickerOpened : Event(
    name = "Stream Picker Opened",
    version = "2.0.0",
)
