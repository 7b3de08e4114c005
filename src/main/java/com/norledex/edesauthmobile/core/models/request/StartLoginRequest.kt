package com.norledex.edesauthmobile.core.models.request

/**
 * Body of the call that starts a CAH flow: the app's entry point (its CAH client id) and, when the
 * client is already signed on to mobile banking (GIC, FastApp), the banking session token.
 */
data class StartLoginRequest(
    val entryPointId: Int,
    val sessionToken: String? = null,
)
