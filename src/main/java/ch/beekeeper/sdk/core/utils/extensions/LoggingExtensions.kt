/*
 * Thin wrappers over android.util.Log at the debug, info, warn and error levels. The overloads
 * without a tag use "Beekeeper". The overloads with a source prefix the message with that object's
 * class name in brackets, so a call from a class Foo logs "[Foo] started".
 */
package ch.beekeeper.sdk.core.utils.extensions

import android.util.Log

private const val DEFAULT_TAG = "Beekeeper"

/**
 * For an anonymous object simpleName is null, so the prefix reads "[null]".
 */
private fun Any.sourced(message: String) = "[${this::class.simpleName}] $message"

fun logDebug(message: String) = logDebug(DEFAULT_TAG, message)

fun logDebug(tag: String, message: String) {
    Log.d(tag, message)
}

fun logInfo(message: String) = logInfo(DEFAULT_TAG, message)

fun logInfo(tag: String, message: String) {
    Log.i(tag, message)
}

fun logInfo(source: Any, tag: String, message: String) = logInfo(tag, source.sourced(message))

fun logWarn(message: String) = logWarn(DEFAULT_TAG, message)

fun logWarn(tag: String, message: String) {
    Log.w(tag, message)
}

fun logWarn(source: Any, tag: String, message: String) = logWarn(tag, source.sourced(message))

fun logError(message: String) = logError(DEFAULT_TAG, message)

fun logError(tag: String, message: String) {
    Log.e(tag, message)
}

fun logError(source: Any, tag: String, message: String) = logError(tag, source.sourced(message))

fun Any.logException(throwable: Throwable) {
    // A throwable without a message logs just the prefix, and passing it to Log also prints its
    // stack trace.
    Log.e(DEFAULT_TAG, sourced(throwable.message.orEmpty()), throwable)
}
