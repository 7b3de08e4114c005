package com.norledex.app.configuration

/**
 * The app's session as the shared (Koin) services see it: whether a client is signed on and the
 * token the eBanking calls carry. The native side supplies it (NativeDiFactory.createSessionManagerPlugin).
 */
interface SessionManagerInterface {
    /** The token of the signed-on session, or null when no client is signed on. */
    fun getSessionToken(): String?

    /** True while a client is signed on. */
    fun isSignedOn(): Boolean = !getSessionToken().isNullOrEmpty()
}
