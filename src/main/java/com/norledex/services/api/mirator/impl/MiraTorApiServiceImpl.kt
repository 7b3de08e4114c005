/*
 * Reads the client's tiers and the tiers program as cold flows, each emitting Loading then one
 * result state. Only the client's tiers are answered from the cache. Both successes are written to
 * UserMiraTorCache, and call maps thrown errors to states the same way for both methods.
 */
package com.norledex.services.api.mirator.impl

import com.norledex.services.api.mirator.api.MiraTorApiService
import com.norledex.services.api.mirator.datasource.UserMiraTorCache
import com.norledex.services.api.mirator.models.TierInfoData
import com.norledex.services.api.mirator.models.TierInfoRequestData
import com.norledex.services.api.mirator.models.UserMiraTorData
import com.norledex.services.ebclient.EbRequestBuilder
import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.networking.utils.NetworkResultState
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The tiers service over the eBanking client: "api/v1/json/tiers/user" and
 * "api/v1/json/tiers/info" (POST with the request data). The client's tiers are cached.
 */
class MiraTorApiServiceImpl(
    private val requestBuilder: EbRequestBuilder,
    private val cache: UserMiraTorCache,
) : MiraTorApiService {

    /**
     * Refresh skips the cache read, but a successful response still overwrites
     * cache.userMiraTorData.
     */
    override fun getUserMiraTorData(refresh: Boolean): Flow<NetworkResultState<UserMiraTorData>> = flow {
        val id = "userMiraTor"
        emit(NetworkResultState.Loading(id))
        val cached = if (refresh) null else cache.userMiraTorData
        if (cached != null) {
            emit(NetworkResultState.Success(id, cached))
            return@flow
        }
        emit(
            call(id) {
                // A non-2xx status throws NetworkErrorException, which call turns into Failure;
                // the cache is written only after the body decodes.
                val response = requestBuilder.get(USER_PATH)
                if (!response.status.isSuccess()) throw NetworkErrorException("Tiers: HTTP ${response.status.value}", response)
                response.body<UserMiraTorData>().also { cache.userMiraTorData = it }
            }
        )
    }

    override fun getTierInfo(request: TierInfoRequestData?): Flow<NetworkResultState<TierInfoData>> = flow {
        val id = "tierInfo"
        // Always goes to the network, even when cache.tierInfoData already holds a value.
        emit(NetworkResultState.Loading(id))
        emit(
            call(id) {
                val response = requestBuilder.post(INFO_PATH) {
                    contentType(ContentType.Application.Json)
                    // A null request still sends a body, built from TierInfoRequestData defaults
                    // (no accounts, no product code).
                    setBody(request ?: TierInfoRequestData())
                }
                if (!response.status.isSuccess()) throw NetworkErrorException("Tier info: HTTP ${response.status.value}", response)
                // Every success overwrites the stored tiers program.
                response.body<TierInfoData>().also { cache.tierInfoData = it }
            }
        )
    }

    /**
     * CancellationException is rethrown before the generic Exception branch, which would otherwise
     * catch it, so cancelling a collector stops the flow instead of emitting Failure.
     */
    private suspend fun <T> call(id: String, block: suspend () -> T): NetworkResultState<T> = try {
        NetworkResultState.Success(id, block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: StepUpException) {
        NetworkResultState.StepUpFailure(id, e)
    } catch (e: Exception) {
        NetworkResultState.Failure(id, e)
    }

    companion object {
        const val USER_PATH = "api/v1/json/tiers/user"
        const val INFO_PATH = "api/v1/json/tiers/info"
    }
}
