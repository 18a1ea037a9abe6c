package ch.beekeeper.features.chat.xmpp.dto

import com.google.gson.JsonObject

/**
 * An uploaded file or medium as a message carries it.
 */
data class Attachment(val json: JsonObject)
