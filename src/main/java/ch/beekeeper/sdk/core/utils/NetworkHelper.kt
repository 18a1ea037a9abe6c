/*
 * Builds the shared SDK's device config, which carries only the app's user agent.
 */
package ch.beekeeper.sdk.core.utils

import android.content.Context
import ch.beekeeper.clients.shared.sdk.components.network.DeviceConfig

object NetworkHelper {
    fun buildDeviceConfig(context: Context): DeviceConfig = DeviceConfig(userAgent = SystemUtils.getUserAgent())
}
