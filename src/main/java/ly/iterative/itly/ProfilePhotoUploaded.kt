/*
 * Declares the "Profile Photo Uploaded" event with no properties and a fixed version.
 */
package ly.iterative.itly

class ProfilePhotoUploaded : Event(
    name = "Profile Photo Uploaded",
    version = "2.0.0",
)
