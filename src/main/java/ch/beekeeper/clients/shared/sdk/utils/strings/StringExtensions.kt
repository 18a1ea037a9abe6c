package ch.beekeeper.clients.shared.sdk.utils.strings

/**
 * Joins two path parts with one separator between them.
 */
fun String.appendFilePath(path: String): String = trimEnd('/') + "/" + path.trimStart('/')
