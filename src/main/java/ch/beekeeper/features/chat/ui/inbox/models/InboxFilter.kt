package ch.beekeeper.features.chat.ui.inbox.models

sealed class InboxFilter

class Unread : InboxFilter()

class GroupChats : InboxFilter()

class OneOnOne : InboxFilter()
