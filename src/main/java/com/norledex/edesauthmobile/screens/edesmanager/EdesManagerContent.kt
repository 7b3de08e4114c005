/*
 * Composes the EDES manager screens for one EdesManagerViewModel. Host callbacks become
 * composition locals that nested screens read without taking them as parameters. Two effects keyed
 * on the view model start its flow and relay its channel events to the host. The view model's
 * uiState is collected as Compose state and handed, together with the remaining host inputs, to
 * EdesManagerScreenContent inside a Box that carries the modifier.
 */
package com.norledex.edesauthmobile.screens.edesmanager

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.LocalIsMobileBankingLogin
import com.norledex.edesauthmobile.data.EdesAuthCompleteData
import com.norledex.edesauthmobile.data.ForcedErrorScreen
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult
import com.norledex.edesauthmobile.screens.login.BiometricResults
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo

/**
 * The EDES screens inside the theme: hands the host's callbacks to the screens through the EDES
 * composition locals, starts the view model's flow once, forwards its events to the host, and shows
 * the screen of the current step ([EdesManagerScreenContent]).
 */
@Composable
fun EdesManagerContent(
    getErrorMessage: (errorCode: String) -> String,
    edesAuthAnalytics: (EdesAuthAnalytics) -> Unit,
    type: AuthenticationType,
    event: (EdesAuthEvent) -> Unit,
    forcedErrorScreen: ForcedErrorScreen,
    viewModel: EdesManagerViewModel,
    modifier: Modifier = Modifier,
    onEdesAuthComplete: (EdesAuthCompleteData) -> Unit,
    updateForceErrorState: (ForcedErrorScreen) -> Unit,
    lastUsedCard: String,
    biometricResult: BiometricResults,
    listOfSavedCardInfo: List<SavedCardInfo>,
    isSavedCardsEnabled: Boolean,
    content: @Composable ((modifier: Modifier) -> Unit)?,
    logCustomAppBoyEvent: (String) -> Unit,
    isLoading: Boolean,
    otvcCode: String,
    electronicAccessAgreement: ElectronicAccessAgreementResult,
    getElectronicAccessAgreement: suspend () -> Unit,
) {
    // The authentication type is provided under LocalIsMobileBankingLogin, and the error-message,
    // analytics and event callbacks are provided under their own locals.
    CompositionLocalProvider(
        LocalGetErrorMessage provides getErrorMessage,
        LocalIsMobileBankingLogin provides type,
        LocalAnalytics provides edesAuthAnalytics,
        LocalEvent provides event,
    ) {
        // Keyed on the view model: the flow starts once per view model, collecting first.
        LaunchedEffect(viewModel) {
            // startCollectingFlow returns at once if collection is already running, so running
            // this effect again does not add a second set of collectors.
            viewModel.startCollectingFlow()
            // startFlow with no argument starts the LOGIN flow, clearing any error shown before
            // the start call.
            viewModel.startFlow()
        }
        // This is a separate effect because collecting the channel's flow suspends for as long as
        // the effect lives. Events sent before it starts wait in the channel's buffer.
        LaunchedEffect(viewModel) {
            // The collector captures the callbacks of this composition. Because the effect is
            // keyed only on the view model, callbacks passed in later do not reach it.
            viewModel.uiEvent.collect(UiEventCollector(edesAuthAnalytics, onEdesAuthComplete, event))
        }
        // Reading this State inside the screen content recomposes it when the screen name or the
        // error changes.
        val uiState = viewModel.uiState.collectAsState()
        Box(modifier = modifier) {
            // Several names change here: event becomes onNavigateBack, onEdesAuthComplete becomes
            // onNavigateForward, content becomes onLogin, isLoading becomes isProcessing, and
            // otvcCode becomes mobileNumber. The built value is invoked at once inside the Box.
            EdesManagerScreenContent(
                viewModel = viewModel,
                onAnalyticsEvent = edesAuthAnalytics,
                onNavigateBack = event,
                onNavigateForward = onEdesAuthComplete,
                forcedErrorScreen = forcedErrorScreen,
                onForcedErrorCleared = updateForceErrorState,
                uiState = uiState,
                errorMessageFor = getErrorMessage,
                cardNumber = lastUsedCard,
                biometricResults = biometricResult,
                savedAccounts = listOfSavedCardInfo,
                rememberMe = isSavedCardsEnabled,
                onLogin = content,
                onLoginError = logCustomAppBoyEvent,
                isProcessing = isLoading,
                mobileNumber = otvcCode,
                agreementResult = electronicAccessAgreement,
                onAgreementAccepted = getElectronicAccessAgreement,
            ).invoke()
        }
    }
}
