/*
 * Tells whether the recorded installer is one of two store packages. An app with no recorded
 * installer gets null here, and null is not in the set, so the result is false.
 */
package ch.beekeeper.sdk.core.utils

import android.content.Context

object InstallUtil {
    private val STORE_INSTALLERS = setOf("com.android.vending", "com.google.android.feedback")

    @Suppress("DEPRECATION")
    fun isAppInstalledFromStore(context: Context): Boolean =
        context.packageManager.getInstallerPackageName(context.packageName) in STORE_INSTALLERS
}
