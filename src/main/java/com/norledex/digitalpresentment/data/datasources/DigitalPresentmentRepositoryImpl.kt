package com.norledex.digitalpresentment.data.datasources

import com.norledex.digitalpresentment.domain.models.DigitalPresentments
import com.norledex.digitalpresentment.domain.repositories.DigitalPresentmentRepository
import com.norledex.services.adobe.plugins.Proposition
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Reads the presentments from the content document [CONTENT_NAME]. Only a success replaces the
 * kept presentments; a failure is logged and keeps them; a step-up demand is rethrown.
 * [propositionLiveData] receives the Journey Optimizer propositions the app hands over.
 */
class DigitalPresentmentRepositoryImpl(
    private val remoteResourceRepository: RemoteResourceRepository,
) : DigitalPresentmentRepository {

    override val digitalPresentments: MutableStateFlow<DigitalPresentments?> = MutableStateFlow(null)

    val propositionLiveData: MutableStateFlow<Proposition?> = MutableStateFlow(null)

    override val propositions: StateFlow<Proposition?> get() = propositionLiveData

    override suspend fun fetchDigitalPresentments() {
        remoteResourceRepository.getContentFile(CONTENT_NAME).collect { state ->
            if (state is NetworkResultState.Success) {
                runCatching { state.data.decode<DigitalPresentments>() }
                    .onSuccess { digitalPresentments.value = it }
                    .onFailure { println("Error loading AEM " + it.message) }
            }
            if (state is NetworkResultState.Failure) {
                println("Error loading AEM " + state.exception?.message)
            } else if (state is NetworkResultState.StepUpFailure) {
                throw state.exception
            }
        }
    }

    companion object {
        const val CONTENT_NAME = "digitalPresentments"
    }
}
