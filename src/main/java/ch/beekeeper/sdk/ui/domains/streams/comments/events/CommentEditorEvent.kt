package ch.beekeeper.sdk.ui.domains.streams.comments.events

import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamMentionRealmModel
import ch.beekeeper.sdk.ui.activities.BaseActivityEvent

open class CommentEditorEvent : BaseActivityEvent() {
    /**
     * Puts the text, with its mentions, into the editor.
     */
    data class UpdateCommentText(val text: String, val mentions: List<StreamMentionRealmModel>) : CommentEditorEvent()
}
