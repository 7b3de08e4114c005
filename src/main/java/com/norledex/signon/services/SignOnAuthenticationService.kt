package com.norledex.signon.services

import com.norledex.ebanking.models.User
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either

/** The sign-on call of the sign-on forms; the signed-in user on success. */
interface SignOnAuthenticationService {

    /** Signs on with the card number and password typed in the form. */
    suspend fun login(
        cardNumber: String,
        password: String,
        profilingId: String,
        pageId: String,
        sensorData: String,
    ): Either<Problems, User>

    /** Signs on with the secure token a link carried (it names the card) and the password. */
    suspend fun loginWithSecureToken(
        secureToken: String,
        password: String,
        profilingId: String,
        pageId: String,
        sensorData: String,
    ): Either<Problems, User>
}
