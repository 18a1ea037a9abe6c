/*
 * Defines the chat list's three filters, and each one carries its selection and its localized
 * label.
 */
package ch.beekeeper.features.chat.ui.inbox.models

import ch.beekeeper.features.chat.R
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable

/**
 * A filter of the chats list, [selected] or not; [name] is what the filter sheet shows.
 */
sealed class InboxFilter(val selected: Boolean, val name: Localizable) {
    /**
     * The subclasses are not data classes, so each one supplies copy itself.
     */
    abstract fun copy(selected: Boolean): InboxFilter

    companion object {
        /**
         * The three filters, in this order, all start unselected.
         */
        val DEFAULT_FILTERS: List<InboxFilter> = listOf(Unread(), GroupChats(), OneOnOne())
    }
}

/**
 * Returns a new filter of the same kind with only the selection changed, and the label stays the
 * same.
 */
class Unread(selected: Boolean = false) : InboxFilter(selected, StringResLocalizable(R.string.filter_unread)) {
    override fun copy(selected: Boolean) = Unread(selected)
}

class GroupChats(selected: Boolean = false) : InboxFilter(selected, StringResLocalizable(R.string.filter_group_chats)) {
    override fun copy(selected: Boolean) = GroupChats(selected)
}

class OneOnOne(selected: Boolean = false) : InboxFilter(selected, StringResLocalizable(R.string.filter_one_on_one)) {
    override fun copy(selected: Boolean) = OneOnOne(selected)
}
