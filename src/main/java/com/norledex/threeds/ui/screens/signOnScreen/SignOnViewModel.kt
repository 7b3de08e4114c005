/*
 * Drives a sign-on screen for a push-delivered verification request. It holds the screen state,
 * the typed card number and password, a countdown to the request's expiry and one-shot biometric
 * prompt signals. On creation it fetches app config to get server time, then either marks the
 * state expired or starts the timer whose values set the expired flag. Screen events arrive
 * through onUserInputEvent, which edits state or starts sign-on; setTransactionData must run
 * first, since cardNumberCheckBeforeSignOn does nothing while transactionData is null. Success
 * writes the returned token and uci into the session and posts navigation to verification; failure
 * shows a message or posts navigation to the error screen.
 */
package com.norledex.threeds.ui.screens.signOnScreen

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.norledex.android.mobi.banking.METRIX
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.extensions.getSessionInfo
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.threeds.ThreeDsPushData
import com.norledex.threeds.analytics.ThreeDsAnalytics
import com.norledex.threeds.data.repository.ThreeDsRepository
import com.norledex.threeds.ui.models.VerificationType
import com.norledex.threeds.ui.screens.TransactionData
import com.norledex.threeds.ui.utils.TimerUtil
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * tmxPageId is supplied at creation through TmxPageIdFactory and is only forwarded to the sign-on
 * request as txmPageId.
 */
internal class SignOnViewModel @AssistedInject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val brandProviderUseCase: SimpliiBrandProviderUseCase,
    private val threeDsRepository: ThreeDsRepository,
    private val errorRepo: APIErrorsRepository,
    private val threeDsAnalytics: ThreeDsAnalytics,
    private val timerUtil: TimerUtil,
    @Assisted val tmxPageId: String,
) : ViewModel() {

    /**
     * Assisted factory to create [SignOnViewModel] for a given TMX page id
     */
    @AssistedFactory
    interface TmxPageIdFactory {
        /**
         * The txmPageId argument becomes the tmxPageId property; factory() below calls this when
         * the provider has to build a new instance.
         */
        fun create(txmPageId: String): SignOnViewModel
    }

    companion object {
        /**
         * When any returned problem has this code, handleError replaces the repository message
         * with a fixed English or French text.
         */
        const val ERROR_CODE_0008 = "0008"
        /**
         * Looked up in the error repository when the last digits of the entered card differ from
         * the pushed card's.
         */
        const val ERROR_CODE_6557 = "6557"
        /**
         * Count of trailing characters compared between card numbers; for example "**** 1234" and
         * a pushed number ending "1234" match on "1234".
         */
        const val FOUR_DIGITS = 4

        /**
         * Builds a factory with a single initializer that creates the view model through the
         * assisted factory; a view model already stored for the same owner and key is reused, and
         * pageId is then ignored.
         */
        fun factory(
            tmxPageIdFactory: TmxPageIdFactory,
            pageId: String
        ): ViewModelProvider.Factory =
            InitializerViewModelFactoryBuilder()
                .apply {
                    addInitializer(SignOnViewModel::class) {
                        tmxPageIdFactory.create(pageId)
                    }
                }
                .build()
    }

    /**
     * Set once from the push payload by setTransactionData; while null, sign-on attempts are
     * ignored. Its autToken is filled after a successful sign-on.
     */
    var transactionData: TransactionData? = null
        private set

    private val uiStateFlow =
        MutableStateFlow(SignOnViewModelState.DEFAULT)
    private val uiStateReadOnly: StateFlow<SignOnViewModelState> = uiStateFlow.asStateFlow()

    /**
     * Navigation is kept as state rather than a one-shot event; sign-on resets it to Nothing
     * first, so a repeated target still shows up as a change to collectors.
     */
    private val navigationEventFlow: MutableStateFlow<LoginScreenEvent.Navigate> =
        MutableStateFlow(LoginScreenEvent.Navigate.Nothing)
    private val navigationEventReadOnly: StateFlow<LoginScreenEvent.Navigate> =
        navigationEventFlow.asStateFlow()

    /**
     * Becomes true when the user leaves this flow through cancel or GoToRegularSignOn, and nothing
     * here sets it back to false.
     */
    private val moveToRegularSignOnFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val moveToRegularSignOnReadOnly: StateFlow<Boolean> = moveToRegularSignOnFlow

    /**
     * Created with no replay and no buffer, so a value emitted while nothing collects is dropped,
     * and emit suspends until current collectors receive it.
     */
    private val showBiometricPromptFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    private val showBiometricPromptReadOnly: SharedFlow<Boolean> = showBiometricPromptFlow

    /**
     * Compose state for the card field; it holds either typed text or a saved card's masked number
     * copied in by applySelectedCard or SelectCard.
     */
    private val cardNumberInputState = mutableStateOf("")
    private val cardNumberInputReadOnly: State<String> = cardNumberInputState

    private val passwordInputState = mutableStateOf("")
    private val passwordInputReadOnly: State<String> = passwordInputState

    /**
     * Mirrors TimerUtil's LiveData as a StateFlow started eagerly with 0; observeTimer maps each
     * value to the expired flag.
     */
    private val remainingTimeState: StateFlow<Long> =
        timerUtil.remainingTime.asFlow()
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    init {
        // Runs on the default dispatcher: it chooses the brand, fetches app config, and sets up
        // the countdown only on success.
        viewModelScope.launch(dispatcherProvider.default) {
            val brandName =
                if (brandProviderUseCase.provideBrandName() == "cibc") {
                    brandProviderUseCase.provideBrandName()
                } else {
                    SERVICES.config.brandName
                }
            // On failure handleError either shows a message or navigates to the error screen, and
            // no timer is started.
            when (val appConfigResponse = threeDsRepository.fetchAppConfig(brandName!!)) {
                is Either.Right -> {
                    // The config result is stored as server time, and getTimeDiff uses it for the
                    // time left; observeTimer starts before the check so later ticks update the
                    // expired flag.
                    timerUtil.serverTime = appConfigResponse.value
                    val timeRemaining = timerUtil.getTimeDiff()
                    observeTimer()

                    // Zero or negative means the request has already expired, so the timer is not
                    // started.
                    if (timeRemaining <= 0L) {
                        updateExpiryState(true)
                    } else {
                        timerUtil.startTimer(viewModelScope, timeRemaining)
                    }
                }
                is Either.Left -> appConfigResponse.error.handleError()
            }
        }
    }

    val uiState: StateFlow<SignOnViewModelState>
        get() = uiStateReadOnly

    val navigationEvent: StateFlow<LoginScreenEvent.Navigate>
        get() = navigationEventReadOnly

    val moveToRegularSignOn: StateFlow<Boolean>
        get() = moveToRegularSignOnReadOnly

    val cardNumberInput: State<String>
        get() = cardNumberInputReadOnly

    val passwordInput: State<String>
        get() = passwordInputReadOnly

    val showBiometricPrompt: SharedFlow<Boolean>
        get() = showBiometricPromptReadOnly

    /**
     * Shared failure path for config and sign-on errors: it logs analytics, resolves a message
     * from the problems list and clears loading, then either shows the message or emits
     * GoToErrorScreen when no message was resolved.
     */
    private suspend fun Problems.handleError() {
        threeDsAnalytics.trackSignOnSystemErrorState(errorMessage = this)
        var errorMessage = errorRepo.getErrorMessage(this.problems)
        this.problems.find { it.code == ERROR_CODE_0008 }?.let {
            errorMessage =
                if (LocaleUtils.isEnglishLocale()) {
                    "You have entered incorrect information. Check your card number and password and try again. If you have multiple failed password attempts, you may get locked out. Try using the eye icon to show your password, or reset your password. (0008)"
                } else {
                    "Vous avez entré des renseignements erronés. Vérifiez votre numéro de carte et votre mot de passe, puis essayez de nouveau. Si vous échouez après plusieurs essais, vous risquez d'être bloqué. Utilisez l'icône en forme d'œil pour afficher votre mot de passe ou réinitialisez votre mot de passe. (0008)"
                }
        }
        // A non-empty message is shown inline; an empty one sends the user to the error screen
        // instead.
        if (errorMessage.isNotEmpty() || errorMessage.isNotBlank()) {
            uiStateFlow.update { it.copy(isLoading = false) }
            setErrorMessage(message = errorMessage, showError = true)
        } else {
            uiStateFlow.update { it.copy(isLoading = false) }
            navigationEventFlow.emit(LoginScreenEvent.Navigate.GoToErrorScreen)
        }
    }

    /**
     * collectLatest drops a pending update when a newer value arrives; each value of 0 or less
     * sets isExpired true, and any larger value sets it false.
     */
    private fun observeTimer() {
        viewModelScope.launch {
            remainingTimeState.collectLatest { remainingTime ->
                updateExpiryState(remainingTime <= 0L)
            }
        }
    }

    /**
     * Only OnSignOn with BIOMETRICS calls this; the screen is expected to collect
     * showBiometricPrompt, since an emit with no collector is lost.
     */
    private fun showBiometricPrompt() {
        viewModelScope.launch {
            showBiometricPromptFlow.emit(true)
        }
    }

    private fun updateExpiryState(isExpired: Boolean) {
        uiStateFlow.update { it.copy(isExpired = isExpired) }
    }

    /**
     * The password argument takes precedence over the typed password when given. The check
     * compares the last four characters of the selected card's masked number, or the typed text,
     * with the pushed card number; typed "5555" against a pushed number ending "1234" shows the
     * 6557 error without any request.
     */
    fun cardNumberCheckBeforeSignOn(password: String? = null) {
        val maskedCardNumber =
            uiStateFlow.value.selectedCard?.maskedCard ?: cardNumberInputState.value
        transactionData?.run {
            if (maskedCardNumber.takeLast(FOUR_DIGITS) != cardNumber.takeLast(FOUR_DIGITS)) {
                viewModelScope.launch {
                    threeDsAnalytics.trackInvalidCardNumberErrorState()
                    val errorMessage = errorRepo.getErrorMessage(ERROR_CODE_6557)
                    setErrorMessage(message = errorMessage, showError = true)
                }
            } else {
                // Loading is set before the request starts so progress shows right away; it is
                // cleared only on the error paths.
                uiStateFlow.update { state -> state.copy(isLoading = true) }
                navigationEventFlow.value = LoginScreenEvent.Navigate.Nothing
                // Device profiling id, or an empty string when none is available.
                val tmDeviceId: String = METRIX.getProfilingSessionId() ?: ""
                viewModelScope.launch(dispatcherProvider.default) {
                    // A selected saved card sends its hashed value with isSavedCard true;
                    // otherwise the raw typed number is sent.
                    when (
                        val signOnResponse =
                            threeDsRepository.signOn(
                                brandName = SERVICES.config.brandName,
                                cardNumber =
                                    uiStateFlow.value.selectedCard?.hashedCard
                                        ?: cardNumberInputState.value,
                                password = password ?: passwordInputState.value,
                                uuid = transactionData?.uuid ?: "",
                                isSavedCard = uiStateFlow.value.selectedCard != null,
                                txmPageId = tmxPageId,
                                tmDeviceId = tmDeviceId
                            )
                    ) {
                        is Either.Right -> {
                            // Session token, a fresh User with an empty profile, and uci are
                            // written before the navigation value is set; loading stays true on
                            // this path.
                            getSessionInfo().sessionToken = signOnResponse.value.headerAuthToken
                            getSessionInfo().user = User().apply { customerInfo = UserProfile() }
                            getSessionInfo().uci = signOnResponse.value.headerUci
                            threeDsAnalytics.trackSuccessfulSignOnAction(uiStateFlow.value.verificationType)
                            // Empty when the response carries no token.
                            transactionData?.autToken =
                                signOnResponse.value.headerAuthToken ?: ""
                            navigationEventFlow.value =
                                LoginScreenEvent.Navigate.GoToVerificationScreen
                        }
                        is Either.Left -> signOnResponse.error.handleError()
                    }
                }
            }
        }
    }

    /**
     * Matches a saved card profile by the last four characters of a masked number from a
     * notification; the first match becomes selectedCard and sets the verification type, and no
     * match leaves state unchanged.
     */
    fun checkNotificationPayloadCardNumber(maskedCard: String) {
        BANKING.utilities.cardProfilesManager.get()
            .find {
                it.maskedCard.takeLast(FOUR_DIGITS) == maskedCard.takeLast(FOUR_DIGITS)
            }
            ?.let { selectedCard ->
                uiStateFlow.value =
                    uiStateFlow.value.copy(
                        selectedCard = selectedCard
                    )
                applySelectedCard()
            }
    }

    /**
     * Clears the banking session integration when one is present, then removes session and user
     * data.
     */
    fun clearUserSession() {
        BANKING.sessionIntegration?.clearSession()
        getSessionInfo().removeSession()
        getSessionInfo().clearUserData()
    }

    /**
     * Copies the selected card's masked number into the card field and picks BIOMETRICS when its
     * preferences use fingerprint, otherwise SAVED_CARD; a card without preferences counts as not
     * using fingerprint.
     */
    private fun applySelectedCard() {
        val usesFingerprint = uiStateFlow.value.selectedCard?.preferences?.isUsesFingerprint ?: false
        uiStateFlow.value.selectedCard?.maskedCard?.let {
            cardNumberInputState.value = it
        }
        uiStateFlow.value =
            uiStateFlow.value.copy(
                verificationType =
                    if (usesFingerprint) {
                        VerificationType.BIOMETRICS
                    } else {
                        VerificationType.SAVED_CARD
                    },
                selectedCard = uiStateFlow.value.selectedCard
            )
    }

    /**
     * Hiding keeps the last message text and only clears showError.
     */
    private fun setErrorMessage(message: String, showError: Boolean) {
        if (showError) {
            uiStateFlow.update { it.copy(errorMessage = message, showError = true) }
        } else {
            uiStateFlow.update { it.copy(showError = false) }
        }
    }

    fun hideBiometricPrompt() {
        viewModelScope.launch {
            showBiometricPromptFlow.emit(false)
        }
    }

    fun moveToRegularSignOn() {
        moveToRegularSignOnFlow.value = true
    }

    /**
     * Single entry point for screen events; most branches toggle isBottomSheetOpen or set fields,
     * and navigation events other than GoToRegularSignOn are accepted but do nothing.
     */
    fun onUserInputEvent(event: LoginScreenEvent) {
        when (event) {
            is LoginScreenEvent.Action.OnTextFieldsChange -> {
                event.apply {
                    // A null field leaves the current value, so one field can change without
                    // resetting the other.
                    cardNumber?.let { cardNumberInputState.value = it }
                    password?.let { passwordInputState.value = it }
                }
            }

            is LoginScreenEvent.Action.OnSignOn -> {
                // Routes by the current verification type; every type except BIOMETRICS goes
                // straight to the card check with the typed password.
                viewModelScope.launch(dispatcherProvider.default) {
                    when (uiStateFlow.value.verificationType) {
                        VerificationType.BIOMETRICS -> showBiometricPrompt()
                        VerificationType.SAVED_CARD -> cardNumberCheckBeforeSignOn()
                        VerificationType.NEW_CARD -> cardNumberCheckBeforeSignOn()
                        VerificationType.BIOMETRICS_WITH_PASSWORD -> cardNumberCheckBeforeSignOn()
                    }
                }
            }

            is LoginScreenEvent.Action.Back -> {
                // Back toggles the sheet rather than always closing it.
                uiStateFlow.update { it.copy(isBottomSheetOpen = !it.isBottomSheetOpen) }
            }

            is LoginScreenEvent.Action.SelectCard -> {
                threeDsAnalytics.trackSavedCardListSelectionAction()
                // The sheet is toggled along with the selection, then applySelectedCard fills the
                // card field and sets the verification type.
                uiStateFlow.update {
                    it.copy(
                        selectedCard = event.card,
                        isBottomSheetOpen = !it.isBottomSheetOpen
                    )
                }
                event.card.maskedCard?.let {
                    cardNumberInputState.value = it
                }
                uiStateFlow.value = uiStateFlow.value.copy(selectedCard = event.card)
                applySelectedCard()
            }

            is LoginScreenEvent.Action.NewCard -> {
                // Switching to a new card clears the selection and both input fields.
                uiStateFlow.update {
                    it.copy(
                        selectedCard = null,
                        isBottomSheetOpen = !it.isBottomSheetOpen,
                        verificationType = VerificationType.NEW_CARD
                    )
                }
                cardNumberInputState.value = ""
                passwordInputState.value = ""
            }

            is LoginScreenEvent.Action.SavedCardList -> {
                threeDsAnalytics.trackSavedCardListAction()
                // The card list is reread from the profiles manager each time this event toggles
                // the sheet.
                uiStateFlow.update {
                    it.copy(
                        isBottomSheetOpen = !it.isBottomSheetOpen,
                        savedCards = BANKING.utilities.cardProfilesManager.get()
                    )
                }
            }

            is LoginScreenEvent.Action.RemoveCard -> {
                threeDsAnalytics.trackSavedCardListRemoveCardAction()
                // Stores the card pending removal; ConfirmRemoveCard deletes it and
                // CancelRemoveCard drops it.
                uiStateFlow.update {
                    it.copy(
                        isBottomSheetOpen = !it.isBottomSheetOpen,
                        deleteCard = event.card
                    )
                }
            }

            is LoginScreenEvent.Action.CancelRemoveCard -> {
                uiStateFlow.update { it.copy(deleteCard = null) }
            }

            is LoginScreenEvent.Action.ConfirmRemoveCard -> {
                // Passes the pending card's id, or null when none is pending; deleteCard is
                // cleared afterward either way.
                BANKING.utilities.cardProfilesManager.remove(
                    uiStateFlow.value.deleteCard?.id,
                    true
                )
                uiStateFlow.update { it.copy(deleteCard = null) }
            }

            LoginScreenEvent.Navigate.GoToErrorScreen,
            is LoginScreenEvent.Navigate.GoToVerificationScreen -> {}

            is LoginScreenEvent.Action.UpdateVerificationType -> {
                uiStateFlow.update { it.copy(verificationType = event.verificationType) }
            }

            is LoginScreenEvent.Action.UpdateErrorState -> {
                setErrorMessage("", false)
            }

            LoginScreenEvent.Navigate.Nothing -> {}

            LoginScreenEvent.Navigate.GoToRegularSignOn -> {
                // Same flag set by CancelRequest below, which also logs analytics.
                moveToRegularSignOn()
            }

            is LoginScreenEvent.Action.UsePasswordInstead -> {
                threeDsAnalytics.trackSavedCardUsePasswordInsteadAction()
                uiStateFlow.update { it.copy(verificationType = event.verificationType) }
            }

            LoginScreenEvent.Action.CancelRequest -> {
                threeDsAnalytics.trackCancelRequestAction()
                moveToRegularSignOn()
            }

            LoginScreenEvent.Action.SavedCardListEdit -> {
                threeDsAnalytics.trackSavedCardListEditAction()
            }

            is LoginScreenEvent.Action.ShowHidePassword -> {
                threeDsAnalytics.trackShowPasswordAction(isShowed = event.isShowed)
            }

            LoginScreenEvent.Action.OnSessionExpiredDialogVisible -> {
                threeDsAnalytics.trackSignOnPushExpirySystemErrorState()
            }
        }
    }

    /**
     * Only the first payload is kept; later calls are ignored, so expiry time and card data stay
     * those of the first request.
     */
    fun setTransactionData(threeDsPushData: ThreeDsPushData) {
        if (transactionData == null) {
            // The countdown runs to the request's expiry (TimerUtil.getTimeDiff).
            timerUtil.expiryTime = threeDsPushData.expiryTime
            transactionData =
                TransactionData(
                    autToken = "",
                    uuid = threeDsPushData.uuid,
                    cardNumber = threeDsPushData.cardNumber,
                    transactionAmount = threeDsPushData.transactionAmount,
                    transactionCurrencyCode = threeDsPushData.transactionCurrencyCode,
                    expiryTime = threeDsPushData.expiryTime,
                    merchantName = threeDsPushData.merchantName
                )
        }
    }

    fun trackSignOnState() {
        threeDsAnalytics.trackSignOnState()
    }

    /**
     * Same effect as updateVerificationType below.
     */
    fun updateSignOnType(newValue: VerificationType) {
        uiStateFlow.value = uiStateFlow.value.copy(verificationType = newValue)
    }

    fun updateVerificationType(verificationType: VerificationType) {
        uiStateFlow.value = uiStateFlow.value.copy(verificationType = verificationType)
    }
}
