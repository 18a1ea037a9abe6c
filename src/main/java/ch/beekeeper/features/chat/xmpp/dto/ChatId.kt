package ch.beekeeper.features.chat.xmpp.dto

sealed class ChatId
