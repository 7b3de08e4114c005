package com.norledex.android.mobi.banking.modules.edes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.ebanking.api.ApiProfile
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.EdesAuthScreen
import com.norledex.edesauthmobile.data.EdesAuthCompleteData
import com.norledex.edesauthmobile.data.NavigationDrawerItem
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo

/**
 * The EDES authentication screen of [edesFragment], fed with its view model's state.
 *
 * - [clientId] is the CAH client id of the flow; without one the flow's own code is used (GIC,
 *   FastApp or the app's sign-on).
 * - [displaySignOnType] is the EDES flow the screen was opened for ("REGISTRATION",
 *   "RESET_PASSWORD", anything else signs on); the side panel shows that entry selected.
 * - [errorMessage] is the message of the last error code handed to [onErrorCode], which looks it up.
 * - The privacy and legal link and a biometric sign-on go straight to [onPrivacyAndLegalClick] and
 *   [onBiometricSignOn]; every other event of the screen goes to the view model. Device profiling is
 *   started by the view model's event, which also profiles the CAH session, so
 *   [onInitThreatMetrix] is there for hosts that start it themselves and is not called here.
 */
@Composable
internal fun EdesAuthScreenContent(
    edesFragment: EdesFragment,
    clientId: String?,
    fresh: Boolean?,
    displaySignOnType: String?,
    authenticationType: AuthenticationType,
    deviceType: String,
    errorMessage: String,
    knowsErrorCode: suspend (String) -> Boolean,
    onErrorCode: (String) -> Unit,
    onLoadElectronicAccessAgreement: suspend () -> Unit,
    onInitThreatMetrix: (orgId: String, profilingDomain: String, signOnPageId: String) -> Unit,
    onPrivacyAndLegalClick: () -> Unit,
    onBiometricSignOn: (SavedCardInfo) -> Unit,
) {
    val viewModel = edesFragment.viewModel

    // Collected only while the fragment is at least STARTED.
    val lastUsedCard by viewModel.lastUsedCard.collectAsStateWithLifecycle()
    val savedCards by viewModel.savedCards.collectAsStateWithLifecycle()
    val biometricResult by viewModel.biometricResults.collectAsStateWithLifecycle()
    val forcedErrorScreen by viewModel.forcedErrorScreen.collectAsStateWithLifecycle()
    val electronicAccessAgreement by viewModel.electronicAccessAgreementResult.collectAsStateWithLifecycle()
    val otvcCode by viewModel.otvcCode.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // A hard cast: the host activity must implement EdesFragment.Callback.
    val carouselProvider = (edesFragment.activity as EdesFragment.Callback).carouselProvider
    val sensorEnabled = edesFragment.activity is ParityActivity

    LaunchedEffect(displaySignOnType) {
        val item = when (displaySignOnType) {
            FLOW_REGISTRATION -> NavigationDrawerItem.Register
            FLOW_RESET_PASSWORD -> NavigationDrawerItem.ResetPassword
            else -> NavigationDrawerItem.SingOn
        }
        viewModel.onEvent(EdesAuthEvent.OnNavigationDrawerItemUpdate(item))
    }

    val onEdesAuthComplete: (EdesAuthCompleteData) -> Unit = remember(authenticationType) {
        { data ->
            // The sensor data is read when the authentication completes, not when it started.
            val sensorData = (edesFragment.activity as? ParityActivity)?.sensorData
            EdesAuthCallbackHandler(edesFragment, authenticationType, sensorData).invoke(data)
        }
    }

    EdesAuthScreen(
        cahBaseUrl = ApiProfile.instance.cahBaseUrl,
        // GIC and FastApp authenticate a client who is already signed on.
        sessionToken = if (BANKING.sessionInfo.isUserLoggedIn) BANKING.sessionInfo.sessionToken else null,
        lastUsedCard = lastUsedCard,
        listOfSavedCardInfo = savedCards,
        isFirstLogin = fresh == true,
        biometricResult = biometricResult,
        clientId = clientId ?: clientIdOf(authenticationType),
        function = carouselProvider?.let { provider ->
            { modifier: Modifier -> PromotionalContentComposable(provider).invoke(modifier) }
        },
        onEdesAuthComplete = onEdesAuthComplete,
        getErrorMessage = { code ->
            onErrorCode(code)
            errorMessage
        },
        errorCodeKnown = knowsErrorCode,
        edesAuthAnalytics = EdesFragmentActionHandler(edesFragment, 2),
        event = { event ->
            when (event) {
                EdesAuthEvent.TitleBarEvent.OnShowPrivacyAndLegalClick -> onPrivacyAndLegalClick()
                is EdesAuthEvent.LoginScreenEvent.OnBiometricSignOn -> onBiometricSignOn(event.card)
                else -> viewModel.onEvent(event)
            }
        },
        type = authenticationType,
        screen = forcedErrorScreen,
        updateForceErrorState = EdesFragmentActionHandler(edesFragment, 4),
        deviceType = deviceType,
        getSensorData = { (edesFragment.activity as? ParityActivity)?.sensorData.orEmpty() },
        electronicAccessAgreement = electronicAccessAgreement,
        getElectronicAccessAgreement = onLoadElectronicAccessAgreement,
        isNetworkConnected = { viewModel.isNetworkConnected(context) },
        localeProvider = edesFragment.localeProvider,
        otvcCode = otvcCode,
        logCustomAppBoyEvent = EdesFragmentActionHandler(edesFragment, 1),
        isSensorEnabled = sensorEnabled,
    )
}

/** The CAH client id of each authentication flow. */
private fun clientIdOf(authenticationType: AuthenticationType): String = when (authenticationType) {
    AuthenticationType.Gic -> EdesFragment.GIC
    AuthenticationType.FastApp -> EdesFragment.FASTAPP
    AuthenticationType.NormalLogin -> EdesFragment.NORMAL_LOGIN
}

private const val FLOW_REGISTRATION = "REGISTRATION"
private const val FLOW_RESET_PASSWORD = "RESET_PASSWORD"
