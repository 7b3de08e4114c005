package com.norledex.android.mobi.banking.service.interceptors

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.parseProblems
import com.norledex.ebanking.integration.SessionInfo
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Watches the answers of a signed-on session. An answer that says the server session is over (401,
 * a 403 without any other problem than the time-out, or a redirect that ends on a web page
 * instead of the service's JSON, which is the server sending the client to its sign-on page) ends
 * the session in the app: the user goes back to the welcome screen with the time-out message
 * ("0003"). Any other successful answer is activity that extended the server session, so the
 * app's inactivity timers restart.
 */
class SessionRedirectInterceptor @Inject constructor(
    private val sessionInfo: SessionInfo
) : ApplicationInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!sessionInfo.isUserLoggedIn) {
            return response
        }
        val integration = BANKING.sessionIntegration
        if (isSessionEnded(response)) {
            integration?.exitApp(SESSION_EXPIRED_CODE, WELCOME_ACTION)
        } else if (response.isSuccessful) {
            integration?.onSuccessNetworkCall()
        }
        return response
    }

    private fun isSessionEnded(response: Response): Boolean {
        if (response.code == 401) return true
        if (response.code == 403) {
            val codes = parseProblems(peek(response)).codes()
            return codes.all { it == SESSION_EXPIRED_CODE || it == GENERIC_ERROR_CODE }
        }
        val redirected = generateSequence(response.priorResponse) { it.priorResponse }.any { it.isRedirect }
        if (redirected && response.isSuccessful) {
            val type = response.body?.contentType()
            return type != null && type.subtype.equals("html", ignoreCase = true)
        }
        return false
    }

    private fun peek(response: Response): String? =
        try {
            response.peekBody(PEEK_LIMIT).string()
        } catch (e: java.io.IOException) {
            null
        }

    companion object {
        /** The error code shown on the welcome screen after a session time-out. */
        const val SESSION_EXPIRED_CODE = "0003"
        const val WELCOME_ACTION = "com.norledex.mobi.android.WELCOME"
        private const val GENERIC_ERROR_CODE = "0001"
        private const val PEEK_LIMIT = 64L * 1024
    }
}
