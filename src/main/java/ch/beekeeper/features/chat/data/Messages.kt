package ch.beekeeper.features.chat.data

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel

/** The senders of the messages. */
val List<ChatMessageRealmModel>.userIdsFromMessages: Set<String> get() = mapNotNull { it.senderUserId }.toSet()
