/*
 * Turns one content fetch into a two-step flow: Loading first, then one outcome state, each
 * carrying the caller's id. Every collection runs the fetch again, though the service may answer
 * from its cache.
 */
package com.norledex.services.remoteresource.data.datasources

import com.norledex.services.networking.exceptions.StepUpException
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.remoteresource.RemoteResourceApiService
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The repository over [apiService]. */
class RemoteResourceRepositoryImpl(
    private val apiService: RemoteResourceApiService,
) : RemoteResourceRepository {

    override fun getContentFile(name: String, id: String): Flow<NetworkResultState<ContentFile>> = flow {
        emit(NetworkResultState.Loading(id))
        val result: NetworkResultState<ContentFile> = try {
            NetworkResultState.Success(id, apiService.getContentFile(name))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the collecting coroutine stops instead of emitting a
            // Failure.
            throw e
        } catch (e: StepUpException) {
            // This is caught before the general case because StepUpException is itself an
            // Exception.
            NetworkResultState.StepUpFailure(id, e)
        } catch (e: Exception) {
            NetworkResultState.Failure(id, e)
        }
        emit(result)
    }
}
