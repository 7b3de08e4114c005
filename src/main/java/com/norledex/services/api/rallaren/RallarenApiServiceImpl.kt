/*
 * Reads and writes the client's e-Transfer profile and reads their limits, keeping bodies as raw
 * JsonElement with no cache. Each method is a cold flow emitting Loading then one Success,
 * StepUpFailure or Failure, so collecting one twice sends two requests.
 */
package com.norledex.services.api.rallaren

import com.norledex.services.ebclient.EbRequestBuilder
import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.networking.utils.NetworkResultState
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonElement

/** The e-Transfer service over the eBanking client ("api/v1/json/emt/profile"). */
class RallarenApiServiceImpl(
    private val requestBuilder: EbRequestBuilder,
) : RallarenApiService {

    override fun getProfile(): Flow<NetworkResultState<JsonElement>> = flow {
        // The id tags both the Loading state and the final state so observers can match them.
        val id = "emtProfile"
        emit(NetworkResultState.Loading(id))
        val result: NetworkResultState<JsonElement> = try {
            val response = requestBuilder.get(PROFILE_PATH)
            // A non-2xx status becomes a Failure carrying the response, not a decoded error body.
            if (!response.status.isSuccess()) throw NetworkErrorException("EMT profile: HTTP ${response.status.value}", response)
            NetworkResultState.Success(id, response.body<JsonElement>())
        } catch (e: CancellationException) {
            // Rethrown before the generic Exception branch so cancellation is not reported as
            // Failure.
            throw e
        } catch (e: StepUpException) {
            NetworkResultState.StepUpFailure(id, e)
        } catch (e: Exception) {
            NetworkResultState.Failure(id, e)
        }
        emit(result)
    }

    override fun saveProfile(profile: JsonElement, register: Boolean): Flow<NetworkResultState<JsonElement>> = flow {
        // Registration and update get different ids, so observers can tell the two operations
        // apart.
        val id = if (register) "emtProfileRegistration" else "emtProfileUpdate"
        emit(NetworkResultState.Loading(id))
        val result: NetworkResultState<JsonElement> = try {
            // The element is sent as ready-made JSON text, so the body is exactly the element's
            // serialized form.
            val body = TextContent(profile.toString(), ContentType.Application.Json)
            // Registration creates the profile with POST; an update replaces it with PUT on the
            // same path.
            val response = if (register) {
                requestBuilder.post(PROFILE_PATH) { setBody(body) }
            } else {
                requestBuilder.put(PROFILE_PATH) { setBody(body) }
            }
            // Either verb's non-2xx status ends as Failure through the generic catch.
            if (!response.status.isSuccess()) throw NetworkErrorException("EMT profile: HTTP ${response.status.value}", response)
            NetworkResultState.Success(id, response.body<JsonElement>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: StepUpException) {
            // A step-up error is caught before the generic branch and keeps the registration or
            // update id.
            NetworkResultState.StepUpFailure(id, e)
        } catch (e: Exception) {
            NetworkResultState.Failure(id, e)
        }
        emit(result)
    }

    override fun getDynamicLimits(): Flow<NetworkResultState<JsonElement>> = flow {
        // Limits are never cached: every collection fetches what is currently left.
        val id = "emtDynamicLimits"
        emit(NetworkResultState.Loading(id))
        val result: NetworkResultState<JsonElement> = try {
            val response = requestBuilder.get(LIMITS_PATH)
            // The status is checked before decoding, so an error body is not read as limits.
            if (!response.status.isSuccess()) throw NetworkErrorException("EMT limits: HTTP ${response.status.value}", response)
            NetworkResultState.Success(id, response.body<JsonElement>())
        } catch (e: CancellationException) {
            throw e
        } catch (e: StepUpException) {
            NetworkResultState.StepUpFailure(id, e)
        } catch (e: Exception) {
            NetworkResultState.Failure(id, e)
        }
        emit(result)
    }

    companion object {
        const val LIMITS_PATH = "api/v1/json/emt/limits"
        const val PROFILE_PATH = "api/v1/json/emt/profile"
    }
}
