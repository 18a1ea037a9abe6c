/*
 * Gson DTO that pairs the caller's app id, token and device id, sent under key "id", with fixed
 * platform fields, e.g. SDK_INT 34 becomes version "34".
 */
package ch.beekeeper.sdk.core.client.v2.dto

import android.os.Build
import ch.beekeeper.sdk.core.BuildConfig
import com.google.gson.annotations.SerializedName

class DeviceDTO(
    @SerializedName("app_id") private val appId: String,
    private val token: String,
    @SerializedName("id") private val deviceId: String
) {
    private val system: String = "Android"
    private val version: String = Build.VERSION.SDK_INT.toString()

    @SerializedName("app_version")
    private val appVersion: String = BuildConfig.APP_VERSION_NAME
}
