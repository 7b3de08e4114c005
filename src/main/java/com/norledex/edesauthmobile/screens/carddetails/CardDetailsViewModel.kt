/*
 * Screen state lives in one MutableStateFlow, seeded with the card number the manager holds.
 * observeApiResponses collects the manager's current step and copies each card-details answer into
 * that state: the flow name, a card number when none is set, and the error pop-up. User events
 * either edit fields or launch complete, start and cancel calls in viewModelScope. One-off
 * navigation goes through a buffered channel that the screen reads as uiEventFlow. Answers only
 * reach the state once observeApiResponses has been called.
 */
package com.norledex.edesauthmobile.screens.carddetails

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.request.Eci
import com.norledex.edesauthmobile.core.models.request.EciType
import com.norledex.edesauthmobile.core.models.request.FlowName
import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.model.CardType
import com.norledex.ui.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The card details step of registration and reset password: card number, expiry and the phone
 * number on file, sent to the CAH service; its errors shown as pop-ups.
 */
class CardDetailsViewModel(private val authenticationManager: AuthenticationManager) : ViewModel() {

    /** The phone number types, by their label's string resource. */
    enum class PhoneNumberType(@StringRes val stringRes: Int) {
        /**
         * The string resource doubles as the type's identity: state stores the Int, and the
         * complete call compares it with INTERNATIONAL.stringRes.
         */
        CANADA_US(R.string.card_details_phone_number_type_canada_us),
        INTERNATIONAL(R.string.card_details_phone_number_type_international),
    }

    /**
     * cardType is recomputed each time cardNumber is set, and flowName comes from the last
     * card-details answer.
     */
    data class CardDetailsScreenUiState(
        val cardNumber: String = "",
        val cardExpiry: String = "",
        @StringRes val phoneNumberType: Int = PhoneNumberType.CANADA_US.stringRes,
        val phoneNumber: String = "",
        val flowName: String = "",
        val cardType: CardType = CardType.UNKNOWN,
        val cardDetailsErrorType: CardDetailsErrorType = CardDetailsErrorType.None,
    )

    /**
     * A number typed on sign-on appears prefilled; for example, "4506 1234" gives cardType DEBIT
     * because only digits are checked.
     */
    private val mutableUiState = MutableStateFlow(
        CardDetailsScreenUiState(
            cardNumber = authenticationManager.getCardNumber(),
            cardType = CardType.fromCardNumber(authenticationManager.getCardNumber()),
        )
    )
    val uiState: StateFlow<CardDetailsScreenUiState> = mutableUiState.asStateFlow()

    /**
     * Events sent before the screen collects are buffered; receiveAsFlow hands each event to a
     * single collector once, and trySend drops an event when the buffer is full.
     */
    private val uiEvents = Channel<CardDetailsUiEvent>(Channel.BUFFERED)
    val uiEventFlow: Flow<CardDetailsUiEvent> = uiEvents.receiveAsFlow()

    /**
     * This guard keeps repeated calls, such as recompositions, from starting a second collector.
     */
    private var observing = false

    fun observeApiResponses() {
        if (observing) return
        observing = true
        viewModelScope.launch {
            // currentStep delivers its current value on collect, so an answer that arrived before
            // the screen started observing is still handled; a null value is skipped.
            authenticationManager.currentStep.collect { step -> if (step != null) onStep(step) }
        }
    }

    private fun onStep(step: CompleteCallResponse) {
        // Answers for other tasks are ignored, so this screen's state does not change while other
        // steps run.
        if (step.taskName != TaskName.GET_CARD_DETAILS.screenName) return
        val parameters = step.taskParameters
        mutableUiState.update { state ->
            val cardNumber = state.cardNumber.ifEmpty { parameters?.cardNumber.orEmpty() }
            state.copy(
                flowName = step.flowName.orEmpty(),
                cardNumber = cardNumber,
                cardType = CardType.fromCardNumber(cardNumber),
                cardDetailsErrorType = parameters?.uiError?.let { CardDetailsErrorType.of(it, step.active) }
                    ?: CardDetailsErrorType.None,
            )
        }
    }

    fun onUserInputEvent(event: CardDetailsUserEvent) {
        when (event) {
            is CardDetailsUserEvent.OnCardNumberChange -> mutableUiState.update {
                it.copy(cardNumber = event.cardNumber, cardType = CardType.fromCardNumber(event.cardNumber))
            }
            is CardDetailsUserEvent.OnCardExpiryChange -> mutableUiState.update { it.copy(cardExpiry = event.cardExpiry) }
            is CardDetailsUserEvent.OnPhoneNumberTypeChange -> mutableUiState.update {
                it.copy(phoneNumberType = event.phoneNumberType, phoneNumber = "")
            }
            is CardDetailsUserEvent.OnPhoneNumberChange -> mutableUiState.update { it.copy(phoneNumber = event.phoneNumber) }
            is CardDetailsUserEvent.OnContinueClick -> {
                event.onEvent(EdesAuthEvent.CardDetailsScreenEvent.OnContinueClickEvent)
                // The state is read before launch, so edits made after the tap do not change the
                // request.
                val state = mutableUiState.value
                viewModelScope.launch {
                    authenticationManager.makeCompleteApiCall(
                        CompleteCallRequest.CardDetailsTaskInput(
                            eci = Eci(state.cardNumber, EciType.CARD_NUMBER.typeName),
                            cardExpiry = state.cardExpiry,
                            phoneNumber = state.phoneNumber,
                            isInternationalPhoneNumber = state.phoneNumberType == PhoneNumberType.INTERNATIONAL.stringRes,
                        )
                    )
                }
            }
            is CardDetailsUserEvent.CancelFlow -> when {
                // The mobile-banking check comes first, so isRestricted only matters for other
                // authentication types.
                event.authenticationType.isMobileBankingLogin -> event.onEvent(EdesAuthEvent.UserGoBackToMobileBankingLoginEvent)
                event.isRestricted -> event.onEvent(EdesAuthEvent.GoBackFromCardDetailsToOnBoardingFlow)
                else -> uiEvents.trySend(CardDetailsUiEvent.NavigateToLogin)
            }
            is CardDetailsUserEvent.DismissErrorPopup -> closeError(event.errorType.isActive)
            is CardDetailsUserEvent.OnPopUpDismissed -> closeError(event.isActive)
            CardDetailsUserEvent.NavigateToLogin -> {
                mutableUiState.update { it.copy(cardDetailsErrorType = CardDetailsErrorType.None) }
                uiEvents.trySend(CardDetailsUiEvent.NavigateToLogin)
            }
            CardDetailsUserEvent.NavigateToRegistration -> {
                mutableUiState.update { it.copy(cardDetailsErrorType = CardDetailsErrorType.None) }
                // The card number is stored on the manager so that the registration screens can
                // read it through getCardNumber.
                authenticationManager.setCardNumber(mutableUiState.value.cardNumber)
                viewModelScope.launch {
                    // The answer to this start arrives through currentStep, so it reaches
                    // whichever view model handles the task it names.
                    authenticationManager.makeStartApiCall(
                        screenName = FlowName.REGISTRATION.value,
                        body = StartLoginRequest(authenticationManager.getEntryPointID(), authenticationManager.getSessionToken()),
                    )
                }
            }
        }
    }

    private fun closeError(isActive: Boolean) {
        mutableUiState.update { it.copy(cardDetailsErrorType = CardDetailsErrorType.None) }
        // Closing an inactive error also cancels the flow, which makes the manager emit its reset
        // signal.
        if (!isActive) viewModelScope.launch { authenticationManager.makeCancelApiCall() }
    }

    companion object {
        /**
         * The factory is how the screen gets a view model bound to the shared manager rather than
         * a new one.
         */
        fun factory(authenticationManager: AuthenticationManager): ViewModelProvider.Factory = viewModelFactory {
            initializer { CardDetailsViewModel(authenticationManager) }
        }
    }
}
