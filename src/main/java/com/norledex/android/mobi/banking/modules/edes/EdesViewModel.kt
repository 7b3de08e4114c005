/*
 * Bridges a sign-on UI library and the banking app: the view model keeps the state the sign-on
 * screens read and routes their callbacks into app services. Saved cards, the last used card and
 * the max-cards flag are read from the card profile and preference managers when the view model is
 * built. They are refreshed only after the matching update or removal event. onEvent either
 * changes one of the state flows or forwards the event as a UiEvent through a single channel that
 * the host screen collects. logAnalytics maps each analytics value to a tracker call, and
 * remembers the last OTVC send method so a later success event can report it.
 */
package com.norledex.android.mobi.banking.modules.edes

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.METRIX
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.edes.analytics.EdesAuthAnalyticsTracking
import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Response
import com.norledex.android.mobi.banking.modules.sessions.repository.SessionsV3Repository
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.data.EdesAuthCompleteData
import com.norledex.edesauthmobile.data.ForcedErrorScreen
import com.norledex.edesauthmobile.data.FullScreenErrorData
import com.norledex.edesauthmobile.data.NavigationDrawerItem
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult
import com.norledex.edesauthmobile.screens.login.BiometricResults
import com.norledex.edesauthmobile.ui.views.components.savedcards.CardPreference
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import com.norledex.tools.basic.Utils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hilt builds this view model with its repositories, the utilities integration, a locale supplier,
 * a named brand flag and a dispatcher provider. Every state flow below is written only through
 * emit calls launched in viewModelScope on Dispatchers.Main.immediate, so updates made from the
 * main thread apply at once instead of waiting for the next dispatch.
 */
@HiltViewModel
class EdesViewModel @Inject constructor(
    internal val sessionsRepository: SessionsV3Repository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val bankingUtilities: BankingUtilitiesIntegration,
    private val remoteContentRepository: RemoteContentRepository,
    private val localeProvider: () -> Locale,
    @param:Named("brandProvider") private val isCibcBrand: Boolean,
    internal val dispatcherProvider: CoroutineDispatcherProvider
    ) : ViewModel() {

    /**
     * Set only when an OTVC SEND analytic is logged. It lets a later CahAnalytics.SUCCESS report
     * which method delivered the code. While it is null, that success event logs nothing.
     */
    private var lastOtvcMethod: String? = null

    /**
     * Created with the default capacity, which is rendezvous, so each send suspends until the
     * collector takes the event. Through receiveAsFlow each event reaches one collector only and
     * is never replayed to a later one.
     */
    internal val uiEventChannel = Channel<UiEvent>()
    val uiEvents: Flow<UiEvent> = uiEventChannel.receiveAsFlow()

    /**
     * Starts at Idle and is set back to Idle by OnBiometricConsumed, so a given biometric result
     * is handled once and not again after recomposition.
     */
    private val _biometricResultsState = MutableStateFlow<BiometricResults>(BiometricResults.Idle)
    val biometricResults: StateFlow<BiometricResults> = _biometricResultsState

    /**
     * Read from preferences under LAST_CARD_SELECTED when the view model is built. The
     * empty-string default stands for no card chosen. OnUpdateLastUsedCard writes the same key and
     * then re-reads it into this flow.
     */
    private val _lastUsedCardState =
        MutableStateFlow(bankingUtilities.preferenceManager.getString("LAST_CARD_SELECTED", ""))
    val lastUsedCard: StateFlow<String> = _lastUsedCardState

    /**
     * A snapshot taken at construction. It is re-read only after a card is removed, not after a
     * card is updated.
     */
    private val _hasMaxCardsState = MutableStateFlow(bankingUtilities.cardProfilesManager.hasMax())
    val hasMaxCards: StateFlow<Boolean> = _hasMaxCardsState

    /**
     * None means no forced error screen. The update helpers below set it, and
     * ForcedFullScreenErrorEvent.OnDismiss returns it to None.
     */
    private val _forcedErrorScreenState = MutableStateFlow<ForcedErrorScreen>(ForcedErrorScreen.None)
    val forcedErrorScreen: StateFlow<ForcedErrorScreen> = _forcedErrorScreenState

    /**
     * Starts as Loading, so the agreement screen shows progress until getElectronicAccessAgreement
     * finishes a fetch.
     */
    private val _electronicAccessAgreementState = MutableStateFlow<ElectronicAccessAgreementResult>(ElectronicAccessAgreementResult.Loading)
    val electronicAccessAgreementResult: StateFlow<ElectronicAccessAgreementResult> = _electronicAccessAgreementState

    /**
     * Filled from the card profile manager when the view model is built. It is rebuilt in full
     * after each update or removal, never patched in place.
     */
    private val _savedCardsState = MutableStateFlow(buildSavedCards())
    val savedCards: StateFlow<List<SavedCardInfo>> = _savedCardsState

    /**
     * Holds the current OTVC code. updateOtvcCode writes it, and the ResetOtvcCode event clears it
     * back to empty.
     */
    private val _otvcCodeState = MutableStateFlow("")
    val otvcCode: StateFlow<String> = _otvcCodeState

    /**
     * Taken once from the analytics manager. Every tracker call in logAnalytics goes through this
     * instance, except error codes, which go to the manager's errors package.
     */
    private val edesAuthAnalyticsTracking: EdesAuthAnalyticsTracking =
        bankingUtilities.analyticsTrackingManager.edesAuthAnalyticsTracking

    /**
     * Maps each stored CardProfile to a SavedCardInfo field by field. Of the profile preferences,
     * only the fingerprint flag is carried over. With no saved profiles the result is an empty
     * list. updateSavedCard performs the reverse mapping, so a field added here must also be added
     * there.
     */
    private fun buildSavedCards(): List<SavedCardInfo> {
        return bankingUtilities.cardProfilesManager.get().map { profile ->
            SavedCardInfo(
                id = profile.id,
                nickname = profile.nickname,
                photoUri = profile.photoUri,
                maskedCard = profile.maskedCard,
                hashedCard = profile.hashedCard,
                hashedValue = profile.hashedValue,
                hashedIV = profile.hashedIV,
                hashedAlias = profile.hashedAlias,
                cardHolderType = profile.cardHolderType,
                cardPreference = CardPreference(
                    usesFingerprint = profile.preferences.isUsesFingerprint
                )
            )
        }
    }

    /**
     * Returns at once only when the state already holds a Success with non-empty content. Loading,
     * Error and an empty Success all start a new fetch. The launched coroutine does the work, so
     * this suspend function returns before the content arrives, and callers must observe
     * electronicAccessAgreementResult for the outcome.
     */
    suspend fun getElectronicAccessAgreement() {
        val currentResult = _electronicAccessAgreementState.value
        if (currentResult is ElectronicAccessAgreementResult.Success
            && currentResult.data.isNotEmpty())
        {
            return
        }

        // The fetch runs in viewModelScope, so it continues after the caller's scope ends and is
        // cancelled only when the view model is cleared.
        viewModelScope.launch {
            // Emitted again so a retry after Error shows the loading state instead of the old
            // error.
            _electronicAccessAgreementState.emit(ElectronicAccessAgreementResult.Loading)

            // Both the English and the French file names are passed, together with the locale read
            // at fetch time. A language change between fetches is therefore picked up on the next
            // fetch.
            val fileNames = ContentLocalization("electronics_access_agreement_en.html", "electronics_access_agreement_fr.html")
            // The content request runs on the provider's IO dispatcher, keeping network or disk
            // work off the main thread.
            val result = withContext(dispatcherProvider.io) {
                remoteContentRepository.getContent(fileNames, localeProvider())
            }

            // Right becomes Success with the fetched content. Left becomes a bare Error, and the
            // failure detail is dropped. Both results are emitted back on
            // Dispatchers.Main.immediate.
            when (result) {
                is Either.Right -> withContext(Dispatchers.Main.immediate) {
                    _electronicAccessAgreementState.emit(ElectronicAccessAgreementResult.Success(result.value))
                }
                is Either.Left -> withContext(Dispatchers.Main.immediate) {
                    _electronicAccessAgreementState.emit(ElectronicAccessAgreementResult.Error)
                }
            }
        }
    }

    /**
     * Both lookups delegate directly to the API errors repository.
     */
    suspend fun getErrorMessage(errorCode: String) = apiErrorsRepository.getErrorMessage(errorCode)
    suspend fun knowsErrorCode(errorCode: String) = apiErrorsRepository.containsErrorCode(errorCode)

    /**
     * Delegates to the shared utility, which needs the caller's Context. Nothing is cached, so
     * each call reflects the connectivity at that moment.
     */
    internal fun isNetworkConnected(context: Context): Boolean {
        return Utils.isNetworkConnectivityAvailable(context)
    }

    /**
     * Translates each analytics value into exactly one tracker call, except CahAnalytics.SUCCESS,
     * which is rerouted as described below. Card and password values are grouped under a nested
     * when. SUCCESSFUL_SIGN_ON also passes the injected brand flag along with its options, and
     * SHOW_PASSWORD and SIGNON_STATE forward their payloads.
     */
    fun logAnalytics(edesAuthAnalytics: EdesAuthAnalytics) {
        when (edesAuthAnalytics) {
            is EdesAuthAnalytics.CardNumberPasswordAnalytics -> {
                // Nested match over the card number and password analytics. The object cases are
                // compared by equality, while the cases that carry data are matched by type.
                when (edesAuthAnalytics) {
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.BIOMETRICS -> edesAuthAnalyticsTracking.trackActionCustomizationBiometrics()
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.CUSTOMIZATION_STATE -> edesAuthAnalyticsTracking.trackCustomizationState()
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.EDIT_SAVED_CARD -> edesAuthAnalyticsTracking.trackActionEditSavedCard()
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.PRIVACY_LEGAL -> edesAuthAnalyticsTracking.trackActionPrivacyLegal()
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD -> edesAuthAnalyticsTracking.trackActionRemoveSavedCard()
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD_CANCEL -> edesAuthAnalyticsTracking.trackActionRemoveSavedCardCancel()
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD_DELETE -> edesAuthAnalyticsTracking.trackActionRemoveSavedCardDelete()
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.SAVE_CARD_LIST -> edesAuthAnalyticsTracking.trackActionSaveCardList()
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.SAVE_CARD_SELECTION -> edesAuthAnalyticsTracking.trackActionSaveCardSelection()
                    is EdesAuthAnalytics.CardNumberPasswordAnalytics.SHOW_PASSWORD -> edesAuthAnalyticsTracking.trackActionShowPassword(
                        edesAuthAnalytics.showPassword
                    )
                    is EdesAuthAnalytics.CardNumberPasswordAnalytics.SIGNON_STATE -> edesAuthAnalyticsTracking.trackSignOnState(
                        edesAuthAnalytics.authenticationType
                    )
                    is EdesAuthAnalytics.CardNumberPasswordAnalytics.SUCCESSFUL_SIGN_ON -> edesAuthAnalyticsTracking.trackActionSuccessfulSignOn(
                        edesAuthAnalytics.options,
                        isCibcBrand
                    )
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.USE_DIFFERENT_ID -> edesAuthAnalyticsTracking.trackActionUseDifferentId()
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.USE_PASSWORD_INSTEAD -> edesAuthAnalyticsTracking.trackActionUsePasswordInstead()
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.CONTACT_US -> edesAuthAnalyticsTracking.trackActionContactUs()
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.REGISTER -> edesAuthAnalyticsTracking.trackActionRegister()
                    EdesAuthAnalytics.CardNumberPasswordAnalytics.RESET_PASSWORD -> edesAuthAnalyticsTracking.trackActionResetPassword()
                }
            }
            // The OTVC analytics start here. Most map directly to a tracker action, except SEND,
            // which also records its method.
            EdesAuthAnalytics.OTVCAnalytics.CANCEL -> edesAuthAnalyticsTracking.trackActionOtvcCancel()
            EdesAuthAnalytics.OTVCAnalytics.CANCEL_CONFIRM -> edesAuthAnalyticsTracking.trackActionOtvcCancelConfirm()
            EdesAuthAnalytics.OTVCAnalytics.CANCEL_STAY -> edesAuthAnalyticsTracking.trackActionOtvcCancelStay()
            EdesAuthAnalytics.OTVCAnalytics.CODE_NOT_RECEIVED -> edesAuthAnalyticsTracking.trackActionOtvcCodeNotReceived()
            EdesAuthAnalytics.OTVCAnalytics.CODE_NOT_RECEIVED_RESEND_CODE -> edesAuthAnalyticsTracking.trackActionOtvcCodeNotReceivedResendCode()
            EdesAuthAnalytics.OTVCAnalytics.CODE_NOT_RECEIVED_USE_DIFFERENT_METHOD -> edesAuthAnalyticsTracking.trackActionOtvcCodeNotReceivedUseDifferentMethod()
            EdesAuthAnalytics.OTVCAnalytics.DISPLAY -> edesAuthAnalyticsTracking.trackActionOtvcDisplay()
            EdesAuthAnalytics.OTVCAnalytics.PUSH_OTVC -> edesAuthAnalyticsTracking.trackActionCustomizationPushOtvc()
            EdesAuthAnalytics.OTVCAnalytics.MORE_INFO -> edesAuthAnalyticsTracking.trackActionOtvcMoreInfo()
            is EdesAuthAnalytics.OTVCAnalytics.SEND -> {
                // The method is stored before tracking, so a later CahAnalytics.SUCCESS can reuse
                // it.
                lastOtvcMethod = edesAuthAnalytics.method
                edesAuthAnalyticsTracking.trackActionOtvcSend(edesAuthAnalytics.method)
            }
            is EdesAuthAnalytics.OTVCAnalytics.SUCCESS -> edesAuthAnalyticsTracking.trackActionOtvcSuccess(edesAuthAnalytics.method)
            is EdesAuthAnalytics.CahAnalytics.ERROR -> bankingUtilities.analyticsTrackingManager.errorsPackage.trackErrorState(edesAuthAnalytics.code, null, null)
            // Error codes from this group go to the errors package with both extra arguments null.
            // A success is turned into an OTVCAnalytics.SUCCESS carrying the last sent method,
            // through a recursive call. For example, SEND(m) followed by this success calls
            // trackActionOtvcSuccess(m). With no earlier SEND, nothing is tracked.
            EdesAuthAnalytics.CahAnalytics.SUCCESS -> lastOtvcMethod?.let { logAnalytics(EdesAuthAnalytics.OTVCAnalytics.SUCCESS(it)) }
            // The reset password screen and overlay analytics map one to one onto tracker calls.
            EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY -> edesAuthAnalyticsTracking.trackActionResetPasswordCancelOverlay()
            EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_CONFIRM -> edesAuthAnalyticsTracking.trackActionResetPasswordCancelOverlayConfirm()
            EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_STAY -> edesAuthAnalyticsTracking.trackActionResetPasswordCancelOverlayStay()
            EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CONFIRMATION_STATE -> edesAuthAnalyticsTracking.trackResetPasswordConfirmationState()
            EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CREATE_PASSWORD_STATE -> edesAuthAnalyticsTracking.trackResetPasswordCreatePasswordState()
            EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_DETAILS_STATE -> edesAuthAnalyticsTracking.trackResetPasswordDetailsState()
            EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_OTVC_STATE -> edesAuthAnalyticsTracking.trackResetPasswordOtvcState()
            EdesAuthAnalytics.ResetAnalytics.PASSWORD_RESET_REQUIRED -> edesAuthAnalyticsTracking.trackActionPasswordResetRequired()
            EdesAuthAnalytics.ResetAnalytics.PASSWORD_RESET_REQUIRED_GO_BACK -> edesAuthAnalyticsTracking.trackActionPasswordResetRequiredGoBack()
            EdesAuthAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_GO_BACK -> edesAuthAnalyticsTracking.trackActionNotRegisteredCardGoBack()
            EdesAuthAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_START_REGISTRATION -> edesAuthAnalyticsTracking.trackActionNotRegisteredCardStartRegistration()
            // The registration screen and overlay analytics map one to one onto tracker calls.
            EdesAuthAnalytics.RegisterAnalytics.REGISTER_CONFIRMATION_STATE -> edesAuthAnalyticsTracking.trackRegisterConfirmationState()
            EdesAuthAnalytics.RegisterAnalytics.REGISTER_CREATE_PASSWORD_STATE -> edesAuthAnalyticsTracking.trackRegisterCreatePasswordState()
            EdesAuthAnalytics.RegisterAnalytics.REGISTER_DETAILS_STATE -> edesAuthAnalyticsTracking.trackRegisterDetailsState()
            EdesAuthAnalytics.RegisterAnalytics.REGISTER_OTVC_STATE -> edesAuthAnalyticsTracking.trackRegisterOtvcState()
            EdesAuthAnalytics.RegisterAnalytics.REGISTER_TERMS_CONDITIONS_STATE -> edesAuthAnalyticsTracking.trackRegisterTermsConditionsState()
            EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY -> edesAuthAnalyticsTracking.trackActionRegisterCancelOverlay()
            EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_CONFIRM -> edesAuthAnalyticsTracking.trackActionRegisterCancelOverlayConfirm()
            EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY -> edesAuthAnalyticsTracking.trackActionRegisterCancelOverlayStay()
            EdesAuthAnalytics.RegisterAnalytics.ALREADY_REGISTERED_GO_BACK -> edesAuthAnalyticsTracking.trackActionAlreadyRegisteredGoBack()
            EdesAuthAnalytics.RegisterAnalytics.ALREADY_REGISTERED_SIGN_ON -> edesAuthAnalyticsTracking.trackActionAlreadyRegisteredSignOn()
            EdesAuthAnalytics.RegisterAnalytics.NOT_REGISTERED_GO_BACK -> edesAuthAnalyticsTracking.trackActionNotRegisteredGoBack()
            EdesAuthAnalytics.RegisterAnalytics.NOT_REGISTERED_START_REGISTRATION -> edesAuthAnalyticsTracking.trackActionNotRegisteredStartRegistration()
        }
    }

    /**
     * Creates an OnEdesAuthComplete with the auth data, the authentication type, the sensor data
     * and this view model, then invokes it inside viewModelScope. The method returns immediately,
     * and the work is cancelled if the view model is cleared first.
     */
    fun onEdesAuthComplete(edesAuthCompleteData: EdesAuthCompleteData, authenticationType: AuthenticationType, sensorData: String) {
        viewModelScope.launch {
            OnEdesAuthComplete(authenticationType, this@EdesViewModel, edesAuthCompleteData, sensorData)()
        }
    }

    /**
     * Dispatches every UI library event. Events that concern stored cards, preferences,
     * biometrics, the OTVC code or forced errors update state here. All other events are
     * translated one to one into a UiEvent and sent on the channel. Each send runs in its own
     * coroutine, because a rendezvous send suspends until the host collects it.
     */
    fun onEvent(event: EdesAuthEvent) {
        when (event) {
            is EdesAuthEvent.LoginScreenEvent -> {
                when (event) {
                    is EdesAuthEvent.LoginScreenEvent.OnUpdateLastUsedCard -> {
                        // The preference is written first and then read back, so the flow holds
                        // whatever the preference manager stored rather than the raw event id.
                        bankingUtilities.preferenceManager.setString(
                            "LAST_CARD_SELECTED",
                            event.id
                        )
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            _lastUsedCardState.emit(bankingUtilities.preferenceManager.getString("LAST_CARD_SELECTED", ""))
                        }
                    }
                    is EdesAuthEvent.LoginScreenEvent.OnUpdateProfileCard -> {
                        // The same path as a direct updateSavedCard call: the profile is stored
                        // and the list is rebuilt.
                        updateSavedCard(event.card)
                    }
                    is EdesAuthEvent.LoginScreenEvent.OnRemoveProfileCard -> {
                        // The card is removed from the profile manager before anything is rebuilt.
                        // The true argument is passed through as it stands.
                        bankingUtilities.cardProfilesManager.remove(
                            event.id,
                            true
                        )
                        // Both the list and the max-cards flag are refreshed, because a removal
                        // can bring the count back under the maximum and allow saving again.
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            _savedCardsState.emit(buildSavedCards())
                            _hasMaxCardsState.emit(bankingUtilities.cardProfilesManager.hasMax())
                        }
                    }
                    is EdesAuthEvent.LoginScreenEvent.OnBiometricSignOn -> {
                        // Forwards the chosen card so the host can run the biometric prompt. The
                        // result comes back through updateBiometricResult.
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            uiEventChannel.send(UiEvent.OnBiometricSignOn(event.card))
                        }
                    }
                    is EdesAuthEvent.LoginScreenEvent.OnBiometricConsumed -> {
                        // Marks the last biometric result as handled.
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            _biometricResultsState.emit(BiometricResults.Idle)
                        }
                    }
                    is EdesAuthEvent.LoginScreenEvent.GetProfileSessionId -> {
                        // Answers synchronously through the event's callback with the profiling
                        // session id, or an empty string when none exists. No coroutine or channel
                        // is involved.
                        event.id(METRIX.getProfilingSessionId() ?: "")
                    }
                    is EdesAuthEvent.LoginScreenEvent.OnSignOnClickEvent -> {
                        // The sign-on click is only forwarded here, and the host decides what to
                        // do with it.
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            uiEventChannel.send(UiEvent.SignOnClickEvent)
                        }
                    }
                }
            }
            is EdesAuthEvent.ForcedFullScreenErrorEvent.OnDismiss -> {
                // Clears the forced error screen, so the flow goes back to None until another
                // error is pushed.
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    _forcedErrorScreenState.emit(ForcedErrorScreen.None)
                }
            }
            is EdesAuthEvent.TitleBarEvent -> {
                // The four title bar clicks each map to their own parameterless UiEvent.
                when (event) {
                    EdesAuthEvent.TitleBarEvent.OnBackButtonClick -> {
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            uiEventChannel.send(UiEvent.OnBackButton)
                        }
                    }
                    EdesAuthEvent.TitleBarEvent.OnContactUsClick -> {
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            uiEventChannel.send(UiEvent.OnContactUs)
                        }
                    }
                    EdesAuthEvent.TitleBarEvent.OnHamburgerClick -> {
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            uiEventChannel.send(UiEvent.OnHamburger)
                        }
                    }
                    EdesAuthEvent.TitleBarEvent.OnShowPrivacyAndLegalClick -> {
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            uiEventChannel.send(UiEvent.OnShowPrivacyAndLegal)
                        }
                    }
                }
            }
            is EdesAuthEvent.LaunchWebView -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.LaunchWebView(event.url))
                }
            }
            is EdesAuthEvent.GoBack -> {
                // GoBack reuses the same OnBackButton event as the title bar back click, so the
                // host cannot tell the two apart.
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.OnBackButton)
                }
            }
            is EdesAuthEvent.GoBackFromCardDetailsToOnBoardingFlow -> {
                // A separate event, so the host can route back to onboarding instead of doing a
                // normal back navigation.
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.OnBackButtonForFreshInstall)
                }
            }
            is EdesAuthEvent.OnNavigationDrawerItemUpdate -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.OnNavigationDrawerItemUpdate(event.item))
                }
            }
            is EdesAuthEvent.FetchAppConfig -> {
                // No config work happens here. The host performs the fetch when it receives this
                // event.
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.FetchAppConfig)
                }
            }
            is EdesAuthEvent.ResetOtvcCode -> {
                // Clearing goes through the same flow that updateOtvcCode writes.
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    _otvcCodeState.emit("")
                }
            }
            is EdesAuthEvent.InitTMXSdk -> {
                // The five event fields are copied unchanged and in the same order into
                // OnInitTmxSdk. Adding a field to one of the types needs the same change here.
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    val uiEvent = UiEvent.OnInitTmxSdk(
                        event.orgId,
                        event.tmxProfilingDomain,
                        event.pageId,
                        event.sessionId,
                        event.isBehavioSecDisabled
                    )
                    uiEventChannel.send(uiEvent)
                }
            }
            is EdesAuthEvent.HamburgerMenu -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.HamburgerMenu(event.enabled))
                }
            }
            is EdesAuthEvent.BehaviourSecFields -> {
                // Forwards a text field change with its old value, new value and field id.
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.BehaviourSecTextFields(event.oldValue, event.newValue, event.tmxFieldID))
                }
            }
            // The card details continue click is forwarded without any checks.
            EdesAuthEvent.CardDetailsScreenEvent.OnContinueClickEvent -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.ContinueClickEvent)
                }
            }
        }
    }

    /**
     * Lets module code publish a biometric outcome to the login screen. The screen then sends
     * OnBiometricConsumed to reset it.
     */
    internal fun updateBiometricResult(biometricResult: BiometricResults) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _biometricResultsState.emit(biometricResult)
        }
    }

    /**
     * Replaces the forced error state as given, including a reset to None.
     */
    internal fun updateForceErrorState(forcedErrorState: ForcedErrorScreen) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _forcedErrorScreenState.emit(forcedErrorState)
        }
    }

    /**
     * Picks one of three outcomes. When both title and message are non-blank, a ClientError with
     * full screen data and the code is emitted, even if the code is empty. Otherwise, a non-empty
     * code alone emits a ClientError with only the code. Otherwise nothing is emitted and the
     * previous state stays. For example, title "T", a blank message and code "E1" take the
     * code-only branch.
     */
    internal fun updateForcedFullScreenError(clientErrorData: ClientErrorData) {
        if (!clientErrorData.message.isNullOrBlank() && !clientErrorData.title.isNullOrBlank()) {
            viewModelScope.launch(Dispatchers.Main.immediate) {
                _forcedErrorScreenState.emit(
                    ForcedErrorScreen.ClientError(
                        errorData = FullScreenErrorData(
                            title = clientErrorData.title,
                            message = clientErrorData.message
                        ),
                        errorCode = clientErrorData.errorCode
                    )
                )
            }
        } else if (clientErrorData.errorCode.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.Main.immediate) {
                _forcedErrorScreenState.emit(
                    ForcedErrorScreen.ClientError(
                        errorCode = clientErrorData.errorCode
                    )
                )
            }
        }
    }

    /**
     * Publishes a code for the OTVC screen. ResetOtvcCode clears it again.
     */
    internal fun updateOtvcCode(otvcCode: String) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _otvcCodeState.emit(otvcCode)
        }
    }

    /**
     * Rebuilds a CardProfile from the UI model, the reverse of buildSavedCards. The photo goes
     * through setPhoto, and only the fingerprint flag is copied into the preferences. A field
     * missing here would be lost on every update.
     */
    internal fun updateSavedCard(savedCardInfo: SavedCardInfo) {
        val profile = CardProfile()
        profile.id = savedCardInfo.id
        profile.nickname = savedCardInfo.nickname
        profile.setPhoto(savedCardInfo.photoUri)
        profile.maskedCard = savedCardInfo.maskedCard
        profile.hashedCard = savedCardInfo.hashedCard
        profile.hashedValue = savedCardInfo.hashedValue
        profile.hashedIV = savedCardInfo.hashedIV
        profile.hashedAlias = savedCardInfo.hashedAlias
        profile.cardHolderType = savedCardInfo.cardHolderType
        profile.preferences.isUsesFingerprint = savedCardInfo.cardPreference.usesFingerprint

        // The update must come before the rebuild, because buildSavedCards reads the manager's
        // stored data and would otherwise publish the old card. hasMaxCards is not refreshed after
        // an update.
        bankingUtilities.cardProfilesManager.update(profile)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _savedCardsState.emit(buildSavedCards())
        }
    }

    /**
     * Everything the host screen receives through uiEvents. Data objects signal plain actions, and
     * data classes carry the values the host needs to act.
     */
    sealed interface UiEvent {
        data object OnContactUs : UiEvent
        data object OnHamburger : UiEvent
        data object OnBackButton : UiEvent
        data object SignOnClickEvent : UiEvent
        data object ContinueClickEvent : UiEvent
        data object OnBackButtonForFreshInstall : UiEvent
        data object OnShowPrivacyAndLegal : UiEvent
        data object FetchAppConfig : UiEvent
        data class OnBiometricSignOn(val savedCardInfo: SavedCardInfo) : UiEvent
        data class LaunchWebView(val url: String) : UiEvent
        data class OnNavigationDrawerItemUpdate(val item: NavigationDrawerItem) : UiEvent
        /**
         * Carries the sessions response together with the auth token and the sign-on type for the
         * host.
         */
        data class SessionsCallSuccess(val response: SessionsV3Response, val xAuthToken: String, val signOnType: SignOnType) : UiEvent
        data class OnInitTmxSdk(val orgId: String, val tmxProfilingDomain: String, val pageId: String, val sessionId: String, val isBehavioSecDisabled: Boolean) : UiEvent
        data class BehaviourSecTextFields(val oldValue: String, val newValue: String, val tmxFieldID: String) : UiEvent
        data class HamburgerMenu(val enabled: Boolean) : UiEvent
    }
}
