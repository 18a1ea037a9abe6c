package ch.beekeeper.features.chat.ui.chat.validator

import ch.beekeeper.features.chat.R
import ch.beekeeper.sdk.ui.utils.localization.Localizable
import ch.beekeeper.sdk.ui.utils.localization.StringResLocalizable
import javax.inject.Inject

class MessageLengthValidator @Inject constructor() {
    /**
     * What is wrong with the message's length; null when it can be sent.
     */
    fun validateWithMessage(message: String): Localizable? =
        if (message.length > MAX_LENGTH) StringResLocalizable(R.string.error_chat_message_too_long, MAX_LENGTH) else null

    private companion object {
        const val MAX_LENGTH = 5000
    }
}
