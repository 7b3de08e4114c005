/*
 * Each call sets the loading flag around its repository call and then publishes the outcome: on
 * success the error is cleared and the answer becomes the current step, and a complete call also
 * emits it on the shared answer stream. A failed start becomes an inactive UiError and a failed
 * complete becomes an active one. A complete call reads the flow and task ids from the current
 * step, so it relies on a start call having stored an answer first. A cancel ignores what the
 * repository returns, clears the error and emits on the reset stream.
 */
package com.norledex.edesauthmobile.manager

import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.repository.ApiResult
import com.norledex.edesauthmobile.core.repository.AuthenticationRepository
import com.norledex.edesauthmobile.data.UiError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * [AuthenticationManager] over [authRepository] for the entry point [entryPointId].
 *
 * An answer that names a CAH error in its task parameters stays on the same step and is published
 * as a response (the screens show the error); a call that fails is published as [uiError]. A
 * failed call that ends the flow is marked inactive.
 */
class AuthenticationManagerImpl(
    private val entryPointId: Int,
    private val authRepository: AuthenticationRepository,
    private val sessionToken: String? = null,
) : AuthenticationManager {

    /**
     * There is no replay, so a collector only sees answers emitted after it subscribes; up to 16
     * answers are buffered for slow collectors before emit suspends.
     */
    private val responses = MutableSharedFlow<CompleteCallResponse>(extraBufferCapacity = 16)
    /**
     * Being a StateFlow, a new collector gets the latest answer at once, and a value equal to the
     * current one is not delivered again.
     */
    private val step = MutableStateFlow<CompleteCallResponse?>(null)
    private val error = MutableStateFlow<UiError?>(null)
    private val loading = MutableStateFlow(false)
    /**
     * With no replay, a reset emitted while nobody collects resetData is not delivered to anyone.
     */
    private val resets = MutableSharedFlow<Unit>(extraBufferCapacity = 4)
    /**
     * This stays empty until setCardNumber is called, and it is kept across flows because this
     * object outlives a single flow.
     */
    private var cardNumber: String = ""

    override val completeApiCallSuccessResponse: SharedFlow<CompleteCallResponse> = responses.asSharedFlow()
    override val currentStep: StateFlow<CompleteCallResponse?> = step.asStateFlow()
    override val uiError: StateFlow<UiError?> = error.asStateFlow()
    override val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    override fun resetData(): Flow<Unit> = resets.asSharedFlow()

    override suspend fun makeStartApiCall(screenName: String, body: StartLoginRequest) {
        loading.value = true
        val result = authRepository.startFlow(screenName, body)
        loading.value = false
        // A start that fails leaves no step to go on with, so its error is marked inactive.
        when (result) {
            is ApiResult.Success -> {
                error.value = null
                step.value = result.data
            }
            is ApiResult.Failure -> error.value = UiError(result.errorCode, isActive = false)
        }
    }

    override suspend fun makeCompleteApiCall(input: CompleteCallRequest) {
        // The ids are read before the call; with no answer yet, the body is built with null flow
        // and task ids.
        val current = step.value
        loading.value = true
        // Passing the last answer's flow and task ids ties the input to the step it answers.
        val result = authRepository.completeStep(input.toBody(current?.flowId, current?.taskId))
        loading.value = false
        when (result) {
            is ApiResult.Success -> {
                error.value = null
                step.value = result.data
                // The step is stored before the emit, so anyone reacting to this emission already
                // sees the same answer in currentStep.
                responses.emit(result.data)
            }
            is ApiResult.Failure -> error.value = UiError(result.errorCode, isActive = true)
        }
    }

    override suspend fun makeCancelApiCall() {
        loading.value = true
        authRepository.cancelStep()
        loading.value = false
        // Cancelled: whatever the service answered, this flow is over and the screens start over.
        error.value = null
        resets.emit(Unit)
    }

    override fun clearError() {
        error.value = null
    }

    override fun setCardNumber(cardNumber: String) {
        this.cardNumber = cardNumber
    }

    override fun getCardNumber(): String = cardNumber

    override fun getEntryPointID(): Int = entryPointId

    override fun getSessionToken(): String? = sessionToken
}
