package ch.beekeeper.clients.shared.sdk.components.support.models

/**
 * The fields of a support request.
 */
enum class FormType {
    NAME,
    EMAIL,
    SUBJECT,
    DESCRIPTION,
}
