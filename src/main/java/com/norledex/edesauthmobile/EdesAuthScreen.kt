package com.norledex.edesauthmobile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.norledex.edesauthmobile.core.api.RetrofitInstance
import com.norledex.edesauthmobile.core.repository.AuthenticationRepositoryImpl
import com.norledex.edesauthmobile.core.utils.NetworkConnectivityChecker
import com.norledex.edesauthmobile.data.EdesAuthCompleteData
import com.norledex.edesauthmobile.data.ForcedErrorScreen
import com.norledex.edesauthmobile.manager.AuthenticationManagerImpl
import com.norledex.edesauthmobile.screens.edesmanager.EdesManagerScreen
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult
import com.norledex.edesauthmobile.screens.login.BiometricResults
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo

import java.util.Locale

/**
 * Initializes network connectivity monitoring and renders the EDES authentication UI,
 * wiring together the API service, repository and authentication manager.
 *
 * @param cahBaseUrl Base URL passed to the API service factory.
 * @param clientId Client identifier string, parsed as an integer to initialize the authentication manager.
 * @param modifier Modifier applied to the screen.
 * @param type Authentication flow type.
 * @param screen Initial forced-error screen state.
 * @param deviceType Device type identifier passed to the API service factory.
 * @param getSensorData Lambda providing sensor data, passed to the API service factory.
 * @param isNetworkConnected Lambda returning whether the device currently has network connectivity.
 * @param localeProvider Lambda that provides the current [Locale].
 */
@Composable
fun EdesAuthScreen(
    cahBaseUrl: String,
    sessionToken: String?,
    lastUsedCard: String,
    listOfSavedCardInfo: List<SavedCardInfo>,
    isFirstLogin: Boolean,
    biometricResult: BiometricResults,
    clientId: String,
    function: (@Composable (Modifier) -> Unit)?,
    onEdesAuthComplete: (EdesAuthCompleteData) -> Unit,
    getErrorMessage: (String) -> String,
    errorCodeKnown: suspend (String) -> Boolean,
    edesAuthAnalytics: (EdesAuthAnalytics) -> Unit,
    event: (EdesAuthEvent) -> Unit,
    modifier: Modifier = Modifier,
    type: AuthenticationType = AuthenticationType.NormalLogin,
    screen: ForcedErrorScreen = ForcedErrorScreen.None,
    updateForceErrorState: (ForcedErrorScreen) -> Unit,
    deviceType: String,
    getSensorData: () -> String,
    electronicAccessAgreement: ElectronicAccessAgreementResult,
    getElectronicAccessAgreement: suspend () -> Unit,
    isNetworkConnected: () -> Boolean,
    localeProvider: () -> Locale,
    otvcCode: String,
    logCustomAppBoyEvent: (String) -> Unit,
    isSensorEnabled: Boolean,
) {
    // Initialize network connectivity monitoring with the provided lambda
    NetworkConnectivityChecker.initializeIfNeeded(isNetworkConnected)

    // The manager is built once, on first composition, with no keys. Later changes to deviceType,
    // cahBaseUrl, getSensorData or clientId do not rebuild it, so the original service and manager
    // stay in use.
    val autheticationManager = remember {
        // Only the getSensorData lambda seen on first composition is captured here. Lambdas passed
        // on recomposition never reach the API service.
        val apiService = RetrofitInstance.getApiService(deviceType, cahBaseUrl, getSensorData)
        val authRepository = AuthenticationRepositoryImpl(apiService)
        // clientId must be a plain decimal string within Int range. For example, "12345" gives
        // 12345. An empty, non-numeric or overflowing value throws NumberFormatException during
        // composition. The same unparsed string is still passed as cardNumber below.
        AuthenticationManagerImpl(clientId.toInt(), authRepository)
    }

    // Display Compose content based on the current state
    EdesManagerScreen(
        cardNumber = clientId,
        sessionToken = sessionToken,
        authenticationManage = autheticationManager,
        listOfSavedCards = listOfSavedCardInfo,
        lastUsedCard = lastUsedCard,
        isFirstLogin = isFirstLogin,
        isBioMetricEnabled = biometricResult,
        onEdesAuthComplete = onEdesAuthComplete,
        function = function,
        getErrorMessage = getErrorMessage,
        errorCodeKnown = errorCodeKnown,
        analytics = edesAuthAnalytics,
        modifier = modifier,
        authType = type,
        screen = screen,
        updateForceErrorState = updateForceErrorState,
        locale = localeProvider,
        electronicAccessAgreement = electronicAccessAgreement,
        getElectronicAccessAgreement = getElectronicAccessAgreement,
        otvcCode = otvcCode,
        logCustomAppBoyEvent = logCustomAppBoyEvent,
        event = event,
        isSensorEnabled = isSensorEnabled
    )
}
