package ch.beekeeper.sdk.core.utils

import android.os.Build
import ch.beekeeper.sdk.core.BuildConfig

object SystemUtils {
    /**
     * How the app names itself in its HTTP requests: app, version, Android release and device.
     */
    fun getUserAgent(): String =
        "${BuildConfig.LIBRARY_PACKAGE_NAME}/${BuildConfig.APP_VERSION_NAME} (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"
}
