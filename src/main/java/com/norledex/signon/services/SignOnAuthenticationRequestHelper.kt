/*
 * Signs a user on through the eBanking sign-on request, either with a typed card number or with a
 * secure token in the card number's place. Both entry points build LoginCredentials and share
 * signOn. signOn marks the request to show progress, waits on it through AwaitingRequests and, on
 * success, stores the request's session token before returning the user. The completion callback
 * feeds each answer back into AwaitingRequests, which resumes the waiting caller.
 */
package com.norledex.signon.services

import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.helpers.SignonRequestHelper
import com.norledex.ebanking.models.LoginCredentials
import com.norledex.ebanking.models.User
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.core.Either

/**
 * [SignOnAuthenticationService] for an activity: the eBanking sign-on call. The session token the
 * service returns is kept in the session before the caller hears of the success.
 */
class SignOnAuthenticationRequestHelper : RequestHelper(), SignOnAuthenticationService {

    /**
     * Passes this helper so that AwaitingRequests can check whether it is attached and send
     * requests through it.
     */
    private val requests = AwaitingRequests(this)

    override suspend fun login(
        cardNumber: String,
        password: String,
        profilingId: String,
        pageId: String,
        sensorData: String,
    ): Either<Problems, User> = signOn(
        LoginCredentials().apply {
            // Spaces are stripped from the typed card number; the secure token in
            // loginWithSecureToken is passed through unchanged.
            setCardNumber(StringUtils.removeSpacesFromString(cardNumber))
            setPassword(password)
            setProfilingId(profilingId)
            setPageId(pageId)
        },
        sensorData
    )

    override suspend fun loginWithSecureToken(
        secureToken: String,
        password: String,
        profilingId: String,
        pageId: String,
        sensorData: String,
    ): Either<Problems, User> = signOn(
        LoginCredentials().apply {
            // The token stands for the card the link was sent for.
            setCardNumber(secureToken)
            setPassword(password)
            setProfilingId(profilingId)
            setPageId(pageId)
        },
        sensorData
    )

    private suspend fun signOn(credentials: LoginCredentials, sensorData: String): Either<Problems, User> {
        val request = SignonRequestHelper.SignOnRequest(credentials, sensorData)
        request.setFlag(Request.FLAG_PROGRESS, true)
        val result = requests.await(request, REQUEST_CODE_SIGN_ON, User::class.java)
        if (result is Either.Right) {
            // A success without a session token is turned into the generic error, so the caller
            // never receives a user while no token has been stored.
            val token = request.sessionToken ?: return Either.Left(Problems(Problems.GENERIC_ERROR_CODE))
            SERVICES.getSessionInfo().setSessionToken(token)
        }
        return result
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, request: Request<*>?, response: Response?) {
        // Every completion goes to AwaitingRequests, which returns false for a request that no
        // caller awaits.
        requests.complete(statusCode, request, response)
    }

    companion object {
        const val REQUEST_CODE_SIGN_ON = 7104
    }
}
