/*
 * Provides a second EdesManagerScreen overload that takes its inputs under other parameter names
 * and passes each one straight through, adding no state or logic of its own. The defaults for
 * modifier and authType are applied here, before forwarding, so a caller of this overload gets a
 * plain Modifier and NormalLogin unless it passes others. Anything that changes the screen's
 * behaviour belongs in the overload this one forwards to.
 */
package com.norledex.edesauthmobile.screens.edesmanager

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.data.EdesAuthCompleteData
import com.norledex.edesauthmobile.data.ForcedErrorScreen
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult
import com.norledex.edesauthmobile.screens.login.BiometricResults
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import java.util.Locale

/**
 * [EdesManagerScreen] under the parameter names EdesAuthScreen calls it with; each parameter is
 * the one at the same place of EdesManagerScreen.
 */
@Composable
fun EdesManagerScreen(
    cardNumber: String,
    sessionToken: String?,
    authenticationManage: AuthenticationManager,
    listOfSavedCards: List<SavedCardInfo>,
    lastUsedCard: String,
    isFirstLogin: Boolean,
    isBioMetricEnabled: BiometricResults,
    onEdesAuthComplete: (EdesAuthCompleteData) -> Unit,
    function: @Composable ((modifier: Modifier) -> Unit)?,
    getErrorMessage: (errorCode: String) -> String,
    errorCodeKnown: suspend (errorCode: String) -> Boolean,
    analytics: (EdesAuthAnalytics) -> Unit,
    event: (EdesAuthEvent) -> Unit,
    screen: ForcedErrorScreen,
    updateForceErrorState: (ForcedErrorScreen) -> Unit,
    modifier: Modifier = Modifier,
    authType: AuthenticationType = AuthenticationType.NormalLogin,
    electronicAccessAgreement: ElectronicAccessAgreementResult,
    getElectronicAccessAgreement: suspend () -> Unit,
    locale: () -> Locale,
    otvcCode: String,
    logCustomAppBoyEvent: (String) -> Unit,
    isSensorEnabled: Boolean,
) {
    // This is not a recursive call: named arguments such as clientId and secondaryClientId exist
    // only on the other overload, so Kotlin resolves the call to it. Names change on the way:
    // cardNumber becomes clientId, sessionToken becomes secondaryClientId, isFirstLogin becomes
    // isSavedCardsEnabled, isBioMetricEnabled becomes biometricResult, function becomes content,
    // screen becomes forcedErrorScreen, locale becomes localeProvider, and isSensorEnabled becomes
    // isLoading. Renaming a parameter on either side must keep these pairs.
    EdesManagerScreen(
        clientId = cardNumber,
        secondaryClientId = sessionToken,
        authenticationManager = authenticationManage,
        listOfSavedCardInfo = listOfSavedCards,
        lastUsedCard = lastUsedCard,
        isSavedCardsEnabled = isFirstLogin,
        biometricResult = isBioMetricEnabled,
        onEdesAuthComplete = onEdesAuthComplete,
        content = function,
        getErrorMessage = getErrorMessage,
        errorCodeKnown = errorCodeKnown,
        edesAuthAnalytics = analytics,
        event = event,
        forcedErrorScreen = screen,
        updateForceErrorState = updateForceErrorState,
        modifier = modifier,
        type = authType,
        electronicAccessAgreement = electronicAccessAgreement,
        getElectronicAccessAgreement = getElectronicAccessAgreement,
        localeProvider = locale,
        otvcCode = otvcCode,
        logCustomAppBoyEvent = logCustomAppBoyEvent,
        isLoading = isSensorEnabled,
    )
}
