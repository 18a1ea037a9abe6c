/*
 * Builds the "Sharing Extension Content Shared" event. Image count, video count and body length
 * are always present. Attached files and title length are each added only when non-null, through a
 * spread that otherwise expands an empty array.
 */
package ly.iterative.itly

class SharingExtensionContentShared(
    attachedImages: Int,
    attachedVideos: Int,
    bodyLength: Int,
    attachedFiles: Int? = null,
    titleLength: Int? = null,
) : Event(
    name = "Sharing Extension Content Shared",
    properties = mapOf(
        *(if (attachedFiles != null) arrayOf("Attached Files" to attachedFiles) else arrayOf()),
        "Attached Images" to attachedImages,
        "Attached Videos" to attachedVideos,
        "Body Length" to bodyLength,
        *(if (titleLength != null) arrayOf("Title Length" to titleLength) else arrayOf()),
    ),
    version = "2.0.0",
)
