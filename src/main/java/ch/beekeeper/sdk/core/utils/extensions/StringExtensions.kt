/*
 * Maps an empty string to null; strings of spaces are kept.
 */
package ch.beekeeper.sdk.core.utils.extensions

fun String.takeUnlessEmpty(): String? = takeUnless { it.isEmpty() }
