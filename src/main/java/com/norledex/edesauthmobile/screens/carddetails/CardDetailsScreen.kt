/*
 * Renders the card-details step that opens both the registration and the reset-password flows,
 * where the user enters card number, expiry date, phone number type and phone number.
 * CardDetailsScreen gets the view model through its factory, collects its state, starts its API
 * observation, logs flow-specific analytics and turns the view model's one-shot events into
 * navigation. CardDetailsScreenContent draws the form from that state and turns every edit, button
 * press and popup action into a CardDetailsUserEvent sent back to the view model. The cancel-popup
 * flag is owned by CardDetailsScreen and set from three places: the system back button, the
 * toolbar back icon and the Cancel button. Which texts, step count, guide link and cancel popup
 * appear depends on whether uiState.flowName equals the REGISTRATION_HIGH_MOBILE or
 * RESET_PASSWORD_HIGH_MOBILE value.
 */
package com.norledex.edesauthmobile.screens.carddetails

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.common.CAHAppBoyCampaignEvent.REGISTRATION_SCREEN_CAMPAIGN_EVENT
import com.norledex.edesauthmobile.common.CAHAppBoyCampaignEvent.RESET_PASSWORD_SCREEN_CAMPAIGN_EVENT
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel.REGISTRATION_HIGH_MOBILE
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE
import com.norledex.edesauthmobile.localAnalytics
import com.norledex.edesauthmobile.localEvent
import com.norledex.edesauthmobile.localGetErrorMessage
import com.norledex.edesauthmobile.localIsMobileBankingLogin
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.utils.rememberImeState
import com.norledex.edesauthmobile.ui.views.components.EdesAuthContainer
import com.norledex.edesauthmobile.ui.views.components.LinkText
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.StepIndicator
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtons
import com.norledex.edesauthmobile.ui.views.components.carddetails.CardExpiryDateField
import com.norledex.edesauthmobile.ui.views.components.carddetails.PhoneNumberInputField
import com.norledex.edesauthmobile.ui.views.components.carddetails.PhoneNumberTypeDropdown
import com.norledex.edesauthmobile.ui.views.components.login.cardLogo
import com.norledex.edesauthmobile.ui.views.components.login.cardLogoAccessibilityText
import com.norledex.edesauthmobile.ui.views.components.login.CardNumberTextField
import com.norledex.edesauthmobile.ui.views.components.popup.CancelConfirmationPopUp
import com.norledex.edesauthmobile.ui.views.components.popup.ContextualInfoToolTip
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA
import com.norledex.ui.R.drawable
import com.norledex.ui.R.string
import kotlinx.coroutines.flow.collectLatest

/**
 * CardDetails screen
 *
 * Entry point for EDES Registration and Reset password.
 */
@Composable
fun CardDetailsScreen(
    authenticationManager: AuthenticationManager,
    modifier: Modifier = Modifier,
    navigateToLogin: () -> Unit,
    logCustomAppBoyEvent: (eventName: String) -> Unit,
    showBack: Boolean
) {
    // viewModel() scopes the instance to the current ViewModelStoreOwner, so the factory built
    // from authenticationManager is used only when no instance exists yet; recompositions and
    // configuration changes reuse the same view model and its state.
    val viewModel: CardDetailsViewModel = viewModel(
        factory = CardDetailsViewModel.factory(authenticationManager)
    )

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new state object recomposes this screen and the content below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered per view model instance, so the content composable receives the same function
    // reference on every recomposition instead of a fresh bound reference each time.
    val onUserInputEvent = remember(viewModel) { viewModel::onUserInputEvent }
    // The cancel popup flag lives here, not in the view model, and uses plain remember, so it
    // resets to hidden if this composition is recreated.
    val isCancelVisible = remember { mutableStateOf(false) }
    // The same analytics callback is used for screen-level events here and passed down for popup
    // and button events in the content.
    val analytics = localAnalytics.current

    // Keyed on Unit, so this starts once when the screen enters composition and its coroutine is
    // cancelled when the screen leaves; it is launched again only if the screen leaves and
    // re-enters.
    LaunchedEffect(Unit) {
        viewModel.observeApiResponses()
    }

    // Keyed on flowName, so the screen analytics and campaign event fire when a matching flow name
    // first appears and again only if it changes; a value matching neither constant logs nothing.
    LaunchedEffect(uiState.flowName) {
        when (uiState.flowName) {
            RESET_PASSWORD_HIGH_MOBILE.value -> {
                analytics.invoke(EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_DETAILS_STATE)
                // Log CAH App boy event
                logCustomAppBoyEvent(RESET_PASSWORD_SCREEN_CAMPAIGN_EVENT.eventName)
            }

            REGISTRATION_HIGH_MOBILE.value -> {
                analytics.invoke(EdesAuthAnalytics.RegisterAnalytics.REGISTER_DETAILS_STATE)
                // Log CAH App boy event
                logCustomAppBoyEvent(REGISTRATION_SCREEN_CAMPAIGN_EVENT.eventName)
            }
        }
    }

    // While this screen is in composition the system back press is consumed here and only opens
    // the cancel confirmation, so leaving the flow always goes through that popup's positive
    // button.
    BackHandler {
        isCancelVisible.value = true
    }

    // Restarts collection if the lifecycle owner changes; collectLatest cancels the handling of an
    // earlier event when a newer one arrives, which is harmless here because navigateToLogin is a
    // plain call.
    LaunchedEffect(LocalLifecycleOwner.current) {
        viewModel.uiEventFlow.collectLatest { uiEvent ->
            when (uiEvent) {
                is CardDetailsUiEvent.NavigateToLogin -> {
                    // Only NavigateToLogin is acted on by this screen; every other event type
                    // falls through to the else branch and is ignored.
                    navigateToLogin.invoke()
                }

                else -> Unit
            }
        }
    }

    // Order decides the icon: showBack wins, then NormalLogin gives the hamburger, otherwise none.
    // Example: showBack false with NormalLogin gives HAMBURGER; showBack true with any login type
    // gives BACK.
    val navigationIconType = when {
        showBack -> NavigationIconType.BACK
        localIsMobileBankingLogin.current == AuthenticationType.NormalLogin -> NavigationIconType.HAMBURGER
        else -> NavigationIconType.NONE
    }

    // The toolbar is hidden, and the title resolves to null for any flow name other than the two
    // known ones.
    EdesAuthContainer(
        modifier = modifier,
        isToolbarVisible = false,
        uiModelTitle = when (uiState.flowName) {
            REGISTRATION_HIGH_MOBILE.value -> stringResource(string.edes_screen_title_registration)
            RESET_PASSWORD_HIGH_MOBILE.value -> stringResource(string.edes_screen_title_reset_password)
            else -> null
        },
        navigationIconType = navigationIconType,
        onBackIconPress = {
            isCancelVisible.value = true
        },
        content = {
            CardDetailsScreenContent(
                modifier = modifier,
                uiState = uiState,
                analytics = analytics,
                userInputEvent = onUserInputEvent,
                isCancelVisible = isCancelVisible.value,
                isRestricted = showBack,
                updateCancelFlowPopUpState = {
                    isCancelVisible.value = it
                },
            )
        }
    )
}

/**
 * @param isRestricted Receive boolean value to check if the flow is restricted
 */
@Composable
fun CardDetailsScreenContent(
    uiState: CardDetailsViewModel.CardDetailsScreenUiState,
    modifier: Modifier = Modifier,
    analytics: (EdesAuthAnalytics) -> Unit,
    userInputEvent: (CardDetailsUserEvent) -> Unit,
    isCancelVisible: Boolean,
    isRestricted: Boolean,
    updateCancelFlowPopUpState: (Boolean) -> Unit
) {
    // This event handler is both called directly for web links and passed inside
    // CardDetailsUserEvent objects so the view model can raise events through it.
    val onClickHandler = localEvent.current
    val density = LocalDensity.current
    // Only used to pick spacer sizes for Medium and Expanded windows.
    val isLandscape =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Forwarded inside CancelFlow so the view model can decide where cancelling leads for this
    // login type.
    val isLogin = localIsMobileBankingLogin.current
    // imeState.value gates the keyboard padding and the extra gap applied to the column below.
    val imeState = rememberImeState()
    val scrollState = rememberScrollState()
    // The IME inset is read in pixels and converted to dp with the current density; for example
    // 840 px at density 2.625 gives 320 dp.
    val imeBottom = with(density) {
        WindowInsets.ime.getBottom(this).toDp()
    }
    // A small extra gap is added above the keyboard only while imeState is true; otherwise nothing
    // is added.
    val extraBottomPadding = if (imeState.value) {
        EdesTheme.spacing.padding4Xs
    } else {
        0.dp
    }
    // Drives the phone-number format tooltip; the info icon and the tooltip's dismiss callback
    // both flip it, so each press alternates shown and hidden.
    val isFieldInteractionEvent = remember { mutableStateOf(false) }

    // The view model's error type selects at most one popup per composition; None draws nothing,
    // and the bound value gives each branch its smart-cast subtype with errorCode.
    when (val cardDetailsErrorType = uiState.cardDetailsErrorType) {
        is CardDetailsErrorType.SingleCtaLoginErrorPopup -> {
            // The message is resolved here in composition because a composition local cannot be
            // read inside the LaunchedEffect coroutine.
            val errorText = localGetErrorMessage.current(cardDetailsErrorType.errorCode)
            // Keyed on the error value, so the error analytic is logged once when this popup
            // appears and again only when an unequal error value replaces it, not on every
            // recomposition.
            LaunchedEffect(cardDetailsErrorType) {
                analytics.invoke(
                    EdesAuthAnalytics.CahAnalytics.ERROR(
                        errorCode = cardDetailsErrorType.errorCode,
                        errorText = errorText
                    )
                )
            }
            // The error-code resource string is used as a format pattern with the error code as
            // its only argument; dismissing passes the current error back so the view model can
            // clear it.
            ErrorPopUpDialogOneCTA(
                uiModel = PopUpDataOneCTA(
                    iconRes = drawable.ic_cibc_error_alert,
                    errorCodeText = stringResource(
                        id = string.edes_error_code_text
                    ).format(cardDetailsErrorType.errorCode),
                    messageText = localGetErrorMessage.current(cardDetailsErrorType.errorCode),
                    primaryButtonText = ButtonTextState(
                        text = stringResource(
                            id = string.edes_error_popup_btn_label_ok
                        )
                    ),
                    errorAlertHeadingText = stringResource(id = string.edes_error_header)
                ),
                onDismiss = {
                    userInputEvent(CardDetailsUserEvent.DismissErrorPopup(uiState.cardDetailsErrorType))
                }
            )
        }

        is CardDetailsErrorType.CardAlreadyRegisteredErrorPopup -> {
            val errorText = localGetErrorMessage.current(cardDetailsErrorType.errorCode)
            LaunchedEffect(cardDetailsErrorType) {
                analytics.invoke(
                    EdesAuthAnalytics.CahAnalytics.ERROR(
                        errorCode = cardDetailsErrorType.errorCode,
                        errorText = errorText
                    )
                )
            }
            // For an already-registered card the primary action sends NavigateToLogin and the
            // secondary dismisses; each logs its positive or negative CTA analytic before sending
            // the event.
            ErrorPopUpDialogTwoCTA(
                uiModel = PopUpDataTwoCTA(
                    iconRes = drawable.ic_cibc_error_alert,
                    errorCodeText = stringResource(
                        id = string.edes_error_code_text
                    ).format(cardDetailsErrorType.errorCode),
                    messageText = localGetErrorMessage.current(cardDetailsErrorType.errorCode),
                    primaryButtonText = ButtonTextState(
                        text = stringResource(id = string.edes_error_0020_positive_button)
                    ),
                    secondaryButtonText = ButtonTextState(
                        text = stringResource(id = string.edes_error_0020_negative_button)
                    ),
                    errorAlertHeadingText = stringResource(id = string.edes_error_0020_header)
                ),
                onPrimaryButtonClick = {
                    analytics(EdesAuthAnalytics.CahAnalytics.ERROR_POSITIVE_CTA)
                    userInputEvent(CardDetailsUserEvent.NavigateToLogin)
                },
                onSecondaryButtonClick = {
                    analytics(EdesAuthAnalytics.CahAnalytics.ERROR_NEGATIVE_CTA)
                    userInputEvent(CardDetailsUserEvent.DismissErrorPopup(uiState.cardDetailsErrorType))
                }
            )
        }

        is CardDetailsErrorType.CardNotRegisteredErrorPopup -> {
            val errorText = localGetErrorMessage.current(cardDetailsErrorType.errorCode)
            LaunchedEffect(cardDetailsErrorType) {
                analytics.invoke(
                    EdesAuthAnalytics.CahAnalytics.ERROR(
                        errorCode = cardDetailsErrorType.errorCode,
                        errorText = errorText
                    )
                )
            }
            // For a card that is not registered the primary action sends NavigateToRegistration
            // instead, while the secondary again only dismisses the popup.
            ErrorPopUpDialogTwoCTA(
                uiModel = PopUpDataTwoCTA(
                    iconRes = drawable.ic_cibc_error_alert,
                    errorCodeText = stringResource(
                        id = string.edes_error_code_text
                    ).format(cardDetailsErrorType.errorCode),
                    messageText = localGetErrorMessage.current(cardDetailsErrorType.errorCode),
                    primaryButtonText = ButtonTextState(
                        text = stringResource(id = string.edes_error_0009_positive_button)
                    ),
                    secondaryButtonText = ButtonTextState(
                        text = stringResource(id = string.edes_error_0009_negative_button)
                    ),
                    errorAlertHeadingText = stringResource(id = string.edes_error_0009_header)
                ),
                onPrimaryButtonClick = {
                    analytics(EdesAuthAnalytics.CahAnalytics.ERROR_POSITIVE_CTA)
                    userInputEvent(CardDetailsUserEvent.NavigateToRegistration)
                },
                onSecondaryButtonClick = {
                    analytics(EdesAuthAnalytics.CahAnalytics.ERROR_NEGATIVE_CTA)
                    userInputEvent(CardDetailsUserEvent.DismissErrorPopup(uiState.cardDetailsErrorType))
                }
            )
        }

        is CardDetailsErrorType.None -> Unit
    }

    // Bottom padding is applied before verticalScroll, so while the keyboard is shown the scroll
    // viewport shrinks by imeBottom plus the extra gap (for example 320 dp plus padding4Xs) and
    // lower fields can be scrolled above the keyboard.
    Column(
        modifier = modifier
            .background(EdesTheme.colors.background)
            .fillMaxSize()
            .padding(bottom = if (imeState.value) imeBottom + extraBottomPadding else 0.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This screen is always step 1; reset password has 3 steps and every other flow name,
        // registration included, is shown as 4.
        StepIndicator(
            flowPageHeading = stringResource(id = string.card_details_header),
            currentStep = 1,
            lastStep = when (uiState.flowName) {
                RESET_PASSWORD_HIGH_MOBILE.value -> 3
                else -> 4
            },
            windowSize = EdesTheme.windowSize
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.paddingMd)
        )

        // The two intro blocks are independent checks, so exactly one shows for a known flow and
        // neither shows for any other flow name.
        if (uiState.flowName == REGISTRATION_HIGH_MOBILE.value) {
            Text(
                text = stringResource(id = string.card_details_registration_header_body1),
                style = EdesTheme.typography.body,
                color = EdesTheme.colors.textPrimary
            )
            // The first line starts flush while every wrapped line after it is indented by 21.5
            // sp.
            Text(
                style = EdesTheme.typography.body.copy(
                    textIndent = TextIndent(
                        firstLine = 0.sp,
                        restLine = 21.5.sp
                    )
                ),
                text = stringResource(id = string.card_details_registration_header_body2),
                color = EdesTheme.colors.textPrimary
            )
        }

        if (uiState.flowName == RESET_PASSWORD_HIGH_MOBILE.value) {
            Text(
                text = stringResource(id = string.card_details_reset_header_body1),
                style = EdesTheme.typography.body,
                color = EdesTheme.colors.textPrimary
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(EdesTheme.spacing.paddingMd)
            )

            Text(
                style = EdesTheme.typography.body.copy(
                    textIndent = TextIndent(
                        firstLine = 0.sp,
                        restLine = 21.5.sp
                    )
                ),
                text = stringResource(id = string.card_details_reset_header_body2),
                color = EdesTheme.colors.textPrimary
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.paddingMd)
        )

        if (uiState.flowName == REGISTRATION_HIGH_MOBILE.value) {
            // The link is read here because stringResource is composable and cannot be called
            // inside the onClick lambda; the click hands it to the event handler as a
            // LaunchWebView event.
            val guideLink = stringResource(id = string.card_details_registration_step_by_step_guide_link)
            LinkText(
                text = stringResource(id = string.card_details_how_to_register),
                linkText = stringResource(id = string.card_details_how_to_register_accessibility),
                color = EdesTheme.colors.textPrimary,
                onClick = {
                    onClickHandler(EdesAuthEvent.LaunchWebView(guideLink))
                }
            )
        }

        if (uiState.flowName == RESET_PASSWORD_HIGH_MOBILE.value) {
            // Same pattern as the registration guide, using the reset-password link resource.
            val guideLink = stringResource(id = string.card_details_reset_password_step_by_step_guide_link)
            LinkText(
                text = stringResource(id = string.card_details_how_to_reset),
                linkText = stringResource(id = string.card_details_how_to_reset_accessibility),
                color = EdesTheme.colors.textPrimary,
                onClick = {
                    onClickHandler(EdesAuthEvent.LaunchWebView(guideLink))
                }
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.paddingMd)
        )

        Text(
            modifier = Modifier.semantics { },
            text = stringResource(id = string.card_details_card_number),
            style = EdesTheme.typography.body,
            color = EdesTheme.colors.textPrimary
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding4Xs)
        )

        // A controlled field: it shows uiState.cardNumber and sends each change as
        // OnCardNumberChange, so text appears only after the view model writes it back into state;
        // the logo and its description follow uiState.cardType.
        CardNumberTextField(
            hint = stringResource(id = string.edes_text_card_number),
            value = uiState.cardNumber,
            modifier = Modifier,
            accessibilityDescription = stringResource(id = string.edes_accessibility_switch_card),
            cardLogo = cardLogo(cardType = uiState.cardType),
            cardLogoContentDescription = cardLogoAccessibilityText(cardType = uiState.cardType),
            rightIconPainter = painterResource(id = drawable.ic_list),
            isEnabled = true,
            onRightIconClicked = {},
            onValueChange = {
                userInputEvent(CardDetailsUserEvent.OnCardNumberChange(it))
            }
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.paddingMd)
        )

        Text(
            modifier = Modifier.semantics { },
            text = stringResource(id = string.card_details_card_expiry),
            style = EdesTheme.typography.body,
            color = EdesTheme.colors.textPrimary
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding4Xs)
        )

        // Controlled the same way: the shown expiry comes from uiState and every change goes to
        // the view model as OnCardExpiryChange.
        CardExpiryDateField(
            value = uiState.cardExpiry,
            hint = stringResource(id = string.card_details_card_expiry),
            isEnabled = true,
            onEvent = {
                userInputEvent(CardDetailsUserEvent.OnCardExpiryChange(it))
            }
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.paddingMd)
        )

        Text(
            modifier = Modifier.semantics { },
            text = stringResource(id = string.card_details_phone_number_type),
            style = EdesTheme.typography.body,
            color = EdesTheme.colors.textPrimary
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding4Xs)
        )

        // The options are the string resource ids of the two PhoneNumberType entries, and the
        // stored phoneNumberType is compared against those ids elsewhere in this file, so state
        // holds a resource id rather than display text.
        PhoneNumberTypeDropdown(
            phoneNumberOptions = listOf(
                CardDetailsViewModel.PhoneNumberType.CANADA_US.stringRes,
                CardDetailsViewModel.PhoneNumberType.INTERNATIONAL.stringRes
            ),
            value = uiState.phoneNumberType,
            selectedOption = stringResource(id = string.card_details_phone_number_type),
            onOptionSelected = {
                userInputEvent(CardDetailsUserEvent.OnPhoneNumberTypeChange(it))
            }
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding3Xs)
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier.semantics { },
                text = stringResource(id = string.card_details_phone_number),
                style = EdesTheme.typography.body,
                color = EdesTheme.colors.textPrimary
            )

            // Each press flips the tooltip flag, so a second press while it is open hides it
            // again.
            IconButton(
                onClick = {
                    isFieldInteractionEvent.value = !isFieldInteractionEvent.value
                }
            ) {
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null
                )
            }
        }

        // isInternational is true only when the stored type equals the INTERNATIONAL resource id;
        // CANADA_US or any other value is treated as not international.
        PhoneNumberInputField(
            fieldHint = stringResource(id = string.card_details_phone_number),
            isEnabled = true,
            value = uiState.phoneNumber,
            isInternational = uiState.phoneNumberType == CardDetailsViewModel.PhoneNumberType.INTERNATIONAL.stringRes,
            onEvent = {
                userInputEvent(CardDetailsUserEvent.OnPhoneNumberChange(it))
            }
        )

        // Gap above the buttons: Compact uses paddingLg; Medium and Expanded use padding2Xl in
        // landscape and twice that in portrait.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(
                    when (EdesTheme.windowSize) {
                        WindowSize.Compact -> EdesTheme.spacing.paddingLg
                        WindowSize.Medium, WindowSize.Expanded -> if (isLandscape) {
                            EdesTheme.spacing.padding2Xl
                        } else {
                            EdesTheme.spacing.padding2Xl * 2
                        }
                    }
                )
        )

        // Only Medium and Expanded windows add this weighted spacer before the buttons; Compact
        // adds nothing.
        when (EdesTheme.windowSize) {
            WindowSize.Compact -> Unit

            WindowSize.Medium, WindowSize.Expanded -> {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            }
        }

        // Continue sends the flow name read from the current state at click time together with the
        // event handler, so the view model can route the next step per flow; Cancel opens the same
        // confirmation popup as the back button.
        EdesAuthButtons(
            primaryButton = ButtonTextState(text = stringResource(string.edes_button_continue)),
            onButtonAction = {
                userInputEvent(CardDetailsUserEvent.OnContinueClick(uiState.flowName, onClickHandler))
            },
            secondaryButton = ButtonTextState(text = stringResource(string.edes_button_cancel)),
            secondaryOnClick = {
                updateCancelFlowPopUpState(true)
            }
        )

        // Bottom spacing after the buttons: Compact uses padding2Xl; larger windows use two times
        // padding2Xl in landscape and three times in portrait.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    when (EdesTheme.windowSize) {
                        WindowSize.Compact -> EdesTheme.spacing.padding2Xl
                        WindowSize.Medium, WindowSize.Expanded -> if (isLandscape) {
                            EdesTheme.spacing.padding2Xl * 2
                        } else {
                            EdesTheme.spacing.padding2Xl * 3
                        }
                    }
                )
        )
    }

    // Drawn after the column and only while the flag is true; the trailing lambda is the tooltip's
    // dismiss callback and flips the flag back to false.
    if (isFieldInteractionEvent.value) {
        ContextualInfoToolTip(
            contentTitleText = stringResource(
                id = string.card_details_phone_number_format_title
            ),
            contentBodyText = stringResource(
                id = string.card_details_phone_number_format_body
            ),
            contentBodyTextStyle = EdesTheme.typography.body.copy(
                textIndent = TextIndent(
                    firstLine = 0.sp,
                    restLine = 23.sp
                )
            ),
            contentCtaText = stringResource(
                id = string.card_details_ok_button
            )
        ) {
            isFieldInteractionEvent.value = !isFieldInteractionEvent.value
        }
    }

    // Even when the flag is true, a popup appears only for the two known flows; any other flow
    // name shows nothing.
    if (isCancelVisible) {
        if (uiState.flowName == REGISTRATION_HIGH_MOBILE.value) {
            // This effect enters composition each time the popup opens, so the overlay analytic is
            // logged once per opening rather than once per screen.
            LaunchedEffect(uiState.flowName) {
                analytics.invoke(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY)
            }
            CancelConfirmationPopUp(
                uiModelTitle = stringResource(id = string.edes_cancel_popup_title),
                uiModelBody = stringResource(id = string.card_details_registration_cancel_pop_up_body),
                uiModelPositiveButtonLabel = stringResource(id = string.edes_cancel_popup_positive_btn_text),
                uiModelNegativeButtonLabel = stringResource(id = string.edes_cancel_popup_negative_btn_text),
                onPositiveButtonCLick = {
                    analytics(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_YES)
                    userInputEvent(CardDetailsUserEvent.CancelFlow(isLogin, isRestricted, onClickHandler))
                },
                onNegativeButtonClick = {
                    analytics(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_NO)
                    updateCancelFlowPopUpState(false)
                }
            )
        }

        if (uiState.flowName == RESET_PASSWORD_HIGH_MOBILE.value) {
            LaunchedEffect(uiState.flowName) {
                analytics.invoke(EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY)
            }
            CancelConfirmationPopUp(
                uiModelTitle = stringResource(id = string.edes_cancel_popup_title),
                uiModelBody = stringResource(id = string.card_details_reset_cancel_pop_up_body),
                uiModelPositiveButtonLabel = stringResource(id = string.edes_cancel_popup_positive_btn_text),
                uiModelNegativeButtonLabel = stringResource(id = string.edes_cancel_popup_negative_btn_text),
                onPositiveButtonCLick = {
                    analytics(EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_YES)
                    userInputEvent(CardDetailsUserEvent.CancelFlow(isLogin, false, onClickHandler))
                },
                onNegativeButtonClick = {
                    analytics(EdesAuthAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_NO)
                    updateCancelFlowPopUpState(false)
                }
            )
        }
    }
}

/**
 * Renders the content with a filled-in sample state; all callbacks are no-ops, so inputs and
 * buttons change nothing in the preview.
 */
@Composable
@Preview
private fun PreviewContent() {
    CardDetailsScreenContent(
        uiState = CardDetailsViewModel.CardDetailsScreenUiState(
            cardNumber = "1234567890123456",
            cardExpiry = "0728",
            phoneNumberType = CardDetailsViewModel.PhoneNumberType.CANADA_US.stringRes,
            phoneNumber = "5555550100",
        ),
        analytics = {},
        userInputEvent = {},
        isCancelVisible = false,
        isRestricted = false,
        updateCancelFlowPopUpState = {}
    )
}
