/*
 * Runs the code-entry step. Once observeApiResponses is called, each non-null step named
 * VALIDATE_OTVC rebuilds the delivery-method data and error from that step.
 * OtvcValidateScreenEvent events edit the typed code, toggle the pop-ups, or launch complete and
 * cancel calls on the authentication manager in viewModelScope. uiState is the read-only view the
 * screen collects.
 */
package com.norledex.edesauthmobile.screens.otvc.validate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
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
 * The code entry: keeps the code typed (six digits), validates it, resends it or goes back to the
 * choice of method, and shows the step's error.
 */
class OtvcValidateViewModel(private val authenticationManager: AuthenticationManager) : ViewModel() {

    private val mutableUiState = MutableStateFlow(OtvcValidateUiState())
    val uiState: StateFlow<OtvcValidateUiState> = mutableUiState.asStateFlow()

    /**
     * Keeps a repeated observeApiResponses call from starting a second collector.
     */
    private var observing = false

    fun observeApiResponses() {
        if (observing) return
        observing = true
        viewModelScope.launch {
            authenticationManager.currentStep.collect { step -> if (step != null) onStep(step) }
        }
    }

    private fun onStep(step: CompleteCallResponse) {
        // The selected method is taken from the step each time, not kept from the previous state.
        if (step.taskName != TaskName.VALIDATE_OTVC.screenName) return
        val parameters = step.taskParameters
        mutableUiState.update { state ->
            state.copy(
                flowName = step.flowName.orEmpty(),
                selectedOtvcDeliveryMethodData = OtvcDeliveryMethodData(
                    allowedContactMethods = parameters?.otvcDeliveryMethods.orEmpty(),
                    isTokenMandatory = parameters?.isTokenMandatory == true,
                    errorAction = null,
                    selectedDeliveryMethodId = parameters?.selectedDeliveryMethodId,
                    error = parameters?.uiError?.let { OtvcError(it, step.active) },
                ),
                displayError = parameters?.uiError != null,
                // A rejected code is typed again.
                verificationCode = if (parameters?.uiError != null) "" else state.verificationCode,
            )
        }
    }

    fun onEvent(event: OtvcValidateScreenEvent) {
        // A code update keeps only digits, and at most CODE_LENGTH of them: typing "12 34-5678"
        // stores "123456".
        when (event) {
            is OtvcValidateScreenEvent.OnOtvcCodeUpdate ->
                mutableUiState.update { it.copy(verificationCode = event.code.filter { c -> c.isDigit() }.take(CODE_LENGTH)) }
            OtvcValidateScreenEvent.OnContinue -> {
                val code = mutableUiState.value.verificationCode
                // Only a whole code is sent.
                if (code.length == CODE_LENGTH) {
                    complete(CompleteCallRequest.ValidateOtvcTaskInput(code))
                }
            }
            OtvcValidateScreenEvent.OnDidNotReceiveCode -> mutableUiState.update { it.copy(showDidNotReceiveCode = true) }
            OtvcValidateScreenEvent.OnDidNotReceiveCodeClose -> mutableUiState.update { it.copy(showDidNotReceiveCode = false) }
            // The typed code is cleared before the resend. The method id is read from the last
            // step's selectedDeliveryMethodId and may be null.
            OtvcValidateScreenEvent.OnResend -> {
                mutableUiState.update { it.copy(showDidNotReceiveCode = false, verificationCode = "") }
                complete(CompleteCallRequest.ResendOtvcTaskInput(mutableUiState.value.selectedOtvcDeliveryMethodData?.selectedDeliveryMethodId))
            }
            // Going back to the method choice also clears the code and closes the pop-up before
            // the change is requested.
            OtvcValidateScreenEvent.OnBackToSelectMethod -> {
                mutableUiState.update { it.copy(showDidNotReceiveCode = false, verificationCode = "") }
                complete(CompleteCallRequest.ChangeOtvcMethodTaskInput)
            }
            OtvcValidateScreenEvent.OnCloseFlow -> viewModelScope.launch { authenticationManager.makeCancelApiCall() }
            is OtvcValidateScreenEvent.OnErrorPopupClose -> {
                // Clearing the stored error as well keeps the pop-up closed until a step carries a
                // new uiError. An error from an inactive step also ends the flow with a cancel
                // call.
                mutableUiState.update { state ->
                    state.copy(displayError = false, selectedOtvcDeliveryMethodData = state.selectedOtvcDeliveryMethodData?.copy(error = null))
                }
                if (!event.error.isActive) viewModelScope.launch { authenticationManager.makeCancelApiCall() }
            }
        }
    }

    /**
     * The call's result is not read here; the state changes only when currentStep emits.
     */
    private fun complete(input: CompleteCallRequest) {
        viewModelScope.launch { authenticationManager.makeCompleteApiCall(input) }
    }

    companion object {
        /** Verification codes have six digits. */
        const val CODE_LENGTH = 6

        /**
         * Lets the screen create this view model with the authentication manager.
         */
        fun factory(authenticationManager: AuthenticationManager): ViewModelProvider.Factory = viewModelFactory {
            initializer { OtvcValidateViewModel(authenticationManager) }
        }
    }
}
