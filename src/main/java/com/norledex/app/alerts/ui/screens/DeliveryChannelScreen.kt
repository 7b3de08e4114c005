/*
 * Renders the screen where a user turns one marketing-alert delivery channel on or off and saves
 * the choice. All state comes in through MarketingPreferencesState, and every change goes back out
 * through callbacks, so the screen holds only the unsaved switch position locally.
 * DeliveryChannelScreen clears deeplink parameters, logs the page view once, and puts
 * DeliveryChannelScreenContents inside a Scaffold. The contents show whichever validation,
 * confirmation or push-notification dialog the state flags request, plus a result banner chosen by
 * message code. The save button sends the switch position down one of four paths: no-change
 * banner, push-permission popup, last-channel validation, or a direct save.
 */
package com.norledex.app.alerts.ui.screens

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.app.alerts.MarketingPreferencesPreviewDataFactory
import com.norledex.app.alerts.analytics.LocalMarketingPreferencesAnalytics
import com.norledex.app.alerts.ui.components.AlertChangesBanner
import com.norledex.app.alerts.ui.components.DeliveryChannelAlertSwitchBox
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.utils.LocalButtonClickHandler
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.tools.system.PermissionUtils

/**
 * Banner code matched in DeliveryChannelScreenContents; it selects the success banner and also
 * triggers the confirmation analytics event.
 */
const val SUCCESS_BANNER_CODE = "MSG5521"

/**
 * Banner code matched in DeliveryChannelScreenContents to show the failure banner with the error
 * background.
 */
const val FAILED_BANNER_CODE = "MSG5229"

/**
 * Banner code that the save button itself sets when the switch still matches the stored channel
 * status.
 */
const val NO_CHANGE_BANNER_CODE = "MSG5227"

@Composable
fun DeliveryChannelScreen(
    generalBottomPadding: Float,
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    navAction : () -> Unit,
    backArrowPressed: () -> Unit,
    updateAlertChangesBannerCode: (String) -> Unit,
    setAlertChangesBannerDisplayStatus: (Boolean) -> Unit,
    setValidationDialogDisplayStatus: (Boolean) -> Unit,
    setConfirmationDialogDisplayStatus: (Boolean) -> Unit,
    setPushNotificationPopupDisplayStatus: (Boolean) -> Unit,
    onSaveMarketingPreferences: (Boolean) -> Unit,
    navigateToContactInfoUpdatePage: () -> Unit,
    navigateToDeviceSettingsForSimplii : () -> Unit,
    selectedDeliveryChannelLogger: () -> Unit,
    getSubtopicAnalyticsTitle: () -> String,
    resetChannelTypeFromDeeplink : () -> Unit,
    resetSubtopicParam : () -> Unit,
    resetDeliveryChannelParam : () -> Unit
) {

    // Clear the deeplink parameters once the screen has been reached through them
    if(marketingPreferencesState.channelTypeFromDeeplink != null) {
        // This block runs during composition, not in an effect, so the three resets repeat on
        // every recomposition until channelTypeFromDeeplink becomes null in the state.
        resetChannelTypeFromDeeplink()
        resetSubtopicParam()
        resetDeliveryChannelParam()
    }

    val alertsAnalytics = LocalMarketingPreferencesAnalytics.current

    // Because the key is Unit, the logger and the state-data event fire once each time the screen
    // enters composition. They use the subtopic and channel titles present at that moment.
    LaunchedEffect(Unit){
        selectedDeliveryChannelLogger()
        val subtopicTitle = getSubtopicAnalyticsTitle()
        // A null channel detail gives an empty title, so the event still fires. A title of "Email"
        // would be sent as "email".
        val deliveryChannelTitle = marketingPreferencesState.selectedDeliveryChannelDetails?.title.orEmpty()

        alertsAnalytics.trackMarketingPreferencesStateData(
            "alerts>marketing-preferences>$subtopicTitle",
            deliveryChannelTitle.lowercase()
        )
    }

    // The top bar receives navAction, while the in-content header receives backArrowPressed, so
    // the two back routes can behave differently.
    Scaffold(
        topBar = {
            DeliveryChannelTopBar(
                marketingPreferencesState,
                navAction,
            )
        },
        content = {
            DeliveryChannelScreenContents(
                generalBottomPadding,
                marketingPreferencesState,
                backArrowPressed,
                updateAlertChangesBannerCode,
                setAlertChangesBannerDisplayStatus,
                setValidationDialogDisplayStatus,
                setConfirmationDialogDisplayStatus,
                setPushNotificationPopupDisplayStatus,
                onSaveMarketingPreferences,
                navigateToContactInfoUpdatePage,
                navigateToDeviceSettingsForSimplii,
                getSubtopicAnalyticsTitle
            )
        }
    )
}

@Composable
fun DeliveryChannelScreenContents(
    generalBottomPadding: Float,
    marketingPreferencesState: MarketingPreferencesViewModel.MarketingPreferencesState,
    backArrowPressed: () -> Unit,
    updateAlertChangesBannerCode: (String) -> Unit,
    setAlertChangesBannerDisplayStatus: (Boolean) -> Unit,
    setValidationDialogDisplayStatus: (Boolean) -> Unit,
    setConfirmationDialogDisplayStatus: (Boolean) -> Unit,
    setPushNotificationPopupDisplayStatus: (Boolean) -> Unit,
    onSaveMarketingPreferences: (Boolean) -> Unit,
    navigateToContactInfoUpdatePage: () -> Unit,
    navigateToDeviceSettingsForSimplii: () -> Unit,
    getSubtopicAnalyticsTitle: () -> String
) {

    val alertsAnalytics = LocalMarketingPreferencesAnalytics.current
    // These values are recomputed on every recomposition, so the analytics labels follow the
    // current state rather than the first one.
    val subtopicAnalyticsTitle = getSubtopicAnalyticsTitle()
    val deliveryChannelTitle = marketingPreferencesState.selectedDeliveryChannelDetails?.title.orEmpty()
    val deliveryChannelAnalyticsTitle = deliveryChannelTitle.lowercase()
    // Missing channel details count as "off". This value is the stored status that the save button
    // compares against.
    val deliveryChannelStatus = marketingPreferencesState.selectedDeliveryChannelDetails?.isDeliveryChannelOn ?: false

    // remember has no key, so the switch keeps its first value and the user's edits across
    // recompositions. Later changes to the stored status do not reset it.
    val deliveryChannelSwitchStatus = remember {
        mutableStateOf(deliveryChannelStatus)
    }

    val buttonClickHandler = LocalButtonClickHandler.current
    val context = LocalContext.current
    // The permission is read on each recomposition and not observed. A grant made in system
    // settings only shows up once the screen recomposes.
    val isPostNotificationPermissionGranted =
        PermissionUtils.isPermissionValid(context, Manifest.permission.POST_NOTIFICATIONS)

    if (marketingPreferencesState.shouldDisplayValidationDialog) {
        // The popup receives the setter itself for dismiss and cancel, so the popup decides which
        // Boolean to pass.
        Dialog(onDismissRequest = { setValidationDialogDisplayStatus(false) }) {
            AlertPreferencesVerificationPopup(
                state = marketingPreferencesState,
                clickHandler = buttonClickHandler,
                analyticsTracking = alertsAnalytics,
                trackingLabel = deliveryChannelAnalyticsTitle,
                pageName = subtopicAnalyticsTitle,
                onConfirm = {
                    setConfirmationDialogDisplayStatus(true)
                    onSaveMarketingPreferences(false)
                },
                onDismiss = setValidationDialogDisplayStatus,
                onCancel = setValidationDialogDisplayStatus,
            )
        }
    }

    if (marketingPreferencesState.shouldDisplayConfirmationDialog) {
        // This popup receives the banner setter, so closing the confirmation can show the result
        // banner.
        AlertPreferencesConfirmationPopup(
            marketingPreferencesState = marketingPreferencesState,
            onDismissRequest = { setConfirmationDialogDisplayStatus(false) },
            setAlertChangesBannerDisplayStatus = setAlertChangesBannerDisplayStatus
        )
    }

    if (marketingPreferencesState.shouldDisplayPushNotificationPopup) {
        // This popup offers the device-settings route for a user who tried to enable push-type
        // alerts without notification permission.
        PushNotificationPopup(
            marketingPreferencesState = marketingPreferencesState,
            onNavigateToDeviceSettingsApp = navigateToDeviceSettingsForSimplii,
            onDismissRequest = { setPushNotificationPopupDisplayStatus(false) }
        )
    }

    Column(
        modifier = Modifier,
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        CenterSubHeader(
            text = marketingPreferencesState.selectedMarketingPreferenceSubtopicDetails?.title.orEmpty(),
            action = { backArrowPressed() },
            textStyle = BankingTheme.typography.headingSmall
        )

        // generalBottomPadding is applied as a width fraction, so it is expected to lie between 0
        // and 1.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef16,
                    vertical = MiraTorLandingUtils.getGenericSpacing32(MaterialTheme)
                )
                .fillMaxWidth(fraction = generalBottomPadding)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            Arrangement.Top,
            Alignment.Start
        ) {

            // A banner needs both the display flag and a non-null code. A code that matches none
            // of the three constants renders nothing.
            if (marketingPreferencesState.shouldDisplayAlertChangesBanner) {

                marketingPreferencesState.alertChangesBannerMessageCode?.let { bannerCode ->
                    when (bannerCode) {
                        NO_CHANGE_BANNER_CODE -> {
                            AlertChangesBanner(
                                icon = R.drawable.ic_error_small,
                                description = marketingPreferencesState.marketingPreferencesContent.alertBanners.noChangeMessage,
                                backgroundColor = BankingTheme.colors.info
                            )
                        }

                        FAILED_BANNER_CODE -> {
                            AlertChangesBanner(
                                icon = R.drawable.ic_warning_icon,
                                description = marketingPreferencesState.marketingPreferencesContent.alertBanners.failureMessage,
                                backgroundColor = BankingTheme.colors.error
                            )
                        }

                        SUCCESS_BANNER_CODE -> {
                            // This effect sits inside the success branch, so it fires each time
                            // the success banner enters composition. It reads the switch at that
                            // moment; for example, subtopic "offers" with channel "email" switched
                            // on sends "offers:email:on:confirmation".
                            LaunchedEffect(Unit) {
                                alertsAnalytics.trackMarketingPreferencesActionData(
                                    if (deliveryChannelSwitchStatus.value) "$subtopicAnalyticsTitle:$deliveryChannelAnalyticsTitle:on:confirmation"
                                    else "$subtopicAnalyticsTitle:$deliveryChannelAnalyticsTitle:off:confirmation",
                                    isSiteInteraction = true
                                )
                            }

                            AlertChangesBanner(
                                icon = R.drawable.ic_success_filled,
                                description = marketingPreferencesState.marketingPreferencesContent.alertBanners.successMessage,
                                backgroundColor = BankingTheme.colors.success
                            )
                        }
                    }
                }
            }

            Text(
                modifier = Modifier
                    .padding(bottom = MaterialTheme.spacing.generic.sizeRef24),
                text = marketingPreferencesState.selectedDeliveryChannelDetails?.pageDescription.orEmpty(),
                style = BankingTheme.typography.body
            )

            // The switch box gets the MutableState itself. Toggling writes the same value that the
            // save button reads below.
            DeliveryChannelAlertSwitchBox(
                marketingPreferencesState = marketingPreferencesState,
                deliveryChannelSwitchStatus = deliveryChannelSwitchStatus,
                navigateToContactInfoUpdatePage = navigateToContactInfoUpdatePage
            )

            Spacer(modifier = Modifier.weight(1f))

            CustomPrimaryButton(
                labelText = marketingPreferencesState.marketingPreferencesContent.saveButtonTitle,
                onPrimaryButtonClicked = {

                  buttonClickHandler.handleClick {
                      // The order of these checks matters. An unchanged switch is caught first.
                      // For example, stored on and switch on shows the no-change banner, even when
                      // permission is missing or this is the last channel.
                      if (deliveryChannelSwitchStatus.value == deliveryChannelStatus) {
                          updateAlertChangesBannerCode(NO_CHANGE_BANNER_CODE)
                          setAlertChangesBannerDisplayStatus(true)
                      } else if (deliveryChannelSwitchStatus.value && !isPostNotificationPermissionGranted &&
                          marketingPreferencesState.selectedDeliveryChannelDetails?.type.isNullOrEmpty()
                      ) {
                          setPushNotificationPopupDisplayStatus(true)

                          // This label joins subtopic and channel with ">" and not ":". The
                          // positional false is passed where the confirmation event passes
                          // isSiteInteraction = true.
                          alertsAnalytics.trackMarketingPreferencesActionData(
                              "$subtopicAnalyticsTitle>$deliveryChannelAnalyticsTitle:push notification required",
                              false
                          )
                      } else if (!deliveryChannelSwitchStatus.value && marketingPreferencesState.isDeliveryOptionOnLast) {
                          setValidationDialogDisplayStatus(true)
                      } else {
                          onSaveMarketingPreferences(deliveryChannelSwitchStatus.value)
                      }
                  }
                }
            )
        }
    }
}

@Composable
@Preview
fun DeliveryChannelScreenPreview() {
    // The preview feeds factory state and no-op callbacks, so nothing it renders navigates, saves
    // or records analytics.
    val generalBottomPadding = MiraTorLandingUtils.getFractionFloat(MaterialTheme)
    val marketingPreferencesState = MarketingPreferencesPreviewDataFactory.getMarketingPreferencesState()
    DeliveryChannelScreen(
        generalBottomPadding,
        marketingPreferencesState,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        { "" },
        {},
        {},
        {}
    )
}
