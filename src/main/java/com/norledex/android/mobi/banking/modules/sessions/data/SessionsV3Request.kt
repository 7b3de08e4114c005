package com.norledex.android.mobi.banking.modules.sessions.data

/**
 * The body of the sessions v3 call: the authentication code and CAH session of a completed EDES
 * authentication, and the entitlements the session is asked for (null for a full banking session).
 */
data class SessionsV3Request(
    val authenticationCode: String,
    val cahSessionId: String,
    val entitlements: List<String>? = null,
)
