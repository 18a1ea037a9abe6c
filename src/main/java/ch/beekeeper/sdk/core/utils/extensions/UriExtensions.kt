/*
 * Parses a string into an Android Uri through Uri.parse.
 */
package ch.beekeeper.sdk.core.utils.extensions

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
