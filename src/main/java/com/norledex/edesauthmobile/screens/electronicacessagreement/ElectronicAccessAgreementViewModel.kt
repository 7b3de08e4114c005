/*
 * Holds the agreement screen's state in one StateFlow, changed only through onUserEvent and
 * observeApiResponse. The screen reports loading, the fetched agreement text, ticks of the box and
 * pop-up changes as events. Continue either flags an unticked box or sets loading and sends the
 * accept call. observeApiResponse suspends while collecting, so the caller must run it in a
 * coroutine of its own; it clears loading and records the error of each agreement step that comes
 * back.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.data.UiError
import com.norledex.edesauthmobile.manager.AuthenticationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The electronic access agreement step of registration: the agreement text, the box the client
 * ticks to accept it, loading, the cancel pop-up and the step's error.
 */
class ElectronicAccessAgreementViewModel(private val authenticationManager: AuthenticationManager) : ViewModel() {

    /**
     * isError marks that Continue was pressed with the box unticked, and any tick or untick clears
     * it. uiError is set only from agreement steps.
     */
    data class ElectronicAccessAgreementScreenUiState(
        val electronicAgreementCheckBox: Boolean = false,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val showCancelPopUp: Boolean = false,
        val uiError: UiError? = null,
        val electronicAccessAgreementData: String = "",
    ) {
        /**
         * This is the value the Continue check reads.
         */
        val isChecked: Boolean get() = electronicAgreementCheckBox
    }

    private val mutableUiState = MutableStateFlow(ElectronicAccessAgreementScreenUiState())
    val uiState: StateFlow<ElectronicAccessAgreementScreenUiState> = mutableUiState.asStateFlow()

    /** Shows the errors the agreement step answers with. */
    suspend fun observeApiResponse() {
        // Runs until the calling coroutine is cancelled. Steps of other tasks leave the state
        // alone, so the loading set by Continue stays on until an agreement step arrives.
        authenticationManager.currentStep.collect { step ->
            if (step != null && step.taskName == TaskName.ACCEPT_EAA.screenName) {
                mutableUiState.update {
                    // An agreement step without an error code sets uiError to null, clearing any
                    // earlier error. The error's isActive copies the step's active flag.
                    it.copy(isLoading = false, uiError = step.taskParameters?.uiError?.let { code -> UiError(code, isActive = step.active) })
                }
            }
        }
    }

    fun onUserEvent(event: ElectronicAccessAgreementScreenEvent) {
        when (event) {
            is ElectronicAccessAgreementScreenEvent.Loading -> mutableUiState.update { it.copy(isLoading = event.isLoading) }
            is ElectronicAccessAgreementScreenEvent.UpdateElectronicAccessAgreement ->
                mutableUiState.update { it.copy(electronicAccessAgreementData = event.data) }
            is ElectronicAccessAgreementScreenEvent.OnCheckedChanged ->
                mutableUiState.update { it.copy(electronicAgreementCheckBox = event.isChecked, isError = false) }
            is ElectronicAccessAgreementScreenEvent.OnErrorPopupClose -> mutableUiState.update { it.copy(uiError = null) }
            // For example, with the box unticked this sets isError and sends nothing; with it
            // ticked it turns loading on and sends the accept call with accepted = true.
            ElectronicAccessAgreementScreenEvent.OnContinueClicked -> if (!uiState.value.isChecked) {
                mutableUiState.update { it.copy(isError = true) }
            } else {
                mutableUiState.update { it.copy(isLoading = true) }
                // The call's result is not read here; it comes back through currentStep, where
                // observeApiResponse turns loading off.
                viewModelScope.launch {
                    authenticationManager.makeCompleteApiCall(CompleteCallRequest.AcceptAgreementTaskInput(accepted = true))
                }
            }
            is ElectronicAccessAgreementScreenEvent.ShowCancelPopUp -> mutableUiState.update { it.copy(showCancelPopUp = event.show) }
        }
    }

    companion object {
        /**
         * The view model needs the manager passed in, so it has to be built through this factory.
         */
        fun factory(authenticationManager: AuthenticationManager): ViewModelProvider.Factory = viewModelFactory {
            initializer { ElectronicAccessAgreementViewModel(authenticationManager) }
        }
    }
}
