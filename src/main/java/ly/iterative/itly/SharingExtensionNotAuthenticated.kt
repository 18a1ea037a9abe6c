/*
 * Declares the "Sharing Extension Not Authenticated" event with no properties.
 */
package ly.iterative.itly

class SharingExtensionNotAuthenticated : Event(
    name = "Sharing Extension Not Authenticated",
    version = "2.0.0",
)
