/*
 * Turns the authentication manager's current step into the state of the code-delivery screen, and
 * turns the screen's events into calls back to the manager. Once observeApiResponses is called,
 * every non-null step named SELECT_OTVC_METHOD rebuilds the delivery-method data and keeps the
 * client's pick; other steps are ignored. Events of either event type update that state in place
 * or launch complete or cancel calls in viewModelScope. uiState is the read-only view the screen
 * collects.
 */
package com.norledex.edesauthmobile.screens.otvc.send

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData
import com.norledex.edesauthmobile.data.OtvcError
import com.norledex.edesauthmobile.manager.AuthenticationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The choice of how to receive the verification code: shows the delivery methods of the current
 * step, keeps the one picked, sends the code by it, and shows the step's error.
 */
class OtvcSendViewModel(private val authenticationManager: AuthenticationManager) : ViewModel() {

    /** The delivery methods and choice ([otvcDeliveryMethodData]) of the flow [flowName]. */
    data class OtvcSendUiState(
        val isOtvcFastLoginToken: Boolean = false,
        val isOtvcOverrideLogin: Boolean = false,
        val showOtvcChoiceAndMethod: Boolean = false,
        val otvcDeliveryMethodData: OtvcDeliveryMethodData? = null,
        val flowName: String = "",
        val showLearnMoreContextualInfo: Boolean = false,
        val displayError: Boolean = false,
    )

    /**
     * Only this class writes the state, and every change goes through update, so two writers
     * cannot overwrite each other's copy.
     */
    private val mutableUiState = MutableStateFlow(OtvcSendUiState())
    val uiState: StateFlow<OtvcSendUiState> = mutableUiState.asStateFlow()

    /**
     * Stops a second collector from starting if observeApiResponses is called more than once. It
     * is never reset, so collection lasts as long as viewModelScope.
     */
    private var observing = false

    /** Follows the flow's steps: the delivery methods of the code step and its errors. */
    fun observeApiResponses() {
        if (observing) return
        observing = true
        viewModelScope.launch {
            authenticationManager.currentStep.collect { step -> if (step != null) onStep(step) }
        }
    }

    private fun onStep(step: CompleteCallResponse) {
        // Steps of other tasks, such as the code-entry step, leave this screen's state as it was.
        if (step.taskName != TaskName.SELECT_OTVC_METHOD.screenName) return
        val parameters = step.taskParameters
        val methods = parameters?.otvcDeliveryMethods.orEmpty()
        // The client's earlier pick wins, then the server's selectedDeliveryMethodId, then the
        // first method. A client who picked 2 keeps 2 even if the step proposes 1. With no pick,
        // no server choice and methods with ids 5 and 7, the result is 5. It is null only when all
        // three are missing.
        mutableUiState.update { state ->
            val selected = state.otvcDeliveryMethodData?.selectedDeliveryMethodId
                ?: parameters?.selectedDeliveryMethodId
                ?: methods.firstOrNull()?.id
            // showOtvcChoiceAndMethod is true only for two or more methods. A uiError is stored
            // with the step's active flag and also raises displayError.
            state.copy(
                flowName = step.flowName.orEmpty(),
                showOtvcChoiceAndMethod = methods.size > 1,
                otvcDeliveryMethodData = OtvcDeliveryMethodData(
                    allowedContactMethods = methods,
                    isTokenMandatory = parameters?.isTokenMandatory == true,
                    errorAction = null,
                    selectedDeliveryMethodId = selected,
                    error = parameters?.uiError?.let { OtvcError(it, step.active) },
                ),
                displayError = parameters?.uiError != null,
            )
        }
    }

    /** The screen's events. */
    fun onEvent(event: EdesAuthEvent) {
        // Events not listed here are ignored.
        when (event) {
            is EdesAuthEvent.OtvcDeliveryMethodSelected -> select(event.deliveryMethodId)
            is EdesAuthEvent.UserRequestedSendOtvcCodeEvent -> send(event.otvcDeliveryMethodData?.selectedDeliveryMethodId)
            is EdesAuthEvent.UserRequestedToCloseAuthenticationFlowEvent -> cancel()
            is EdesAuthEvent.UserGenericErrorPopupConfirmationEvent -> closeError(event.error.isActive)
            EdesAuthEvent.ShowLearnMoreOverlayEvent -> mutableUiState.update { it.copy(showLearnMoreContextualInfo = true) }
            EdesAuthEvent.DismissOverlayEvent -> mutableUiState.update { it.copy(showLearnMoreContextualInfo = false) }
            else -> Unit
        }
    }

    /** The same, as [OtvcSendScreenEvent]s. */
    fun onEvent(event: OtvcSendScreenEvent) {
        when (event) {
            is OtvcSendScreenEvent.OnSelectContactMethod -> event.selectedDeliveryMethodId?.let { select(it) }
            is OtvcSendScreenEvent.OnSendCode -> send(event.selectedDeliveryMethodId)
            is OtvcSendScreenEvent.OnErrorPopupClose -> closeError(event.isActive)
            OtvcSendScreenEvent.OnCancel -> cancel()
            OtvcSendScreenEvent.OnLearnMore -> mutableUiState.update { it.copy(showLearnMoreContextualInfo = true) }
        }
    }

    /**
     * Has no effect before the first SELECT_OTVC_METHOD step, since until then there is no method
     * data to copy.
     */
    private fun select(id: Int) {
        mutableUiState.update { state ->
            state.copy(otvcDeliveryMethodData = state.otvcDeliveryMethodData?.copy(selectedDeliveryMethodId = id))
        }
    }

    private fun send(id: Int?) {
        // The id carried by the event wins over the stored pick; with neither, nothing is sent.
        val methodId = id ?: mutableUiState.value.otvcDeliveryMethodData?.selectedDeliveryMethodId ?: return
        viewModelScope.launch {
            authenticationManager.makeCompleteApiCall(CompleteCallRequest.SendOtvcTaskInput(methodId))
        }
    }

    /**
     * Clearing the stored error along with the flag keeps the pop-up closed until a later step
     * carries a new uiError. An error from an inactive step also cancels the flow.
     */
    private fun closeError(isActive: Boolean) {
        mutableUiState.update { state ->
            state.copy(displayError = false, otvcDeliveryMethodData = state.otvcDeliveryMethodData?.copy(error = null))
        }
        if (!isActive) cancel()
    }

    private fun cancel() {
        viewModelScope.launch { authenticationManager.makeCancelApiCall() }
    }

    companion object {
        /**
         * The screen builds this view model through this factory so that it receives the
         * authentication manager.
         */
        fun factory(authenticationManager: AuthenticationManager): ViewModelProvider.Factory = viewModelFactory {
            initializer { OtvcSendViewModel(authenticationManager) }
        }
    }
}
