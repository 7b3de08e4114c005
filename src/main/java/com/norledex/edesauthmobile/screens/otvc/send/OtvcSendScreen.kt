/*
 * Renders the step where the user picks how a one-time verification code is delivered and asks for
 * it to be sent, and reports analytics for each flow. OtvcSendScreen builds the view model from
 * the given AuthenticationManager, collects its uiState, starts observing API responses, and hands
 * the state and onEvent to Content. Content lays out the header, the learn-more link, the delivery
 * method picker and the buttons, then composes overlays after the layout: the learn-more tooltip,
 * the cancel confirmation and the error popup. OtvcSendScreen owns a showCancel flag and shares it
 * with Content, so the system back key, the container's back action and the Cancel button all open
 * the same confirmation. Other user actions are forwarded as EdesAuthEvent values to the view
 * model, whose returned state decides what is shown.
 */
package com.norledex.edesauthmobile.screens.otvc.send

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.localAnalytics
import com.norledex.edesauthmobile.localEvent
import com.norledex.edesauthmobile.localGetErrorMessage
import com.norledex.edesauthmobile.localIsMobileBankingLogin
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.ui.views.components.EdesAuthContainer
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.StepIndicator
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtons
import com.norledex.edesauthmobile.ui.views.components.otvc.CancelOtvcPopup
import com.norledex.edesauthmobile.ui.views.components.otvc.ClickableAnnotatedString
import com.norledex.edesauthmobile.ui.views.components.otvc.ImageBox
import com.norledex.edesauthmobile.ui.views.components.otvc.OtvcSelectMethod
import com.norledex.edesauthmobile.ui.views.components.popup.ContextualInfoToolTip
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.ui.R as UiResources

/**
 * Tag passed to the clickable learn-more text below; as a public constant, other code can refer to
 * the same value.
 */
const val TAG_OTVC_LEARN_MORE = "otvc_learn_more"

@Composable
fun OtvcSendScreen(
    modifier: Modifier = Modifier,
    authenticationManager: AuthenticationManager,
) {
    // viewModel() returns the instance already held by the current ViewModelStoreOwner when there
    // is one, so the factory and the authenticationManager it captures only matter on first
    // creation.
    val viewModel: OtvcSendViewModel = viewModel(
        factory = OtvcSendViewModel.factory(authenticationManager),
    )

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value recomposes this screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    val analytics = localAnalytics.current

    // Keyed on Unit, so the call runs once when the screen enters composition, and its coroutine
    // is cancelled when the screen leaves.
    LaunchedEffect(Unit) { viewModel.observeApiResponses() }

    // Keyed on flowName, so the display event is sent once per distinct flow name rather than on
    // every recomposition; a flow name matching none of the branches sends nothing.
    LaunchedEffect(uiState.flowName) {
        when (uiState.flowName) {
            FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value,
            FlowNameWithLevel.LOGIN_HIGH_MOBILE.value,
            -> {
                analytics(EdesAuthAnalytics.OTVCAnalytics.DISPLAY)
            }

            FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                analytics(EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_OTVC_STATE)
            }

            FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                analytics(EdesAuthAnalytics.RegisterAnalytics.REGISTER_OTVC_STATE)
            }
        }
    }

    // remember keeps the flag across recompositions but not across activity recreation such as a
    // rotation, so an open cancel popup closes after one.
    val showCancel = remember { mutableStateOf(false) }

    // While this screen is in composition, the back press no longer leaves the screen; it opens
    // the cancel confirmation instead.
    BackHandler {
        showCancel.value = true
    }

    // Only registration and reset-password get a title; login flows pass null and show the image
    // and heading drawn in Content instead.
    EdesAuthContainer(
        modifier = modifier,
        title = when (uiState.flowName) {
            FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                stringResource(UiResources.string.edes_screen_title_registration)
            }

            FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                stringResource(UiResources.string.edes_screen_title_reset_password)
            }

            else -> null
        },
        onBackClick = { showCancel.value = true },
        navigationIcon = NavigationIconType.NONE,
    ) {
        // showCancel is passed as the MutableState itself, not its value, so Content can both read
        // it and set it.
        Content(
            state = uiState,
            showCancel = showCancel,
            onEvent = viewModel::onEvent,
        )
    }
}

/**
 * Public composable holding the screen body; it reads analytics, the local event handler and the
 * mobile banking flag from composition locals rather than taking them as parameters.
 */
@Composable
fun Content(
    state: OtvcSendViewModel.OtvcSendUiState,
    showCancel: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    onEvent: (EdesAuthEvent) -> Unit,
) {
    val analytics = localAnalytics.current
    val event = localEvent.current
    val authenticationType = localIsMobileBankingLogin.current
    // Only used for the bottom spacer height on Medium and Expanded windows.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val windowSize = EdesTheme.windowSize

    Column(
        modifier = modifier
            .background(color = EdesTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both login flows get an image and a plain heading; every other flow, including an
        // unlisted one, gets a step indicator instead.
        when (state.flowName) {
            FlowNameWithLevel.LOGIN_HIGH_MOBILE.value,
            FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value,
            -> {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(
                            when (windowSize) {
                                // Expanded and Medium use the same spacing, three times paddingXs;
                                // only Compact is smaller.
                                WindowSize.Expanded -> EdesTheme.spacing.paddingXs * 3
                                WindowSize.Medium -> EdesTheme.spacing.paddingXs * 3
                                WindowSize.Compact -> EdesTheme.spacing.padding4Xs
                            },
                        ),
                )

                ImageBox(
                    imageRes = when (windowSize) {
                        // Compact windows use one drawable and all larger sizes use the other.
                        WindowSize.Compact -> UiResources.drawable.ic_cibc_otvc_send_title
                        else -> UiResources.drawable.ic_cibc_otvc_send_title_medium
                    },
                )

                Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingXs))

                Text(
                    text = stringResource(id = UiResources.string.edes_otvc_verify_your_identity),
                    color = EdesTheme.colors.onBackground,
                    style = EdesTheme.typography.heading,
                )
            }

            else -> {
                // The step is fixed at 2, so reset-password reads as step 2 of 3 and registration
                // as step 2 of 4; any other non-login flow also falls back to 4.
                StepIndicator(
                    header = stringResource(id = UiResources.string.edes_otvc_verify_your_identity),
                    currentStep = 2,
                    totalSteps = when (state.flowName) {
                        FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> 4
                        FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> 3
                        else -> 4
                    },
                    windowSize = windowSize,
                )
            }
        }

        Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingXs))

        // The padding applies to all sides: none on Compact, paddingSm on larger windows.
        ClickableAnnotatedString(
            modifier = Modifier
                .padding(
                    when (windowSize) {
                        WindowSize.Compact -> 0.dp
                        else -> EdesTheme.spacing.paddingSm
                    },
                ),
            readOnlyPartOfTheString = stringResource(id = UiResources.string.edes_otvc_warning),
            clickablePartOfTheString = stringResource(id = UiResources.string.edes_otvc_learn_more),
            contentDescription = stringResource(id = UiResources.string.edes_accessibility_learn_more),
            textAlign = TextAlign.Center,
            optionalString = ".",
            onClickCallBack = {
                analytics(
                    EdesAuthAnalytics.ElectronicAccessAgreement.EAA_SCREEN_LEARN_MORE,
                )
                onEvent(EdesAuthEvent.ShowLearnMoreOverlayEvent)
            },
            tag = TAG_OTVC_LEARN_MORE,
        )

        Spacer(modifier = Modifier.height(EdesTheme.spacing.padding2Xs))

        // The picker's events go straight to the view model, and the selection returns through
        // state.otvcDeliveryMethodData on the next state.
        OtvcSelectMethod(
            contactTitle = stringResource(id = UiResources.string.edes_otvc_contact_method_title),
            otvcDeliveryMethodData = state.otvcDeliveryMethodData,
            onEvent = { event ->
                onEvent(event)
            },
        )

        Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingXs))

        Spacer(modifier = Modifier.weight(1f))

        // The send lambda reads state.otvcDeliveryMethodData from the composition it was built in,
        // so it sends whatever delivery data the latest state holds when tapped.
        EdesAuthButtons(
            primaryButton = ButtonTextState(
                text = stringResource(id = UiResources.string.edes_otvc_btn_send_code),
            ),
            negativeButton = ButtonTextState(
                text = stringResource(UiResources.string.edes_button_cancel),
            ),
            onPositiveClick = {
                onEvent(
                    EdesAuthEvent.UserRequestedSendOtvcCodeEvent(
                        otvcDeliveryMethodData = state.otvcDeliveryMethodData,
                    ),
                )
            },
            onNegativeClick = {
                showCancel.value = true
                analytics(EdesAuthAnalytics.OTVCAnalytics.CANCEL)
            },
        )

        // Bottom space scales with window size: Compact gets padding2Xl, while Medium or Expanded
        // get twice that in landscape and three times in portrait.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    when (windowSize) {
                        WindowSize.Compact -> EdesTheme.spacing.padding2Xl
                        WindowSize.Medium,
                        WindowSize.Expanded,
                        -> if (isLandscape) EdesTheme.spacing.padding2Xl * 2 else EdesTheme.spacing.padding2Xl * 3
                    },
                ),
        )
    }

    // Confirm only sends DismissOverlayEvent; the tooltip stays composed until the state's flag
    // turns false.
    if (state.showLearnMoreContextualInfo) {
        ContextualInfoToolTip(
            title = stringResource(UiResources.string.edes_otvc_send_learn_more_title),
            message = stringResource(UiResources.string.edes_otvc_send_learn_more_message),
            btnLabel = stringResource(UiResources.string.edes_info_tool_tip_pop_up_btn_label),
            onConfirm = {
                onEvent(EdesAuthEvent.DismissOverlayEvent)
            },
        )
    }

    // The popup exists only while the shared flag is true; each confirm or dismiss path sets it
    // back to false before doing anything else.
    when (showCancel.value) {
        true -> {
            // This effect sits inside the true branch, so it enters composition each time the
            // popup opens and sends the overlay event once per opening; login flows send nothing
            // here.
            LaunchedEffect(state.flowName) {
                when (state.flowName) {
                    FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value,
                    FlowNameWithLevel.LOGIN_HIGH_MOBILE.value,
                    -> {
                    }

                    FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                        analytics(EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY)
                    }

                    FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                        analytics(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY)
                    }
                }
            }

            // Mobile banking logins send two analytics events and go back through the local event
            // handler, bypassing the view model; all other cases ask the view model to close the
            // flow for the current flow name.
            CancelOtvcPopup(
                onConfirm = {
                    showCancel.value = false
                    if (authenticationType.isMobileBankingLogin) {
                        analytics(EdesAuthAnalytics.MobileBankAuth.CANCEL)
                        analytics(EdesAuthAnalytics.ElectronicAccessAgreement.EAA_SCREEN_EAA_CANCEL)
                        event(
                            EdesAuthEvent.UserGoBackToMobileBankingLoginEvent,
                        )
                    } else {
                        onEvent(
                            EdesAuthEvent.UserRequestedToCloseAuthenticationFlowEvent(
                                flowName = state.flowName,
                            ),
                        )
                    }
                },

                onDismiss = {
                    showCancel.value = false
                    when (state.flowName) {
                        // Dismissing only hides the popup and records which flow the user stayed
                        // in; an unlisted flow name records nothing.
                        FlowNameWithLevel.LOGIN_HIGH_MOBILE.value,
                        FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value,
                        -> {
                            analytics(EdesAuthAnalytics.OTVCAnalytics.CANCEL_OVERLAY_GO_BACK)
                        }

                        FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                            analytics(EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CLOSE_BUTTON)
                        }

                        FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                            analytics(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CLOSE)
                        }
                    }
                },
            )
        }

        // With the flag false, nothing is composed here.
        false -> {}
    }

    // The error popup needs both a non-null error on the delivery data and displayError set;
    // either one missing hides it.
    state.otvcDeliveryMethodData?.error?.let { error ->
        if (state.displayError) {
            // Handle tracking Analytics for OTVC error popup

            val errorMessage = localGetErrorMessage.current(error.cahErrorCode)
            // Keyed on the error object, so the event fires once per distinct error; if
            // displayError turns false and then true again, the effect re-enters composition and
            // fires again.
            LaunchedEffect(error) {
                analytics(
                    EdesAuthAnalytics.CahAnalytics.ERROR(
                        errorCode = error.cahErrorCode,
                        message = errorMessage,
                    ),
                )
            }

            // The error code line fills the resource's format string with the code via
            // String.format, and the message is looked up from the same provider used for
            // analytics; confirming sends the error back to the view model.
            ErrorPopUpDialogOneCTA(
                // Error codes that get the OTVC-specific header
                popUpDataOneCTA = listOf("5062", "5058", "6502", "5057", "5056", "5060", "5065", "6332", "5062", "5066").let { list ->
                    PopUpDataOneCTA(
                        icon = UiResources.drawable.ic_cibc_error_alert,
                        header = if (list.contains(error.cahErrorCode)) {
                            // Codes found in the list get the OTVC header; any other code,
                            // including one not known here, gets the generic header.
                            stringResource(id = UiResources.string.edes_error_otvc_header)
                        } else {
                            stringResource(
                                id = UiResources.string.edes_error_header,
                            )
                        },
                        errorCode = stringResource(
                            id = UiResources.string.edes_error_code_text,
                        ).format(error.cahErrorCode),
                        errorCodeMessage = localGetErrorMessage.current(error.cahErrorCode),
                        confirmBtn = ButtonTextState(
                            text = stringResource(UiResources.string.edes_error_popup_btn_label_ok),
                        ),
                    )
                },
                onConfirmCallback = {
                    onEvent(
                        EdesAuthEvent.UserGenericErrorPopupConfirmationEvent(
                            error = error,
                        ),
                    )
                },
            )
        }
    }
}
