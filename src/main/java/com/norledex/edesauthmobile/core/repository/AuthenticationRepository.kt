/*
 * Declares the suspending CAH flow calls: start a flow by name, complete its current step, or
 * cancel it. Each answers with an ApiResult, either a success or a CAH error code.
 */
package com.norledex.edesauthmobile.core.repository

import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse

/** The CAH flow calls. */
interface AuthenticationRepository {
    suspend fun startFlow(flowName: String, body: StartLoginRequest): ApiResult<CompleteCallResponse>
    suspend fun completeStep(body: Any): ApiResult<CompleteCallResponse>
    suspend fun cancelStep(): ApiResult<Unit>
}
