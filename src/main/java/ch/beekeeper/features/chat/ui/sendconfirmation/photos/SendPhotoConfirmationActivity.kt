package ch.beekeeper.features.chat.ui.sendconfirmation.photos

import android.app.Activity
import android.content.Intent

/**
 * The screen that confirms photos to send to a chat, with a caption.
 */
class SendPhotoConfirmationActivity : Activity() {

    /**
     * The screen's result for the chat: the uploads of the photos to send, the caption as HTML,
     * and whether the message replies to another.
     */
    class ResultIntentBuilder(
        private val fileUploadIds: List<String>,
        private val messageHtml: String,
        private val hasReply: Boolean,
    ) {
        fun build(): Intent = Intent()
            .putStringArrayListExtra(EXTRA_FILE_UPLOAD_IDS, ArrayList(fileUploadIds))
            .putExtra(EXTRA_MESSAGE_HTML, messageHtml)
            .putExtra(EXTRA_HAS_REPLY, hasReply)
    }

    companion object {
        const val EXTRA_FILE_UPLOAD_IDS = "file_upload_ids"
        const val EXTRA_MESSAGE_HTML = "message_html"
        const val EXTRA_HAS_REPLY = "has_reply"
    }
}
