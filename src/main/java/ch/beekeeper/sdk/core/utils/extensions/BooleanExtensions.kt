package ch.beekeeper.sdk.core.utils.extensions

/**
 * True, or null in place of false.
 */
fun Boolean.trueOrNull(): Boolean? = takeIf { it }
