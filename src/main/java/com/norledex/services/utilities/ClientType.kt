package com.norledex.services.utilities

/**
 * The client type the servers expect in the "Client-Type" header; debug builds tell themselves
 * apart so their traffic can be recognised.
 */
fun getClientType(debug: Boolean): String = if (debug) "mobile_android_debug" else "mobile_android"
