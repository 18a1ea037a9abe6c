/*
 * Gson DTO that reports the SDK version, OS, device, language, time and tenant. Fields marked with
 * SerializedName use those snake_case keys, and the rest are serialized under their property
 * names, including username.
 */
package ch.beekeeper.sdk.core.client.v2.dto

import android.os.Build
import ch.beekeeper.sdk.core.BuildConfig
import ch.beekeeper.sdk.core.domains.config.models.TenantConfig
import ch.beekeeper.sdk.core.utils.Clock
import ch.beekeeper.sdk.core.utils.DeviceInfo
import com.google.gson.annotations.SerializedName

/**
 * Every value, including timestamp, is read once at construction.
 */
class AppDetails(private val username: String, config: TenantConfig, clock: Clock) {

    @SerializedName("beekeeper_sdk")
    private val beekeeperSDK: String = BuildConfig.APP_VERSION_NAME
    private val os: String = DeviceInfo.getSystemVersion()

    @SerializedName("os_family")
    private val osFamily = "Android"

    @SerializedName("android_sdk")
    private val androidSdk: Int = Build.VERSION.SDK_INT
    private val hardware: String = DeviceInfo.getName()
    private val language: String = DeviceInfo.getLanguage()
    /**
     * The time comes from the Clock passed in, not from the system directly.
     */
    private val timestamp: Long = clock.time()
    /**
     * Tenant url and name are both taken from config.general.
     */
    private val tenant: String = config.general.url
    private val name: String = config.general.name
}
