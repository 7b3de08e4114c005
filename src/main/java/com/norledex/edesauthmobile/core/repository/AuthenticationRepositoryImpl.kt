package com.norledex.edesauthmobile.core.repository

import com.norledex.edesauthmobile.core.api.ApiService
import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.utils.NetworkConnectivityChecker
import java.io.IOException
import org.json.JSONObject
import retrofit2.Response

/**
 * Makes the CAH calls through [apiService]. A failed call gives the CAH error code of its body
 * (`errorCode` or `code`), else the HTTP status; no connection gives [NETWORK_ERROR].
 */
class AuthenticationRepositoryImpl(private val apiService: ApiService) : AuthenticationRepository {

    override suspend fun startFlow(flowName: String, body: StartLoginRequest): ApiResult<CompleteCallResponse> =
        call { apiService.startFlow(flowName, body) }

    override suspend fun completeStep(body: Any): ApiResult<CompleteCallResponse> =
        call { apiService.completeStep(body) }

    override suspend fun cancelStep(): ApiResult<Unit> =
        when (val result = call { apiService.cancelFlowStep() }) {
            is ApiResult.Success -> ApiResult.Success(Unit)
            is ApiResult.Failure -> result
        }

    private suspend fun <T : Any> call(request: suspend () -> Response<T>): ApiResult<T> {
        if (!NetworkConnectivityChecker.isConnected()) return ApiResult.Failure(NETWORK_ERROR)
        return try {
            val response = request()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                ApiResult.Success(body)
            } else {
                ApiResult.Failure(errorCodeOf(response.errorBody()?.string(), response.code()))
            }
        } catch (e: IOException) {
            ApiResult.Failure(NETWORK_ERROR)
        }
    }

    private fun errorCodeOf(body: String?, status: Int): String {
        if (!body.isNullOrBlank()) {
            try {
                val json = JSONObject(body)
                val code = json.optString("errorCode").ifEmpty { json.optString("code") }
                if (code.isNotEmpty()) return code
            } catch (e: org.json.JSONException) {
                // not a JSON error body: the status tells
            }
        }
        return status.toString()
    }

    companion object {
        /** The code of a call that could not reach the CAH service. */
        const val NETWORK_ERROR = "NETWORK"
    }
}
