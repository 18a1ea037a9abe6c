package ch.beekeeper.clients.shared.sdk.components.files.models

/**
 * What an uploaded file is for; images and videos are registered as media.
 */
enum class FileUsageType(val value: String, val defaultMimeType: String?) {
    ATTACHMENT_FILE("attachment_file", null),
    ATTACHMENT_IMAGE("attachment_image", "image/jpeg"),
    ATTACHMENT_VIDEO("attachment_video", "video/mp4"),
    VOICE_RECORDING("voice_recording", "audio/mp4"),
    ;

    fun isImage(): Boolean = this == ATTACHMENT_IMAGE

    fun isVideo(): Boolean = this == ATTACHMENT_VIDEO

    fun isMedium(): Boolean = isImage() || isVideo()

    companion object {
        fun fromValue(value: String?): FileUsageType = entries.find { it.value == value } ?: ATTACHMENT_FILE

        /** Unlike [fromValue], fails on a value that names no usage type. */
        fun parse(value: String): FileUsageType = entries.first { it.value == value }
    }
}
