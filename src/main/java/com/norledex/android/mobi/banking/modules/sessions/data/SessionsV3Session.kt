package com.norledex.android.mobi.banking.modules.sessions.data

/**
 * An opened banking session: the service's answer and the session token from its x-auth-token
 * header, which every later eBanking call sends.
 */
data class SessionsV3Session(
    val sessionsV3Response: SessionsV3Response,
    val xAuthToken: String,
)
