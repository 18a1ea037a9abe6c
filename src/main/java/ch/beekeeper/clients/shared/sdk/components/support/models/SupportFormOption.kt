package ch.beekeeper.clients.shared.sdk.components.support.models

data class SupportFormOption(
    val text: String,
    val type: FormType,
)

private val EMAIL_PATTERN = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

/**
 * Every field must be filled in; the email must look like an address.
 */
fun SupportFormOption.isValid(): Boolean =
    text.isNotBlank() && (type != FormType.EMAIL || EMAIL_PATTERN.matches(text.trim()))
