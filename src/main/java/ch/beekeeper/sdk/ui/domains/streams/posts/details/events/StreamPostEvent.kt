/*
 * Events for the post detail screen; OnCommentSent carries the new comment's id.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.details.events

import ch.beekeeper.sdk.ui.activities.BaseActivityEvent

open class StreamPostEvent : BaseActivityEvent() {
    data class OnCommentSent(val commentId: Int) : StreamPostEvent()
}
