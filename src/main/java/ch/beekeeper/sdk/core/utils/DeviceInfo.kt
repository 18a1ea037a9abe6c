/*
 * Reports the Android release, the device maker and model, and the default locale's language code,
 * such as "en".
 */
package ch.beekeeper.sdk.core.utils

import android.os.Build
import java.util.Locale

object DeviceInfo {
    fun getSystemVersion(): String = Build.VERSION.RELEASE

    fun getName(): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun getLanguage(): String = Locale.getDefault().language
}
