package com.norledex.threeds.data.repository

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.threeds.data.ThreeDsService
import com.norledex.threeds.data.models.ThreeDsSignOnRequest
import com.norledex.threeds.data.models.ThreeDsSignOnResponse
import com.norledex.threeds.data.models.ThreeDsTransactionStatus
import com.norledex.tools.core.Either
import javax.inject.Inject

/**
 * The calls of a 3-D Secure request: the server time its expiry is counted against, the sign-on
 * of the client it was sent to, and the client's answer.
 */
class ThreeDsRepository @Inject constructor(private val threeDsService: ThreeDsService) {

    /** The server's current time (epoch milliseconds) for the brand. */
    suspend fun fetchAppConfig(brandName: String): Either<Problems, Long> =
        when (val result = safeApiCall { threeDsService.getAppConfig(brandName) }.asResult()) {
            is Either.Left -> result
            is Either.Right -> result.value?.serverTime?.let { Either.Right(it) } ?: Either.Left(Problems.GENERIC_ERROR)
        }

    /**
     * Signs on for the request [uuid]: with the saved card's hashed number ([isSavedCard]) or the
     * typed one. The session token and UCI come back as headers.
     */
    suspend fun signOn(
        brandName: String,
        cardNumber: String,
        password: String,
        uuid: String,
        isSavedCard: Boolean,
        txmPageId: String,
        tmDeviceId: String,
    ): Either<Problems, ThreeDsSignOnResponse> {
        var headers: okhttp3.Headers? = null
        val result = safeApiCall {
            threeDsService.signOn(
                brandName,
                tmDeviceId,
                ThreeDsSignOnRequest(cardNumber, password, uuid, isSavedCard, txmPageId, tmDeviceId)
            ).also { headers = it.headers() }
        }.asResult()
        return when (result) {
            is Either.Left -> result
            is Either.Right -> Either.Right(
                ThreeDsSignOnResponse(headers?.get(HEADER_AUTH_TOKEN), headers?.get(HEADER_UCI))
            )
        }
    }

    /** Sends the client's answer ([status] approved or declined) for the request [uuid]. */
    suspend fun confirmTransaction(status: String, uuid: String, authToken: String): Either<Problems, Unit> =
        when (val result = safeApiCall { threeDsService.confirmTransaction(authToken, ThreeDsTransactionStatus(uuid, status)) }.asResult()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(Unit)
        }

    private companion object {
        const val HEADER_AUTH_TOKEN = "x-auth-token"
        const val HEADER_UCI = "x-uci"
    }
}
