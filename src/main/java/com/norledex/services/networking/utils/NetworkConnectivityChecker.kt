package com.norledex.services.networking.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.koin.core.context.GlobalContext

/** Tells whether the device has a usable network right now. */
interface NetworkConnectivityChecker {
    fun isConnected(): Boolean
}

/**
 * The checker the container registers. It asks the ConnectivityManager of the Android Context
 * found in the Koin root scope on each call; with no context (plain JVM, or Koin not started
 * with one) the device counts as connected, so calls are attempted and fail on their own.
 */
fun createNetworkChecker(): NetworkConnectivityChecker = AndroidNetworkConnectivityChecker()

private class AndroidNetworkConnectivityChecker : NetworkConnectivityChecker {
    override fun isConnected(): Boolean {
        val context = GlobalContext.getOrNull()?.getOrNull<Context>() ?: return true
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true
        return try {
            val network = manager.activeNetwork ?: return false
            val capabilities = manager.getNetworkCapabilities(network) ?: return false
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: SecurityException) {
            // Without ACCESS_NETWORK_STATE the state can't be read; let the call try.
            true
        }
    }
}
