package ch.beekeeper.sdk.core.utils.extensions

fun Boolean.trueOrNull(): Boolean? = if (this) true else null
