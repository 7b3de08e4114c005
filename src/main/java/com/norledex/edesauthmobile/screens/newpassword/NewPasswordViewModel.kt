/*
 * Holds the create-password form as a single StateFlow: the two typed passwords, a shared
 * visibility flag, the flow name and the current step error. State changes come from two sources.
 * User events arrive through onUserEvent, and the manager's currentStep flow, read only for
 * create-password steps, sets the flow name and the error pop-up. Strength and match are computed
 * from the stored passwords on each read, never stored. Continue, pop-up dismissal and cancel
 * start manager calls in viewModelScope, and their results are not read here.
 */
package com.norledex.edesauthmobile.screens.newpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.request.Password
import com.norledex.edesauthmobile.core.models.request.PasswordType
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.manager.AuthenticationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The new password step of registration and reset: the password typed twice, checked against the
 * rules (8 to 32 characters, a letter and a digit) and for a match, then sent.
 */
class NewPasswordViewModel(private val authenticationManager: AuthenticationManager) : ViewModel() {

    data class PasswordScreenUiState(
        val initialPassword: String = "",
        val reEnteredPassword: String = "",
        val isPasswordVisible: Boolean = false,
        val flowName: String = "",
        val newPasswordErrorType: NewPasswordErrorType = NewPasswordErrorType.None,
    ) {
        /**
         * Both values are recomputed on every read. isMatching is false for two empty fields,
         * because an empty first password never matches. For example, abc12345 and abc12345 match,
         * while abc12345 and abc1234 do not.
         */
        val isStrong: Boolean get() = isValidPassword(initialPassword)
        val isMatching: Boolean get() = initialPassword.isNotEmpty() && initialPassword == reEnteredPassword
    }

    private val mutableUiState = MutableStateFlow(PasswordScreenUiState())
    val uiState: StateFlow<PasswordScreenUiState> = mutableUiState.asStateFlow()

    /**
     * Steps for other tasks are ignored, so the state keeps the last create-password values. A
     * step without uiError resets the error to None. Typed passwords and the visibility flag are
     * kept across step updates.
     */
    init {
        viewModelScope.launch {
            authenticationManager.currentStep.collect { step ->
                if (step != null && step.taskName == TaskName.CREATE_PASSWORD.screenName) {
                    mutableUiState.update { state ->
                        state.copy(
                            flowName = step.flowName.orEmpty(),
                            newPasswordErrorType = step.taskParameters?.uiError
                                ?.let { NewPasswordErrorType.SingleCtaNewPasswordErrorPopup(it, step.active) }
                                ?: NewPasswordErrorType.None,
                        )
                    }
                }
            }
        }
    }

    fun onUserEvent(event: NewPasswordUserEvent) {
        // Typed text is cut to 32 characters, so a pasted 40-character string keeps its first 32.
        // A field can never exceed the maximum, but it can still fall below the minimum.
        when (event) {
            is NewPasswordUserEvent.OnUpdateOfInitialNewPassword ->
                mutableUiState.update { it.copy(initialPassword = event.password.take(MAX_LENGTH)) }
            is NewPasswordUserEvent.OnUpdateOfReEnteredNewPassword ->
                mutableUiState.update { it.copy(reEnteredPassword = event.password.take(MAX_LENGTH)) }
            is NewPasswordUserEvent.OnShowPasswordSwitchClick -> mutableUiState.update { it.copy(isPasswordVisible = event.isVisible) }
            is NewPasswordUserEvent.OnContinueClick -> {
                // Only a password that meets the rules and was typed the same twice is sent.
                if (isValidPassword(event.initialPassword) && event.initialPassword == event.reEnteredPassword) {
                    viewModelScope.launch {
                        // The password is sent with the PLAIN type name. Nothing in the state
                        // changes here; this view model updates afterwards only through
                        // currentStep.
                        authenticationManager.makeCompleteApiCall(
                            CompleteCallRequest.CreatePasswordTaskInput(Password(event.initialPassword, PasswordType.PLAIN.typeName))
                        )
                    }
                }
            }
            is NewPasswordUserEvent.OnPopUpDismissed -> {
                // Every dismissal clears both fields, so the user must type the password again. An
                // error that is not active also cancels the flow.
                mutableUiState.update { it.copy(newPasswordErrorType = NewPasswordErrorType.None, initialPassword = "", reEnteredPassword = "") }
                if (!event.isActive) viewModelScope.launch { authenticationManager.makeCancelApiCall() }
            }
            NewPasswordUserEvent.OnCancel -> viewModelScope.launch { authenticationManager.makeCancelApiCall() }
        }
    }

    companion object {
        const val MIN_LENGTH = 8
        const val MAX_LENGTH = 32

        /**
         * isLetter and isDigit are Unicode checks, so non-Latin letters and digits also count. For
         * example, abc12345 (8 characters) passes, while abc1234 (7 characters) fails on length.
         */
        fun isValidPassword(password: String): Boolean =
            password.length in MIN_LENGTH..MAX_LENGTH && password.any { it.isLetter() } && password.any { it.isDigit() }

        /**
         * The factory captures authenticationManager and builds the view model with it on first
         * request.
         */
        fun factory(authenticationManager: AuthenticationManager): ViewModelProvider.Factory = viewModelFactory {
            initializer { NewPasswordViewModel(authenticationManager) }
        }
    }
}
