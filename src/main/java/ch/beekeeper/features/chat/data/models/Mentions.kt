package ch.beekeeper.features.chat.data.models

/**
 * The users that a message mentions.
 */
data class Mentions(val userIds: List<String>)
