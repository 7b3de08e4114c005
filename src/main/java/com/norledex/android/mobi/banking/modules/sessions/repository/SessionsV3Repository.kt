package com.norledex.android.mobi.banking.modules.sessions.repository

import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Request
import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Session
import com.norledex.android.mobi.banking.modules.sessions.service.SessionsV3Service
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.android.mobi.banking.service.ServiceResult
import com.norledex.tools.core.Either

/**
 * Opens banking sessions from completed EDES authentications.
 */
class SessionsV3Repository(
    private val sessionsV3Service: SessionsV3Service,
) {

    /**
     * Exchanges the authentication code of the CAH session [cahSessionId] for a banking session,
     * asking for [entitlements] only (null for all). Blank sensor data is not sent. An answer
     * without a body or without a session token is the generic error.
     */
    suspend fun sessions(
        authenticationCode: String,
        entitlements: List<String>?,
        cahSessionId: String,
        sensorData: String,
    ): Either<Problems, SessionsV3Session> {
        val request = SessionsV3Request(authenticationCode, cahSessionId, entitlements)
        var token: String? = null
        val result = safeApiCall {
            sessionsV3Service.createSession(request, sensorData.ifBlank { null }).also {
                token = it.headers()[HEADER_AUTH_TOKEN]
            }
        }
        return when (result) {
            is ServiceResult.Failure -> Either.Left(result.problems)
            is ServiceResult.Success -> {
                val body = result.body
                val xAuthToken = token
                if (body == null || xAuthToken.isNullOrEmpty()) {
                    Either.Left(Problems.GENERIC_ERROR)
                } else {
                    Either.Right(SessionsV3Session(body, xAuthToken))
                }
            }
        }
    }

    private companion object {
        const val HEADER_AUTH_TOKEN = "x-auth-token"
    }
}
