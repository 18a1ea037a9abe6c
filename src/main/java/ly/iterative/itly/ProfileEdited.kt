/*
 * Declares the "Profile Edited" event, which has no properties, only a name and version.
 */
package ly.iterative.itly

class ProfileEdited : Event(
    name = "Profile Edited",
    version = "1.0.0",
)
