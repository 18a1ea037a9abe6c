/*
 * Tells whether the app was built debuggable by testing that flag among its application flags.
 */
package ch.beekeeper.sdk.core.utils

import android.app.Application
import android.content.pm.ApplicationInfo

object AppUtil {
    fun isDebugApp(application: Application): Boolean =
        application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
