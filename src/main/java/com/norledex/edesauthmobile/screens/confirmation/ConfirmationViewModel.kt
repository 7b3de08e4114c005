/*
 * Holds the confirmation screen's state. When created, it follows the authentication manager's
 * current step. Each time that step is the confirmation task, it replaces the state with the
 * step's flow name and, if the step carries an error code, a UiError. The screen's events come in
 * through onUserEvent: continuing sends the confirmation's complete call, and closing an error
 * clears it, cancelling the flow when the error's flow is no longer active. Every manager call
 * runs in viewModelScope.
 */
package com.norledex.edesauthmobile.screens.confirmation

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

/** The end of a registration or password reset: the client continues, on to sign-on. */
class ConfirmationViewModel(private val authenticationManager: AuthenticationManager) : ViewModel() {

    /** The flow that ended ([flowName]) and the error of the last attempt to go on. */
    data class ConfirmationScreenUiState(
        val flowName: String,
        val uiError: UiError?,
    )

    /**
     * Begins with an empty flow name and no error, and the screen shows this until a confirmation
     * step arrives.
     */
    private val mutableUiState = MutableStateFlow(ConfirmationScreenUiState("", null))
    val uiState: StateFlow<ConfirmationScreenUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Null steps and steps of other tasks are ignored, so the state keeps the last
            // confirmation step; collection lasts as long as the view model's scope.
            authenticationManager.currentStep.collect { step ->
                if (step != null && step.taskName == TaskName.CONFIRMATION.screenName) {
                    // The whole state is replaced rather than copied, so a confirmation step
                    // without an error code clears any earlier error, and a null flow name becomes
                    // "".
                    mutableUiState.value = ConfirmationScreenUiState(
                        flowName = step.flowName.orEmpty(),
                        uiError = step.taskParameters?.uiError?.let { UiError(it, isActive = step.active) },
                    )
                }
            }
        }
    }

    fun onUserEvent(event: ConfirmationScreenEvent) {
        when (event) {
            ConfirmationScreenEvent.OnContinueClicked -> viewModelScope.launch {
                // The answer is not read here; the next step reaches currentStep, and this view
                // model reacts only if it is again a confirmation step.
                authenticationManager.makeCompleteApiCall(CompleteCallRequest.ConfirmationTaskInput)
            }
            is ConfirmationScreenEvent.OnErrorDismissed -> closeError(event.uiError.isActive)
            is ConfirmationScreenEvent.OnErrorPopupClose -> closeError(event.isActive)
        }
    }

    /**
     * Shared by both close events. For example, isActive false clears the error and then sends the
     * cancel call, while isActive true only clears it.
     */
    private fun closeError(isActive: Boolean) {
        mutableUiState.update { it.copy(uiError = null) }
        if (!isActive) viewModelScope.launch { authenticationManager.makeCancelApiCall() }
    }

    companion object {
        /**
         * The view model needs the manager passed in, so it has to be built through this factory.
         */
        fun factory(authenticationManager: AuthenticationManager): ViewModelProvider.Factory = viewModelFactory {
            initializer { ConfirmationViewModel(authenticationManager) }
        }
    }
}
