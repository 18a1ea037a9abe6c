/*
 * Declares the "Stream Selected in Stream Picker" event, which has no properties.
 */
package ly.iterative.itly

class StreamSelectedInStreamPicker : Event(
    name = "Stream Selected in Stream Picker",
    version = "2.0.0",
)
