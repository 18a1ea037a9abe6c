/*
 * Two states that tell whether the message bar's send button can send.
 */
package ch.beekeeper.features.chat.ui.chat.models

enum class SendButtonState {
    SEND_ENABLED,
    SEND_DISABLED,
}
