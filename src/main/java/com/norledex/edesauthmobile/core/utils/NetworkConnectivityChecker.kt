package com.norledex.edesauthmobile.core.utils

/**
 * Answers whether the device is online, through the check the host app hands in once (the first
 * lambda given is kept).
 */
object NetworkConnectivityChecker {

    @Volatile
    private var check: (() -> Boolean)? = null

    fun initializeIfNeeded(isNetworkConnected: () -> Boolean) {
        if (check == null) check = isNetworkConnected
    }

    /** True when no check was given yet: the call itself then tells. */
    fun isConnected(): Boolean = check?.invoke() ?: true
}
