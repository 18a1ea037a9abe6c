/*
 * Sends the multi-login events through Itly. Both use cases build a MultiLoginTracking to report
 * the distinct tenant domains of all logged-in accounts and the device ID. They also compare the
 * previous account's domain with the new one's; with no previous account, that comparison is false
 * and the previous domain sent is empty.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import android.content.Context
import android.net.Uri
import android.provider.Settings
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.authentication.model.UserCredentials
import ly.iterative.itly.Itly
import javax.inject.Inject

class TrackAccountSwitchUseCase @Inject constructor(private val context: Context, private val userSession: UserSession) {
    operator fun invoke(previous: UserCredentials?, account: UserCredentials) = with(MultiLoginTracking(context, userSession)) {
        Itly.multiLoginAccountSwitched(tenantDomains(), deviceId(), previous?.domain == account.domain, previous?.domain.orEmpty())
    }
}

class TrackMultiLoginAccountAddedUseCase @Inject constructor(private val context: Context, private val userSession: UserSession) {
    operator fun invoke(previous: UserCredentials?, account: UserCredentials) = with(MultiLoginTracking(context, userSession)) {
        // Other logged-in accounts on the added account's domain; if there is any, the same-tenant
        // flag is true.
        val sameTenant = userSession.loggedInAccounts.filter { it != account && it.domain == account.domain }
        Itly.multiLoginAccountAdded(tenantDomains(), deviceId(), sameTenant.isNotEmpty(), previous?.domain == account.domain, previous?.domain.orEmpty())
    }
}

/**
 * What the multi-login events tell of the device and its accounts.
 */
private class MultiLoginTracking(private val context: Context, private val userSession: UserSession) {
    fun tenantDomains() = userSession.loggedInAccounts.map { it.domain }.distinct().toTypedArray()

    /**
     * Settings.Secure.ANDROID_ID, or empty when the platform returns null.
     */
    fun deviceId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}

/**
 * Host of tenantUrl, empty when the URL has no host.
 */
private val UserCredentials.domain: String get() = Uri.parse(tenantUrl).host.orEmpty()
