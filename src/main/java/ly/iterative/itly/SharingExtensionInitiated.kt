/*
 * Declares the "Sharing Extension Initiated" event, which has no properties.
 */
package ly.iterative.itly

class SharingExtensionInitiated : Event(
    name = "Sharing Extension Initiated",
    version = "2.0.0",
)
