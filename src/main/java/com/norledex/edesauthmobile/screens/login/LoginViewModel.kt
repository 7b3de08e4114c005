/*
 * Holds the login screen's state as one immutable snapshot in a MutableStateFlow, and replaces it
 * through copy-based updates whenever UI events or authentication results arrive. The screen reads
 * the snapshot through uiState and sends user actions through onUserInputEvent. That method either
 * changes the state directly or starts calls on AuthenticationManager in viewModelScope. The
 * results of those calls come back through the two collectors that observeApiResponses starts,
 * which map server error codes to LoginErrorType values and clear typed input when the manager
 * signals a reset. The maximum-cards flag is kept outside the snapshot, and the sign-on branch
 * checks it only when the user asks to remember the card.
 */
package com.norledex.edesauthmobile.screens.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.edesauthmobile.common.launchCoroutinesImmediate
import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.request.Eci
import com.norledex.edesauthmobile.core.models.request.EciType
import com.norledex.edesauthmobile.core.models.request.FlowName
import com.norledex.edesauthmobile.core.models.request.Password
import com.norledex.edesauthmobile.core.models.request.PasswordType
import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.model.CardType
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import com.norledex.ui.R
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * LoginViewModel handles the business logic for the login screen, including:
 * - Managing login UI state.
 * - Processing user input events and navigation logic.
 * - Handling biometric login and password reset flows.
 * - Observing and responding to API responses.
 *
 * @param authenticationManager Provides authentication-related logic.
 * @param recordSignOnType Callback to log the type of sign-on performed by the user.
 * @param today Optional calendar instance, used for determining the greeting.
 */
public class LoginViewModel(
    private val authenticationManager: AuthenticationManager,
    private val recordSignOnType: (signOnType: SignOnType) -> Unit,
    private val today: Calendar = Calendar.getInstance(),
) : ViewModel() {

    /**
     * UI state model for the login screen.
     *
     * @property cardNumber Current user input for card number.
     * @property password Current user input for password.
     * @property isBottomSheetOpen Whether the card switcher bottom sheet is shown.
     * @property isDeleteCardDialogOpen Whether the delete confirmation dialog is open.
     * @property deleteCard The card selected for deletion.
     * @property selectedCard Currently selected saved card.
     * @property isCardPreSelected Whether a card was preselected.
     * @property loginErrorType The type of login error to display.
     * @property cardType Card type detected from the card number.
     * @property isBiometricIdle Whether the biometric prompt is idle and ready.
     * @property isPasswordVisible Whether the password field is visible.
     * @property isRememberCardSelected Whether the user checked "remember card".
     */
    data class LoginScreenUiState(
        val cardNumber: String,
        val password: String,
        val isBottomSheetOpen: Boolean = false,
        val isDeleteCardDialogOpen: Boolean = false,
        val deleteCard: SavedCardInfo? = null,
        val selectedCard: SavedCardInfo? = null,
        val isCardPreSelected: Boolean = true,
        val loginErrorType: LoginErrorType = LoginErrorType.None,
        val cardType: CardType = CardType.UNKNOWN,
        val isBiometricIdle: Boolean = false,
        val isPasswordVisible: Boolean = false,
        val isRememberCardSelected: Boolean = false,
    ) {
        /**
         * True only when a card is selected and its preference has usesFingerprint set to true; a
         * null card or null preference gives false.
         */
        internal fun isBioMetricEnabled(): Boolean {
            return selectedCard?.cardPreference?.usesFingerprint == true
        }

        /**
         * Becomes true once a biometric failure or an explicit "use password" event copies the
         * selected card with usePasswordInstead set, and false when no card is selected.
         */
        internal val isUsePasswordInstead: Boolean
            get() = selectedCard?.usePasswordInstead == true
    }

    /**
     * Makes observeApiResponses run only once, so repeated calls, for example on recomposition, do
     * not start duplicate collectors.
     */
    private var apiObserverStarted = false

    /**
     * Internal mutable UI state flow used within the view model.
     */
    private val mutableUiState = MutableStateFlow(LoginScreenUiState(cardNumber = "", password = ""))

    /**
     * Exposed StateFlow for collecting UI state by the LoginScreen.
     */
    val uiState: StateFlow<LoginScreenUiState> =
        mutableUiState
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue =
                LoginScreenUiState(
                    cardNumber = "",
                    password = "",
                ),
            )
    /**
     * Kept outside LoginScreenUiState because the UI does not render it; it is set only through
     * updateMaxCards and read only by the remember-card check in OnSignOn.
     */
    private var maxCardsReached: Boolean = false

    /**
     * Show a login error message to the user.
     */
    public fun showLoginError(errorType: LoginErrorType) {
        // Replaces only the error field, so other input such as the card number and the password
        // survives while the error is shown.
        mutableUiState.update {
            it.copy(loginErrorType = errorType)
        }
    }

    /**
     * Determine the greeting message based on the current time of day.
     *
     * @return String resource ID representing the greeting.
     */
    internal fun getGreetingResId(): Int {
        // Reads the hour from the Calendar given at construction, so the greeting reflects that
        // instance's time rather than the moment of each call.
        val hour = today.get(Calendar.HOUR_OF_DAY)
        // Hours 0 to 11 give morning and 12 to 16 give afternoon, so hour 16 still gives the
        // afternoon greeting while hour 17 through 23 falls to evening.
        val isMorning = hour in 0..11
        val isAfternoon = hour in 12..16
        return when {
            isMorning -> R.string.edes_text_good_morning
            isAfternoon -> R.string.edes_text_good_afternoon
            else -> R.string.edes_text_good_evening
        }
    }

    /**
     * Starts two collectors that run for the lifetime of viewModelScope: one turns complete-call
     * responses into login errors, the other clears the typed input on reset signals.
     */
    internal fun observeApiResponses() {
        if (apiObserverStarted) return
        apiObserverStarted = true
        viewModelScope.launch {
            // With collectLatest, a newer response cancels any unfinished handling of the previous
            // one; only responses for the ECI password task are considered.
            authenticationManager.completeApiCallSuccessResponse.collectLatest { response ->
                if (response.taskName == TaskName.GET_ECI_PASSWORD.screenName) {
                    // A response with no taskParameters or no uiError shows nothing. Codes 5841
                    // and 0013 map to PasswordResetRequired, 9000 maps to UnregisteredCard, and
                    // any other code maps to a single-button error, each carrying the response's
                    // active flag.
                    response.taskParameters?.uiError?.let { uiError ->
                        when (uiError) {
                            "5841", "0013" ->
                                showLoginError(
                                    LoginErrorType.PasswordResetRequired(
                                        errorType = uiError,
                                        active = response.active,
                                    ),
                                )
                            "9000" ->
                                showLoginError(
                                    LoginErrorType.UnregisteredCard(
                                        errorType = uiError,
                                        active = response.active,
                                    ),
                                )
                            else ->
                                showLoginError(
                                    LoginErrorType.SingleCtaLoginError(
                                        errorType = uiError,
                                        active = response.active,
                                    ),
                                )
                        }
                    }
                }
            }
        }

        // Each emission from resetData wipes the card number, the password, the visibility and
        // remember toggles, and the detected card type, but leaves the selected card, the sheet
        // and the dialog state untouched.
        viewModelScope.launch {
            authenticationManager
                .resetData()
                .collectLatest {
                    mutableUiState.update { state ->
                        state.copy(
                            cardNumber = "",
                            password = "",
                            isPasswordVisible = false,
                            isRememberCardSelected = false,
                            cardType = CardType.UNKNOWN,
                        )
                    }
                }
        }
    }

    /**
     * Handle any user interaction events (clicks, input changes, etc.) from the UI.
     *
     * @param event The event triggered by user input.
     */
    internal fun onUserInputEvent(event: LoginScreenUserEvent) {
        when (event) {
            is LoginScreenUserEvent.OnBiometricsFailed -> {
                // A non-empty errorType switches the card to password entry and shows that error
                // as active. An empty one switches silently and marks biometrics idle so the
                // prompt is not raised again. If no card is selected, selectedCard stays null.
                if (event.errorType.isNotEmpty()) {
                    mutableUiState.update { state ->
                        state.copy(selectedCard = state.selectedCard?.copy(usePasswordInstead = true))
                    }
                    showLoginError(
                        LoginErrorType.SingleCtaLoginError(
                            errorType = event.errorType,
                            active = true,
                        ),
                    )
                } else {
                    mutableUiState.update { state ->
                        state.copy(
                            selectedCard = state.selectedCard?.copy(usePasswordInstead = true),
                            isBiometricIdle = true,
                        )
                    }
                }
            }

            is LoginScreenUserEvent.OnUsePasswordInstead -> {
                mutableUiState.update { state ->
                    state.copy(selectedCard = state.selectedCard?.copy(usePasswordInstead = true))
                }
            }

            is LoginScreenUserEvent.OnPopUpDismissed -> {
                // Dismissing clears the password and the error and marks biometrics idle, whether
                // or not the popup was active.
                mutableUiState.update { state ->
                    state.copy(password = "", loginErrorType = LoginErrorType.None, isBiometricIdle = true)
                }
                // An inactive popup means the flow on the server side should be abandoned, so a
                // cancel call is sent in the background.
                if (!event.isActive) {
                    viewModelScope.launch {
                        authenticationManager.makeCancelApiCall()
                    }
                }
            }

            is LoginScreenUserEvent.OnSignOn -> {
                val cardNumber = event.cardNumber
                val password = event.password
                val rememberCard = event.rememberCard
                val isSavedCard = event.isSavedCard
                val isBiometric = event.isBiometricSignUp

                // The sign-on type is recorded before validation, so attempts that then fail with
                // 0008 or 0006 are still counted. A saved card with biometrics counts as
                // SavedBiometric, a saved card alone as SavedPassword, and anything else as
                // Unsaved.
                recordSignOnType(
                    if (isSavedCard && isBiometric) {
                        SignOnType.SavedBiometric
                    } else if (isSavedCard) {
                        SignOnType.SavedPassword
                    } else {
                        SignOnType.Unsaved
                    },
                )

                when {
                    // Because && binds tighter than ||, this reads as (unsaved and shorter than
                    // 16) or blank password. An unsaved "1234" with password "x" fails, a saved
                    // card passes the length check at any length, and a blank password always
                    // fails.
                    !isSavedCard && cardNumber.length < 16 ||
                        password.isBlank() -> {
                        showLoginError(LoginErrorType.SingleCtaLoginError("0008", true))
                        return
                    }
                    // The check runs only when the user asked to remember the card, so signing in
                    // without remembering still works at the card limit.
                    rememberCard && maxCardsReached -> {
                        mutableUiState.update { state ->
                            state.copy(loginErrorType = LoginErrorType.SingleCtaLoginError("0006", true))
                        }
                        return
                    }
                    else -> {
                        // The request is built inside the coroutine, but the launch returns
                        // immediately, so isBiometricIdle below is set before the call finishes.
                        // Results arrive later through observeApiResponses.
                        viewModelScope.launch {
                            val input =
                                CompleteCallRequest.GetEciPasswordTaskInput(
                                    eci =
                                    Eci(
                                        eciValue = cardNumber,
                                        eciType =
                                        if (isBiometric || isSavedCard) {
                                            // Saved or biometric sign-ons send the card value as
                                            // the encrypted type, while a freshly typed number is
                                            // sent as a plain card number.
                                            EciType.ENCRYPTED_CARD_NUMBER.typeName
                                        } else {
                                            EciType.CARD_NUMBER.typeName
                                        },
                                    ),
                                    password =
                                    Password(
                                        pass = password,
                                        passwordType =
                                        if (isBiometric) {
                                            // Only the biometric path sends the password as the
                                            // biometrics type; saved-password and unsaved sign-ons
                                            // send it as plain.
                                            PasswordType.BIOMETRICS.typeName
                                        } else {
                                            PasswordType.PLAIN.typeName
                                        },
                                    ),
                                    rememberCard = rememberCard,
                                )
                            authenticationManager.makeCompleteApiCall(input)
                        }
                        mutableUiState.update { it.copy(isBiometricIdle = true) }
                    }
                }
            }

            is LoginScreenUserEvent.OnNotRegisteredYetClicked -> {
                viewModelScope.launch {
                    // The currently typed card number is handed to the manager before the
                    // registration flow starts, so the next flow can reuse it.
                    authenticationManager.setCardNumber(mutableUiState.value.cardNumber)
                    val screenName: String = FlowName.REGISTRATION.value
                    val body: StartLoginRequest = StartLoginRequest(authenticationManager.getEntryPointID())
                    authenticationManager.makeStartApiCall(screenName = screenName, body = body)
                }
            }

            is LoginScreenUserEvent.OnResetPasswordClicked -> {
                viewModelScope.launch {
                    // Same pattern as registration, but it starts the reset-password flow with the
                    // same entry point ID.
                    authenticationManager.setCardNumber(mutableUiState.value.cardNumber)
                    val screenName: String = FlowName.RESET_PASSWORD.value
                    val body: StartLoginRequest = StartLoginRequest(authenticationManager.getEntryPointID())
                    authenticationManager.makeStartApiCall(screenName = screenName, body = body)
                }
            }

            is LoginScreenUserEvent.BottomSheet,
            is LoginScreenUserEvent.Back,
            -> {
                // Both the sheet event and Back toggle the same flag, so Back closes an open sheet
                // and would also open a closed one.
                mutableUiState.update { it.copy(isBottomSheetOpen = !it.isBottomSheetOpen) }
            }

            LoginScreenUserEvent.SwitchCard -> {
                // Switching card clears the password and the selection and marks the card as not
                // preselected, while toggling the sheet.
                launchCoroutinesImmediate(viewModel = this) {
                    mutableUiState.update {
                        it.copy(
                            password = "",
                            isBottomSheetOpen = !it.isBottomSheetOpen,
                            selectedCard = null,
                            isCardPreSelected = false,
                        )
                    }
                }
            }

            is LoginScreenUserEvent.ChangeDefaultCard -> {
                // Picks event.card as the new selection, clears the password so it is not sent
                // with a different card, and toggles the sheet.
                launchCoroutinesImmediate(viewModel = this) {
                    mutableUiState.update {
                        it.copy(
                            password = "",
                            isBottomSheetOpen = !it.isBottomSheetOpen,
                            selectedCard = event.card,
                            isCardPreSelected = false,
                        )
                    }
                }
            }

            // Cancelling only forgets the pending card; the selection is unchanged.
            LoginScreenUserEvent.CancelRemoveCard -> {
                mutableUiState.update { it.copy(deleteCard = null) }
            }

            LoginScreenUserEvent.ConfirmRemoveCard ->
                mutableUiState.update {
                    // The selection is cleared only when it is equal (==) to the card being
                    // deleted; otherwise it is kept. The pending delete is always reset.
                    it.copy(
                        deleteCard = null,
                        selectedCard = if (it.selectedCard == it.deleteCard) null else it.selectedCard,
                    )
                }

            is LoginScreenUserEvent.RemoveCard -> {
                // Storing the card opens the delete dialog; nothing is removed until
                // ConfirmRemoveCard.
                launchCoroutinesImmediate(viewModel = this) {
                    mutableUiState.update {
                        it.copy(deleteCard = event.card)
                    }
                }
            }

            is LoginScreenUserEvent.UpdateCardNumber ->
                mutableUiState.update {
                    // The card type is recomputed from the full text on every change, so deleting
                    // digits can return it to an earlier type.
                    it.copy(
                        cardNumber = event.cardNumber,
                        cardType = CardType.fromCardNumber(event.cardNumber),
                    )
                }

            is LoginScreenUserEvent.UpdatePassword -> mutableUiState.update { it.copy(password = event.password) }

            is LoginScreenUserEvent.TogglePasswordVisibility -> mutableUiState.update { it.copy(isPasswordVisible = !it.isPasswordVisible) }

            is LoginScreenUserEvent.ToggleRememberCardSwitch ->
                mutableUiState.update { it.copy(isRememberCardSelected = !it.isRememberCardSelected) }
        }
    }

    /**
     * Selects the saved card whose id equals lastUsedCard. If no card matches, including with an
     * empty list, the selection becomes null.
     */
    fun updateLastUsedCard(
        listOfSavedCardInfo: List<SavedCardInfo>,
        lastUsedCard: String,
    ) {
        launchCoroutinesImmediate(viewModel = this) {
            // If several cards share the id, firstOrNull picks the first one in list order.
            val savedCardToSelect = listOfSavedCardInfo.firstOrNull { it.id == lastUsedCard }
            mutableUiState.update { it.copy(selectedCard = savedCardToSelect) }
        }
    }

    /**
     * Must be called before a remember-card sign-on for the limit check to apply; until then the
     * flag is false.
     */
    internal fun updateMaxCards(hasMaxCards: Boolean) {
        this.maxCardsReached = hasMaxCards
    }

    public companion object {
        /**
         * Provides an initialized ViewModelProvider.Factory that injects required dependencies.
         */
        public fun factory(
            authenticationManager: AuthenticationManager,
            recordSignOnType: (signOnType: SignOnType) -> Unit,
        ): ViewModelProvider.Factory =
            viewModelFactory {
                // The factory leaves today at its default, so each created view model takes the
                // time when it is constructed.
                initializer {
                    LoginViewModel(
                        authenticationManager = authenticationManager,
                        recordSignOnType = recordSignOnType,
                    )
                }
            }
    }
}
