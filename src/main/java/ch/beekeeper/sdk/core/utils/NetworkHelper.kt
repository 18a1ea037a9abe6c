package ch.beekeeper.sdk.core.utils

import android.content.Context
import android.os.Build
import ch.beekeeper.clients.shared.sdk.components.network.DeviceConfig

object NetworkHelper {
    fun buildDeviceConfig(context: Context): DeviceConfig =
        DeviceConfig(userAgent = "${context.packageName}/10.6.0b43 (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})")
}
