/*
 * Tells the shared SDK whether the device can reach the internet, using the system connectivity
 * service.
 */
package ch.beekeeper.sdk.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import ch.beekeeper.clients.shared.sdk.components.network.NetworkConnectionMonitor

class NetworkConnectionMonitorImpl(context: Context) : NetworkConnectionMonitor {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The result is true only when an active network exists, its capabilities are known and they
     * include internet. A null at any step gives false.
     */
    override fun isConnected(): Boolean = connectivityManager.activeNetwork
        ?.let { connectivityManager.getNetworkCapabilities(it) }
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    override fun observe(onChanged: (isConnected: Boolean) -> Unit) {
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = onChanged(true)
            // Losing one network can leave another one up, so the state is read again instead of
            // reporting false.
            override fun onLost(network: Network) = onChanged(isConnected())
        })
    }
}
