/*
 * Shows the authentication manager flow inside a top-start Box, choosing a WindowSize from the
 * current window width class and wrapping everything in EdesTheme with a fixed brand before
 * handing every input to EdesManagerContent. The view model defaults to one built by a factory
 * from the client ids, the manager, the error-code check and the locale provider. Private helpers
 * start the view model's flows in a fixed order, route its UI events to a UiEventCollector, clear
 * focus and send error analytics.
 */
package com.norledex.edesauthmobile.screens.edesmanager

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.window.core.layout.WindowWidthSizeClass
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.data.EdesAuthCompleteData
import com.norledex.edesauthmobile.data.ForcedErrorScreen
import com.norledex.edesauthmobile.data.UiError
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult
import com.norledex.edesauthmobile.screens.login.BiometricResults
import com.norledex.edesauthmobile.theme.Brand
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import java.util.Locale

/**
 * The viewModel default is built by the view model store of the current owner, so the factory
 * arguments only take effect when the instance is first created. A later recomposition with a
 * different clientId or manager keeps the existing instance.
 */
@Composable
fun EdesManagerScreen(
    clientId: String,
    secondaryClientId: String?,
    authenticationManager: AuthenticationManager,
    listOfSavedCardInfo: List<SavedCardInfo>,
    lastUsedCard: String,
    isSavedCardsEnabled: Boolean,
    biometricResult: BiometricResults,
    onEdesAuthComplete: (EdesAuthCompleteData) -> Unit,
    content: @Composable ((modifier: Modifier) -> Unit)?,
    getErrorMessage: (errorCode: String) -> String,
    errorCodeKnown: suspend (errorCode: String) -> Boolean,
    edesAuthAnalytics: (EdesAuthAnalytics) -> Unit,
    event: (EdesAuthEvent) -> Unit,
    forcedErrorScreen: ForcedErrorScreen,
    updateForceErrorState: (ForcedErrorScreen) -> Unit,
    modifier: Modifier = Modifier,
    type: AuthenticationType = AuthenticationType.NormalLogin,
    electronicAccessAgreement: ElectronicAccessAgreementResult,
    getElectronicAccessAgreement: suspend () -> Unit,
    localeProvider: () -> Locale,
    otvcCode: String,
    viewModel: EdesManagerViewModel = viewModel(
        factory = EdesManagerViewModel.factory(
            clientId,
            authenticationManager,
            secondaryClientId,
            errorCodeKnown,
            localeProvider
        )
    ),
    logCustomAppBoyEvent: (String) -> Unit,
    isLoading: Boolean
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // This value is read on every composition, so a window resize or fold change recomputes
        // the theme size.
        val widthSize = currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass
        // For example, EXPANDED maps to WindowSize.Expanded. Any width class not matched here
        // falls back to Compact.
        val windowSize = when (widthSize) {
            WindowWidthSizeClass.COMPACT -> WindowSize.Compact
            WindowWidthSizeClass.MEDIUM -> WindowSize.Medium
            WindowWidthSizeClass.EXPANDED -> WindowSize.Expanded
            else -> WindowSize.Compact
        }


        // The brand is fixed here whatever the caller passes. Only the window size varies.
        EdesTheme(brand = Brand.CIBC, windowSize = windowSize) {
            EdesManagerContent(
                getErrorMessage = getErrorMessage,
                edesAuthAnalytics = edesAuthAnalytics,
                type = type,
                event = event,
                forcedErrorScreen = forcedErrorScreen,
                viewModel = viewModel,
                modifier = modifier,
                onEdesAuthComplete = onEdesAuthComplete,
                updateForceErrorState = updateForceErrorState,
                lastUsedCard = lastUsedCard,
                biometricResult = biometricResult,
                listOfSavedCardInfo = listOfSavedCardInfo,
                isSavedCardsEnabled = isSavedCardsEnabled,
                content = content,
                logCustomAppBoyEvent = logCustomAppBoyEvent,
                isLoading = isLoading,
                otvcCode = otvcCode,
                electronicAccessAgreement = electronicAccessAgreement,
                getElectronicAccessAgreement = getElectronicAccessAgreement
            )
        }
    }
}

/**
 * The calls run one after the other: startFlow runs only once startCollectingFlow has returned.
 */
private suspend fun startEdesFlows(viewModel: EdesManagerViewModel) {
    viewModel.startCollectingFlow()
    viewModel.startFlow()
}

private suspend fun collectUiEvents(
    viewModel: EdesManagerViewModel,
    edesAuthAnalytics: (EdesAuthAnalytics) -> Unit,
    onEdesAuthComplete: (EdesAuthCompleteData) -> Unit,
    event: (EdesAuthEvent) -> Unit
) {
    // Each emitted event is passed to the collector, which holds the analytics, completion and
    // event callbacks. The collect call suspends until the flow ends or the calling coroutine is
    // cancelled, so nothing after it in that coroutine runs earlier.
    viewModel.uiEvent.collect(
        UiEventCollector(
            edesAuthAnalytics,
            onEdesAuthComplete,
            event
        )
    )
}

/**
 * This clears focus through the given FocusManager. It is a suspend function, but it contains no
 * suspending call.
 */
private suspend fun clearFocusOnStart(focusManager: FocusManager) {
    focusManager.clearFocus()
}

private fun reportError(
    edesAuthAnalytics: (EdesAuthAnalytics) -> Unit,
    processError: UiError?,
    errorMessage: String
) {
    // When processError is null, or its errorCode is null, orEmpty sends an empty errorCode. The
    // errorMessage is passed through unchanged.
    edesAuthAnalytics(
        EdesAuthAnalytics.CahAnalytics.ERROR(
            errorCode = processError?.errorCode.orEmpty(),
            errorMessage = errorMessage
        )
    )
}
