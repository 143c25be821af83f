/*
 * Turns the first validated internet network into completion of a deferred that a waiter suspends
 * on.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CompletableDeferred

/**
 * ConnectivityHolder.awaitNetwork's callback: completes [ready] once a network offers internet
 * and is validated.
 */
class NetworkReadyCallback(@JvmField val cm: ConnectivityManager, @JvmField val ready: CompletableDeferred<Any?>) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        // Needs both capabilities, so an unvalidated network never completes it; only the first
        // complete call takes effect, and later updates change nothing.
        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            ready.complete(Unit)
        }
    }
}
