package com.norledex.app.di

import com.norledex.app.configuration.SessionManagerInterface

/** The signed-on context of the shared services: whether a client is signed on, and its session. */
interface AuthContextService {
    val isAuthenticated: Boolean
    val sessionToken: String?
}

/** The context read from the app's session (NativeDiFactory.createSessionManagerPlugin). */
class AuthContextServiceImpl(private val sessionManager: SessionManagerInterface) : AuthContextService {
    override val isAuthenticated: Boolean
        get() = sessionManager.isSignedOn()

    override val sessionToken: String?
        get() = sessionManager.getSessionToken()
}

/** The headers a signed-on service call carries. */
interface AuthContextCallService {
    fun authHeaders(): Map<String, String>
}

/** The session token of the signed-on context as the eBanking calls carry it; none when signed off. */
class AuthContextCallServiceImpl(private val authContext: AuthContextService) : AuthContextCallService {
    override fun authHeaders(): Map<String, String> {
        val token = authContext.sessionToken
        return if (authContext.isAuthenticated && !token.isNullOrEmpty()) mapOf("x-auth-token" to token) else emptyMap()
    }
}
