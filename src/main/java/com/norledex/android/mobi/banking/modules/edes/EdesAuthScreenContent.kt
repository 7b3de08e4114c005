/*
 * Builds the sign-on screen as a composable lambda that Compose invokes with a Composer and change
 * flags. Each run reads the fragment's view-model flows as lifecycle-aware state and gathers data
 * from the host activity. It then passes those values and callbacks to EdesAuthScreen, so every
 * user action is routed back to the fragment or its view model. Any flow emission triggers
 * recomposition, and the whole body is skipped when Compose reports that nothing changed.
 */
package com.norledex.android.mobi.banking.modules.edes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.ebanking.api.ApiProfile
import com.norledex.edesauthmobile.EdesAuthScreen
import kotlin.jvm.functions.Function2

/**
 * The constructor values are read-only, so a different user id or biometric flag needs a new
 * instance rather than a recomposition.
 */
@Suppress("LongParameterList", "ParameterWrapping")
internal class EdesAuthScreenContent(
    private val fragment: EdesFragment,
    private val userId: String?,
    private val biometricEnabled: Boolean?,
    private val clientVersion: String?,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed are 2 when the inputs are known to be unchanged. For
        // example, changed = 6 gives 6 and 3 = 2, and if the composer is also skipping, the body
        // is not run.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                @Suppress("MagicNumber")
                traceEventStart(
                    -1390959263, changed, -1,
                    "com.norledex.android.mobi.banking.modules.edes.EdesFragment.onViewCreated.<anonymous>.<anonymous> (EdesFragment.kt:176)",
                )
            }
            // This scope is tied to this point in the composition, so work that
            // onAuthCallbackWithNoCalls launches in it is cancelled when the screen leaves
            // composition.
            val coroutineScope = rememberCoroutineScope()
            // remember keeps the same state object across recompositions, so a value the fragment
            // writes through the callback persists.
            val slowWifiContentDialogVisible = remember { mutableStateOf("") }

            // Each flow is collected only while the lifecycle is at least STARTED. A new emission
            // recomposes this body and passes the latest value below.
            val lastCardState = fragment.viewModel.lastUsedCard.collectAsStateWithLifecycle()
            val biometricState = fragment.viewModel.biometricResults.collectAsStateWithLifecycle()
            val savedCardsState = fragment.viewModel.savedCards.collectAsStateWithLifecycle()
            val hasMaxCardsState = fragment.viewModel.hasMaxCards.collectAsStateWithLifecycle()
            val forcedErrorScreenState = fragment.viewModel.forcedErrorScreen.collectAsStateWithLifecycle()
            val electronicAccessAgreementResultState = fragment.viewModel.electronicAccessAgreementResult.collectAsStateWithLifecycle()

            // Here a null user id becomes an empty string, not the fallback id used for
            // enteredUserId.
            val authenticationType = fragment.getAuthenticationType(userId ?: "")

            val otvcCodeState = fragment.viewModel.otvcCode.collectAsStateWithLifecycle()
            val context = LocalContext.current
            // This is null when the activity is not a ParityActivity. The same value goes to
            // onReceiveArgs and getSensorData.
            val sensorData = (fragment.activity as? ParityActivity)?.sensorData
            // The host activity must implement EdesFragment.Callback or this cast throws. A null
            // provider leaves bannerSection null.
            val carouselProvider = (fragment.activity as EdesFragment.Callback).getCarouselProvider()

            EdesAuthScreen(
                fileBaseUrl = ApiProfile.instance.cahBaseUrl,
                baseAuthUrl = ApiProfile.instance.cahBaseUrl,

                // card data
                lastUsedCard = lastCardState.value,
                cardsData = savedCardsState.value,
                hasMaxCards = hasMaxCardsState.value,

                biometricResult = biometricState.value,
                // falls back to a fixed id when no user id was passed in
                enteredUserId = userId ?: "2412",
                bannerSection = carouselProvider?.let { provider ->
                    { PromotionalContentComposable(provider) }
                },

                // press actions
                onReceiveArgs = { args ->
                    fragment.onAuthCallbackWithClientArgs(args, authenticationType, sensorData)
                },
                onCallbackWithNoCalls = { result ->
                    fragment.onAuthCallbackWithNoCalls(coroutineScope, result, slowWifiContentDialogVisible)
                },
                onValidateOtvcCode = fragment.viewModel::onValidateOtvcCode,
                onBiometricEnabledDialogChange = { fragment.onEnableBiometric(it) },
                onBiometricFlowConfigurationChange = { fragment.onCustomizationAction(it) },

                authenticationType = authenticationType,
                forcedErrorScreen = forcedErrorScreenState.value,
                onSignIn = { fragment.onSignIn(it) },
                deviceType = fragment.getDeviceType(DisplayUtils(fragment.requireContext()).isTabletOrLarger()),
                getSensorData = { sensorData },
                electronicAccessAgreementResult = electronicAccessAgreementResultState.value,

                // optional actions
                onFirstAppearAddFrame = {
                    fragment.onFirstAppear()
                },
                onContactUs = { fragment.onContactUs(context) },
                getLocalizedContent = fragment.localeProvider,
                otvcCode = otvcCodeState.value,
                onAction = { fragment.handleAction(it) },
                isBiometricEnabled = biometricEnabled == true,
            )

            // Closes the trace section opened above, and only while tracing is active, so the
            // start and end calls stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
