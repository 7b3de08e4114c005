/*
 * Builds the card-number and password sign-on screen in Jetpack Compose and routes each user
 * action to a view model, or to app-wide event and analytics callbacks. LoginScreen creates the
 * view model, collects its state and runs the start-up effects, then hands the state and callbacks
 * to the content layer. LoginScreenContent draws from a LoginScreenUiState snapshot and reports
 * input through one userInputEvent lambda. Its popups, link row and remember-card switch call
 * small top-level handlers that turn one click into view-model events, EdesAuthEvent values and
 * analytics, in a fixed order. The loginErrorType in the state picks the error popup, and the
 * error's isActive flag flows into the dialog buttons as shouldReset.
 */
package com.norledex.edesauthmobile.screens.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.LocalAnalytics
import com.norledex.edesauthmobile.LocalEvent
import com.norledex.edesauthmobile.LocalGetErrorMessage
import com.norledex.edesauthmobile.LocalIsMobileBankingLogin
import com.norledex.edesauthmobile.common.CAHAppBoyCampaignEvent
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.login.LoginViewModel.LoginScreenUiState
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.spacing.divider1
import com.norledex.edesauthmobile.theme.utils.rememberImeState
import com.norledex.edesauthmobile.ui.views.components.EdesAuthContainer
import com.norledex.edesauthmobile.ui.views.components.LinkText
import com.norledex.edesauthmobile.ui.views.components.MarketingContentBox
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.StaticMarketingContent
import com.norledex.edesauthmobile.ui.views.components.button.ButtonImageState
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton
import com.norledex.edesauthmobile.ui.views.components.button.SecondaryButton
import com.norledex.edesauthmobile.ui.views.components.login.CardNumberTextField
import com.norledex.edesauthmobile.ui.views.components.login.PasswordTextField
import com.norledex.edesauthmobile.ui.views.components.login.cardLogo
import com.norledex.edesauthmobile.ui.views.components.login.cardLogoAccessibilityText
import com.norledex.edesauthmobile.ui.views.components.popup.ContextualInfoToolTip
import com.norledex.edesauthmobile.ui.views.components.popup.DeleteCardConfirmationPopUp
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogTwoCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardsBottomSheet
import com.norledex.edesauthmobile.ui.views.components.savedcards.SelectedSavedCard
import com.norledex.ui.R as UiResources

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry composable for the screen. It gets LoginViewModel scoped to the current
 * ViewModelStoreOwner and observes its state with lifecycle awareness. It then wraps the content
 * in EdesAuthContainer, with the navigation icon chosen from isBackEnabled and the login type read
 * from LocalIsMobileBankingLogin.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
fun LoginScreen(
    authenticationManager: AuthenticationManager,
    lastUsedCard: String,
    biometricResult: BiometricResults,
    listOfSavedCardInfo: List<SavedCardInfo>,
    hasMaxCards: Boolean,
    modifier: Modifier = Modifier,
    marketingContent: (@Composable (Modifier) -> Unit)?,
    recordSignOnType: (SignOnType) -> Unit,
    logCustomAppBoyEvent: (String) -> Unit,
    isBackEnabled: Boolean,
) {
    // viewModel() returns the existing instance for this owner when there is one, so the factory
    // only uses authenticationManager and recordSignOnType the first time the view model is
    // created.
    val loginViewModel: LoginViewModel = viewModel(
        factory = LoginViewModel.factory(
            authenticationManager,
            recordSignOnType,
        ),
    )

    // Collection pauses while the lifecycle is below STARTED. Each new state value triggers a
    // recomposition with a fresh snapshot.
    val loginUiState by loginViewModel.uiState.collectAsStateWithLifecycle()

    val onEvent = LocalEvent.current
    val isMobileBankingLogin = LocalIsMobileBankingLogin.current
    val onAbyssAnalyticEvent = LocalAnalytics.current

    // Keyed on Unit, so this block runs once each time LoginScreen enters composition, not on each
    // recomposition. The isCardPreSelected check reads the state as it is at that moment, so a
    // later change of the flag does not re-run the last-used-card selection.
    LaunchedEffect(Unit) {
        loginViewModel.observeApiResponses()
        if (loginUiState.isCardPreSelected) {
            loginViewModel.updateLastUsedCard(listOfSavedCardInfo, lastUsedCard)
        }
        // The screen-view analytic and the campaign event are sent after the view model calls
        // above, once per entry into composition.
        onAbyssAnalyticEvent(EdesAuthAnalytics.CardNumberPasswordAnalytics.SIGNON_STATE(isMobileBankingLogin))
        logCustomAppBoyEvent(CAHAppBoyCampaignEvent.SIGN_ON_SCREEN_CAMPAIGN_EVENT.eventName)
    }

    // This check runs in the composition body rather than in an effect, so OnBiometricConsumed is
    // sent on every recomposition during which isBiometricIdle is true.
    if (loginUiState.isBiometricIdle) {
        onEvent(EdesAuthEvent.LoginScreenEvent.OnBiometricConsumed)
    }
    // Re-runs whenever hasMaxCards changes, keeping the view model's copy in step with the
    // caller's value. It also runs once on first composition.
    LaunchedEffect(hasMaxCards) {
        loginViewModel.updateMaxCards(hasMaxCards)
    }

    // The entry point is on only for NormalLogin with no back navigation. Example: NormalLogin
    // with isBackEnabled false gives true; any other login type, or isBackEnabled true, gives
    // false.
    val isEntryPointEnabled = LocalIsMobileBankingLogin.current == AuthenticationType.NormalLogin && !isBackEnabled

    // Back takes priority: isBackEnabled true gives BACK. Otherwise NormalLogin gives HAMBURGER,
    // and every other login type falls back to BACK.
    val navigationIconType = when {
        isBackEnabled -> NavigationIconType.BACK
        LocalIsMobileBankingLogin.current == AuthenticationType.NormalLogin -> NavigationIconType.HAMBURGER
        else -> NavigationIconType.BACK
    }

    // remember(onEvent) keeps the deep-link lambda the same across recompositions unless onEvent
    // itself changes, so the container does not get a new callback each time.
    EdesAuthContainer(
        isEntryPointEnabled = isEntryPointEnabled,
        onNavigateFromDeepLink = remember(onEvent) {
            { onEvent(EdesAuthEvent.LogOutApp) }
        },
        navigationIconType = navigationIconType,
        content = {
            LoginScreenContentComposable(
                viewModel = loginViewModel,
                lastUsedCard = lastUsedCard,
                listOfSavedCardInfo = listOfSavedCardInfo,
                biometricResult = biometricResult,
                modifier = modifier,
                marketingContent = marketingContent,
                uiState = loginUiState,
            )
        },
    )
}

/**
 * Body of the sign-on screen. What it shows comes from uiState and its parameters, and input goes
 * out through userInputEvent, LocalEvent or LocalAnalytics. It also hosts the saved-cards sheet,
 * the error and delete popups and the tooltip, each gated by a field of uiState or by local state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod")
internal fun LoginScreenContent(
    uiState: LoginViewModel.LoginScreenUiState,
    lastUsedCard: String,
    listOfSavedCardInfo: List<SavedCardInfo>,
    biometricResult: BiometricResults,
    greeting: String,
    modifier: Modifier = Modifier,
    marketingContent: (@Composable (Modifier) -> Unit)?,
    userInputEvent: (LoginScreenUserEvent) -> Unit,
) {
    val onAbyssAnalyticEvent = LocalAnalytics.current
    val onEvent = LocalEvent.current
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet move only between hidden and fully expanded, which
    // matches the expand and hide calls in the effect below.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isImeVisible = rememberImeState()
    val scrollState = rememberScrollState()
    // Tooltip visibility is local state held with remember, not part of uiState. The info button
    // toggles it and the tooltip's OK button clears it.
    val showTooltip = remember { mutableStateOf(false) }

    // The IME bottom inset, read in pixels and converted to dp. It is read on each composition, so
    // the bottom padding below follows the keyboard height.
    val keyboardHeight = with(density) {
        WindowInsets.ime.getBottom(density).toDp()
    }
    // Extra gap above the keyboard, added only while the keyboard is shown; zero otherwise.
    val imePadding = if (isImeVisible.value) EdesTheme.spacing.padding4Xs else 0.dp
    // Keyed on biometricResult, so each new result restarts the effect and is handled once. A
    // result equal to the previous one does not re-run it.
    LaunchedEffect(biometricResult) {
        when (biometricResult) {
            is BiometricResults.Failed -> {
                // A failure goes to the view model with the error code carried by the result.
                userInputEvent(
                    LoginScreenUserEvent.OnBiometricsFailed(
                        errorCode = biometricResult.errorCode,
                    ),
                )
            }

            is BiometricResults.Success -> {
                // Success is launched in the composition-scoped coroutineScope, not run in the
                // effect itself. That job is therefore not cancelled when biometricResult changes
                // and this effect restarts; it lives until the screen leaves composition.
                coroutineScope.launch { onBiometricSuccess(userInputEvent, biometricResult) }
            }

            // Idle means there is no prompt result yet, and nothing is sent.
            BiometricResults.Idle -> {
            }
        }
    }
    // Drives the sheet from the view model flag. Opening logs the saved-card-list analytic and
    // animates the sheet to expanded; closing animates it hidden. The effect re-runs only when the
    // flag flips.
    LaunchedEffect(uiState.isBottomSheetOpen) {
        if (uiState.isBottomSheetOpen) {
            onAbyssAnalyticEvent(EdesAuthAnalytics.CardNumberPasswordAnalytics.SAVE_CARD_LIST)
            bottomSheetState.expand()
        } else {
            bottomSheetState.hide()
        }
    }

    // The sheet is composed only while the flag is true, which is when the effect above expands
    // it.
    if (uiState.isBottomSheetOpen) {
        SavedCardsBottomSheet(
            modifier = modifier,
            listOfSavedCardInfo = listOfSavedCardInfo,
            lastUsedCard = lastUsedCard,
            bottomSheetState = bottomSheetState,
            userInputEvent = userInputEvent,
        )
    }

    // Each Register call below sends its analytic once each time its error is shown, not on
    // every recomposition while that error type stays set in the state.
    when (val errorType = uiState.loginErrorType) {
        is LoginErrorType.SingleCtaLoginError -> {
            // The error type picks the dialog. errorType.isActive is passed on as shouldReset and
            // decides what the dialog buttons send to the view model.
            RegisterLoginErrorAnalytics(errorType.errorCode)
            ShowSingleCTAErrorPopup(
                errorCode = errorType.errorCode,
                shouldReset = errorType.isActive,
                userInputEvent = userInputEvent,
            )
        }

        is LoginErrorType.UnregisteredCard -> {
            // Unregistered-card errors get a two-button dialog; one button leads to OK handling,
            // the other to register handling.
            RegisterLoginErrorAnalytics(errorType.errorCode)
            ShowUnregisteredCardPopup(
                errorCode = errorType.errorCode,
                shouldReset = errorType.isActive,
                userInputEvent = userInputEvent,
            )
        }

        is LoginErrorType.PasswordResetRequired -> {
            // Password-reset errors get a two-button dialog whose header depends on the exact
            // code.
            RegisterLoginErrorAnalytics(errorType.errorCode)
            ShowResetPasswordPopup(
                errorCode = errorType.errorCode,
                shouldReset = errorType.isActive,
                userInputEvent = userInputEvent,
            )
        }

        is LoginErrorType.None -> {
        }
    }

    // While the keyboard is up, the bottom padding is its height plus padding4Xs, so scrolled
    // content can move above it. Example: a 300dp keyboard gives 300dp plus padding4Xs; with the
    // keyboard hidden the padding is 0dp. The padding comes before verticalScroll, so the
    // scrollable area itself gets shorter.
    Column(
        modifier = modifier
            .background(color = EdesTheme.colors.background)
            .fillMaxSize()
            .padding(
                bottom = if (isImeVisible.value) {
                    keyboardHeight + imePadding
                } else {
                    0.dp
                },
            )
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header depends on the login type. NormalLogin shows the greeting between two spacers
        // sized by window; every other type shows only a spacer.
        when (LocalIsMobileBankingLogin.current) {
            AuthenticationType.NormalLogin -> {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(
                            when (EdesTheme.windowSize) {
                                // Compact windows get no gap before the greeting; Medium and
                                // Expanded get paddingXs.
                                WindowSize.Compact -> {
                                    0.dp
                                }

                                WindowSize.Expanded, WindowSize.Medium -> {
                                    EdesTheme.spacing.paddingXs
                                }
                            },
                        ),
                )
                Text(
                    text = greeting,
                    modifier = Modifier.fillMaxWidth(),
                    color = EdesTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = EdesTheme.typography.heading,
                )
                // Gap after the greeting: padding3Xs on Compact, paddingXs on larger windows.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(
                            when (EdesTheme.windowSize) {
                                WindowSize.Compact -> {
                                    EdesTheme.spacing.padding3Xs
                                }

                                WindowSize.Expanded, WindowSize.Medium -> {
                                    EdesTheme.spacing.paddingXs
                                }
                            },
                        ),
                )
            }

            else -> {
                // With no greeting, Compact keeps no gap, while Medium and Expanded get the larger
                // paddingLg.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(
                            when (EdesTheme.windowSize) {
                                WindowSize.Compact -> {
                                    0.dp
                                }

                                WindowSize.Expanded, WindowSize.Medium -> {
                                    EdesTheme.spacing.paddingLg
                                }
                            },
                        ),
                )
            }
        }
        // A supplied marketing composable is wrapped in MarketingContentBox. When marketingContent
        // is null, the static marketing block is shown instead.
        marketingContent?.let {
            MarketingContentBox(
                modifier = Modifier.fillMaxWidth(),
                marketingContent = it,
            )
        } ?: StaticMarketingContent(modifier = Modifier.fillMaxWidth())
        // Gap below the marketing block: paddingXs on Compact, paddingLg on Medium and Expanded.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(
                    when (EdesTheme.windowSize) {
                        WindowSize.Compact -> {
                            EdesTheme.spacing.paddingXs
                        }

                        WindowSize.Expanded, WindowSize.Medium -> {
                            EdesTheme.spacing.paddingLg
                        }
                    },
                ),
        )
        Text(
            text = stringResource(UiResources.string.edes_text_card_number),
            modifier = Modifier.semantics { },
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.body,
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding4Xs),
        )
        // The editable card field shows when there are no saved cards or none is selected.
        // Example: one saved card with selectedCard null still shows the field, with showSavedCard
        // true so the saved-card icon appears.
        if (listOfSavedCardInfo.isEmpty() || uiState.selectedCard == null) {
            CardNumberTextField(
                cardNumber = uiState.cardNumber,
                labelText = stringResource(UiResources.string.edes_text_card_number),
                modifier = Modifier,
                isEnabled = true,
                cardLogo = cardLogo(uiState.cardType),
                showSavedCard = listOfSavedCardInfo.isNotEmpty(),
                listIcon = painterResource(id = UiResources.drawable.ic_list),
                savedCardContentDescription = cardLogoAccessibilityText(uiState.cardType),
                savedCardLabelText = stringResource(id = UiResources.string.edes_accessibility_switch_card),
                onSavedCardIconClick = remember(userInputEvent) {
                    { userInputEvent(LoginScreenUserEvent.OnSavedCardIconClicked) }
                },
                onSavedCardClick = remember(userInputEvent) {
                    { userInputEvent(LoginScreenUserEvent.OnSavedCardsClicked) }
                },
                onValueChange = { userInputEvent(LoginScreenUserEvent.UpdateCardNumber(it)) },
            )
        } else {
            // selectedCard is non-null in this branch. The chosen card is shown read-only, and
            // tapping it opens the saved-card list.
            SelectedSavedCard(
                selectedCard = uiState.selectedCard,
                labelContentDescription = stringResource(id = UiResources.string.edes_accessibility_switch_card),
                onSavedCardListClick = remember(userInputEvent) {
                    { userInputEvent(LoginScreenUserEvent.OnSavedCardsClicked) }
                },
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding2Xs),
        )

        // The password block shows unless a selected saved card uses fingerprint and
        // usePasswordInstead is false. Example: a non-empty list and a selected card with
        // usesFingerprint true and usePasswordInstead false make all three clauses false, so it is
        // hidden. Flipping usePasswordInstead to true makes the third clause true and shows it.
        // With no selected card the third clause is always true.
        if (listOfSavedCardInfo.isEmpty() ||
            (uiState.selectedCard != null && !uiState.selectedCard.cardPreference.usesFingerprint) ||
            (uiState.selectedCard == null || uiState.selectedCard.usePasswordInstead)
        ) {
            Text(
                text = stringResource(UiResources.string.edes_text_password),
                modifier = Modifier.semantics { },
                color = EdesTheme.colors.textPrimary,
                style = EdesTheme.typography.body,
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(EdesTheme.spacing.padding4Xs),
            )
            // The password text and its visibility both live in uiState. The field only reports
            // edits and toggle taps back through userInputEvent.
            PasswordTextField(
                password = uiState.password,
                labelText = stringResource(UiResources.string.edes_text_password),
                isEnabled = true,
                showPassword = uiState.isPasswordVisible,
                onPasswordChanged = remember(userInputEvent) {
                    { password -> userInputEvent(LoginScreenUserEvent.OnPasswordChanged(password)) }
                },
                onTogglePasswordVisibility = remember(userInputEvent) {
                    { userInputEvent(LoginScreenUserEvent.OnTogglePassword) }
                },
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(EdesTheme.spacing.padding3Xs),
            )
        }
        // The remember-card switch is offered only while no saved card is selected, that is, while
        // a card number is being typed in.
        if (uiState.selectedCard == null) {
            RememberCardRow(
                isChecked = uiState.isRememberCardSelected,
                onCheckedChange = remember(userInputEvent) {
                    {
                        userInputEvent(LoginScreenUserEvent.OnRememberMeToggleChanged(it))
                    }
                },
                onInfoTextClick = remember { { showTooltip.value = !showTooltip.value } },
            )
        }
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding3Xs),
        )
        // The biometric buttons appear only for a selected saved card that uses fingerprint. Every
        // other case falls through to the plain sign-on button below.
        if (listOfSavedCardInfo.isNotEmpty() &&
            uiState.selectedCard != null && uiState.selectedCard.cardPreference.usesFingerprint
        ) {
            // When usePasswordInstead is set, password sign-on is the primary button and
            // biometrics stays available as a secondary one. Otherwise biometrics is the only
            // primary action.
            if (uiState.selectedCard.usePasswordInstead) {
                // The click lambdas are keyed on uiState, so they are rebuilt on each state change
                // and onSignOnClicked sends the state as of the latest recomposition.
                PrimaryButton(
                    state = ButtonTextState(text = stringResource(UiResources.string.edes_text_sign_on)),
                    onClick = remember(onEvent, coroutineScope, userInputEvent, uiState) {
                        { onSignOnClicked(onEvent, userInputEvent, coroutineScope, uiState) }
                    },
                )
                Spacer(modifier = Modifier.height(EdesTheme.spacing.padding4Xs))
                SecondaryButton(
                    state = ButtonImageState(
                        image = UiResources.drawable.ic_fingerprint,
                        text = stringResource(UiResources.string.edes_btn_text_sign_on_with_biometrics),
                    ),
                    onClick = remember(onEvent, uiState) {
                        {
                            // Passes the selected card's id and true to BiometricsHandler; the
                            // other branch below passes false.
                            BiometricsHandler.onSignOnClicked(onEvent, uiState.selectedCard?.id, true)
                        }
                    },
                )
            } else {
                PrimaryButton(
                    state = ButtonImageState(
                        image = UiResources.drawable.ic_fingerprint,
                        text = stringResource(UiResources.string.edes_btn_text_sign_on_with_biometrics),
                    ),
                    onClick = remember(onEvent, uiState) {
                        {
                            // Same call with false, from the branch where usePasswordInstead is
                            // false.
                            BiometricsHandler.onSignOnClicked(onEvent, uiState.selectedCard?.id, false)
                        }
                    },
                )
            }
        } else {
            // Plain sign-on for a typed card, a saved card without fingerprint, or an empty saved
            // list.
            PrimaryButton(
                state = ButtonTextState(text = stringResource(UiResources.string.edes_text_sign_on)),
                onClick = remember(onEvent, coroutineScope, userInputEvent, uiState) {
                    { onSignOnClicked(onEvent, userInputEvent, coroutineScope, uiState) }
                },
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(EdesTheme.spacing.padding4Xs),
        )
        // Places the password link and the registration link side by side or stacked, depending on
        // their measured width.
        ResponsiveLinkTextRowColumn(
            uiState = uiState,
            userInputEvent = userInputEvent,
            onEvent = onEvent,
        )
        // Bottom gap by window size: paddingXs on Compact, padding4Xl on Expanded, and four times
        // padding3Xl on Medium.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(
                    when (EdesTheme.windowSize) {
                        WindowSize.Compact -> {
                            EdesTheme.spacing.paddingXs
                        }

                        WindowSize.Expanded -> {
                            EdesTheme.spacing.padding4Xl
                        }

                        WindowSize.Medium -> {
                            EdesTheme.spacing.padding3Xl.times(4)
                        }
                    },
                ),
        )
        // The delete confirmation shows while uiState.deleteCard is set. Only the button labels
        // come from resources here, and the card to delete is passed as deleteCard.
        if (uiState.deleteCard != null) {
            DeleteCardConfirmationPopUp(
                popUpDataTwoCTA = PopUpDataTwoCTA(
                    errorIcon = -1,
                    errorBody = "",
                    errorDescription = "",
                    positiveButton = ButtonTextState(
                        text = stringResource(UiResources.string.edes_delete_popup_positive_btn_text),
                    ),
                    negativeButton = ButtonTextState(
                        text = stringResource(UiResources.string.edes_delete_popup_negative_btn_text),
                    ),
                ),
                deleteCard = uiState.deleteCard,
                onPositiveCta = remember(uiState, listOfSavedCardInfo, userInputEvent, onEvent, onAbyssAnalyticEvent) {
                    {
                        // Reads uiState and the saved list as captured under the remember keys, so
                        // the delete request uses their latest values.
                        onPositiveCtaOnDeleteClicked(
                            uiState,
                            listOfSavedCardInfo,
                            userInputEvent,
                            onEvent,
                            onAbyssAnalyticEvent,
                        )
                    }
                },
                onNegativeCta = remember(onAbyssAnalyticEvent, userInputEvent) {
                    {
                        // Cancelling closes the popup through the view model and logs
                        // SIGNON_ACTION_CANCEL.
                        onCloseDeletePopupClicked(userInputEvent, onAbyssAnalyticEvent)
                    }
                },
            )
        }
        // Shown while the local tooltip flag is set; its OK button resets the flag to false.
        if (showTooltip.value) {
            ContextualInfoToolTip(
                title = stringResource(UiResources.string.edes_info_tool_tip_pop_up_title),
                message = stringResource(UiResources.string.edes_info_tool_tip_popup_message),
                textButtonLabel = stringResource(id = UiResources.string.edes_button_ok),
                onClick = remember {
                    { showTooltip.value = false }
                },
            )
        }
    }
}

/**
 * Link for the password action. Its text is the label ResponsiveLinkTextRowColumn picks, either
 * use-password-instead or reset-password. A click goes to onUsePasswordInsteadClicked whichever
 * label is shown.
 */
@Composable
internal fun LinkTextResetPassword(timeOfDayGreeting: String, uiState: LoginScreenUiState, userInputEvent: (LoginScreenUserEvent) -> Unit) {
    val onAbyssAnalyticEvent = LocalAnalytics.current
    val onEvent = LocalEvent.current
    // The click lambda is keyed on uiState, so it passes the current isUsePasswordInstead value,
    // not one captured when the link first appeared.
    LinkText(
        text = timeOfDayGreeting,
        textColor = EdesTheme.colors.textPrimary,
        textStyle = EdesTheme.typography.bodyS,
        onClick = remember(uiState, userInputEvent, onAbyssAnalyticEvent, onEvent) {
            { onUsePasswordInsteadClicked(uiState, userInputEvent, onAbyssAnalyticEvent, onEvent) }
        },
    )
}

/**
 * Registration link. A click goes through onNotRegisterYetClicked to the app event, the view model
 * and analytics.
 */
@Composable
internal fun LinkTextNotRegisteredYet(userInputEvent: (LoginScreenUserEvent) -> Unit) {
    val onAbyssAnalyticEvent = LocalAnalytics.current
    val onEvent = LocalEvent.current
    LinkText(
        text = stringResource(UiResources.string.edes_text_not_registered_yet),
        textColor = EdesTheme.colors.textPrimary,
        textStyle = EdesTheme.typography.bodyS,
        onClick = remember(onEvent, userInputEvent, onAbyssAnalyticEvent) {
            { onNotRegisterYetClicked(onEvent, userInputEvent, onAbyssAnalyticEvent) }
        },
    )
}

/**
 * Preview with an empty saved-card list and no selected card. It renders the card field, the
 * password field, the remember-card switch and the plain sign-on button.
 */
@Suppress("UnusedPrivateMember")
@Composable
@Preview(backgroundColor = 0x000000, showBackground = true)
internal fun PreviewContent() {
    LoginScreenContent(
        uiState = LoginViewModel.LoginScreenUiState(cardNumber = "123456654321", password = ""),
        lastUsedCard = "",
        listOfSavedCardInfo = emptyList(),
        biometricResult = BiometricResults.Idle,
        greeting = stringResource(UiResources.string.edes_text_good_morning),
        marketingContent = null,
        userInputEvent = remember<(LoginScreenUserEvent) -> Unit> { {} },
    )
}

/**
 * Sends the error analytic for one error code. errorText is looked up on every composition, but
 * the effect is keyed only on errorCode. The analytic therefore carries the text resolved when the
 * effect started, and a change of text alone does not send again.
 */
@Composable
private fun RegisterLoginErrorAnalytics(errorCode: String) {
    val analytics = LocalAnalytics.current
    val errorText = LocalGetErrorMessage.current(errorCode)
    LaunchedEffect(errorCode) {
        analytics(EdesAuthAnalytics.CahAnalytics.ERROR(errorCode, errorText))
    }
}

/**
 * Sends the app-level NotRegisterYetTappedEvent first, then the view model event, then the
 * REGISTER analytic.
 */
fun onNotRegisterYetClicked(
    onEvent: (EdesAuthEvent) -> Unit,
    userInputEvent: (LoginScreenUserEvent) -> Unit,
    onAbyssAnalyticEvent: (EdesAuthAnalytics) -> Unit,
) {
    onEvent(EdesAuthEvent.NotRegisterYetTappedEvent)
    userInputEvent(LoginScreenUserEvent.OnNotRegisterYetClicked)
    onAbyssAnalyticEvent(EdesAuthAnalytics.CardNumberPasswordAnalytics.REGISTER)
}

/**
 * The event carries the isUsePasswordInstead flag as it is in the passed state. The remember keys
 * in LinkTextResetPassword make sure that state is the latest one.
 */
@Suppress("UnusedParameter")
fun onUsePasswordInsteadClicked(
    uiState: LoginViewModel.LoginScreenUiState,
    userInputEvent: (LoginScreenUserEvent) -> Unit,
    onAbyssAnalyticEvent: (EdesAuthAnalytics) -> Unit,
    onEvent: (EdesAuthEvent) -> Unit,
) {
    userInputEvent(LoginScreenUserEvent.OnUsePasswordInsteadClicked(uiState.isUsePasswordInstead))
}

/**
 * The view model gets the full state snapshot first; the app-level SignOn event is sent after it.
 */
@Suppress("UnusedParameter")
fun onSignOnClicked(
    onEvent: (EdesAuthEvent) -> Unit,
    userInputEvent: (LoginScreenUserEvent) -> Unit,
    coroutineScope: CoroutineScope,
    uiState: LoginScreenUiState,
) {
    userInputEvent(LoginScreenUserEvent.OnSignOnBtnClicked(state = uiState))
    onEvent(EdesAuthEvent.SignOn)
}

/**
 * Runs three steps in a fixed order: the delete request with the state and saved list, the
 * REMOVE_CARD analytic, then the app-level DismissDeleteCardPopup event.
 */
fun onPositiveCtaOnDeleteClicked(
    uiState: LoginScreenUiState,
    listOfSavedCardInfo: List<SavedCardInfo>,
    userInputEvent: (LoginScreenUserEvent) -> Unit,
    onEvent: (EdesAuthEvent) -> Unit,
    onAbyssAnalyticEvent: (EdesAuthAnalytics) -> Unit,
) {
    userInputEvent(LoginScreenUserEvent.DeleteCardClicked(uiState, listOfSavedCardInfo))
    onAbyssAnalyticEvent(EdesAuthAnalytics.CardNumberPasswordAnalytics.REMOVE_CARD)
    onEvent(EdesAuthEvent.DismissDeleteCardPopup)
}

/**
 * Cancel path of the delete popup: the view model closes it first, then the cancel analytic is
 * logged.
 */
fun onCloseDeletePopupClicked(
    userInputEvent: (LoginScreenUserEvent) -> Unit,
    onAbyssAnalyticEvent: (EdesAuthAnalytics) -> Unit,
) {
    userInputEvent(LoginScreenUserEvent.CloseDeletePopup)
    onAbyssAnalyticEvent(EdesAuthAnalytics.CardNumberPasswordAnalytics.SIGNON_ACTION_CANCEL)
}

/**
 * Wraps the successful biometric result in OnBiometricsSuccess for the view model. It is called
 * from the coroutine LoginScreenContent launches on success.
 */
suspend fun onBiometricSuccess(
    userInputEvent: (LoginScreenUserEvent) -> Unit,
    biometricResult: BiometricResults.Success,
) {
    userInputEvent(LoginScreenUserEvent.OnBiometricsSuccess(cryptoObject = biometricResult))
}

/**
 * Two-button dialog for password-reset errors. The error code picks the header and is inserted
 * into the body; the description comes from LocalGetErrorMessage.
 */
@Composable
private fun ShowResetPasswordPopup(errorCode: String, shouldReset: Boolean, userInputEvent: (LoginScreenUserEvent) -> Unit) {
    val onAbyssAnalyticEvent = LocalAnalytics.current
    val twoCtaPopUpData = PopUpDataTwoCTA(
        errorIcon = UiResources.drawable.ic_cibc_error_alert,
        errorHeader = if (errorCode == "0013") {
            stringResource(UiResources.string.edes_error_0013_header)
        } else {
            stringResource(UiResources.string.edes_error_5841_header)
        },
        errorBody = stringResource(UiResources.string.edes_error_code_text).format(errorCode),
        errorDescription = LocalGetErrorMessage.current(errorCode),
        positiveButton = ButtonTextState(stringResource(UiResources.string.edes_error_0013_positive_button)),
        negativeButton = ButtonTextState(stringResource(UiResources.string.edes_error_0013_negative_button)),
    )
    // The positive button acknowledges and passes shouldReset on; the negative button dismisses
    // and logs MIGHT_BE_LATER.
    ErrorPopUpDialogTwoCTA(
        twoCtaPopUpData = twoCtaPopUpData,
        onPositiveCta = remember(userInputEvent, onAbyssAnalyticEvent, shouldReset) {
            { onIUnderstandClicked(userInputEvent, onAbyssAnalyticEvent, shouldReset) }
        },
        onNegativeCTA = remember(userInputEvent, onAbyssAnalyticEvent) {
            { onAnalyticEvent(userInputEvent, onAbyssAnalyticEvent) }
        },
    )
}

/**
 * Measures both link labels. If they would not fit side by side on the screen it stacks them in a
 * column; otherwise it spreads them across one row.
 */
@Composable
@Suppress("UnusedParameter")
fun ResponsiveLinkTextRowColumn(
    modifier: Modifier = Modifier,
    uiState: LoginScreenUiState,
    userInputEvent: (LoginScreenUserEvent) -> Unit,
    onEvent: (EdesAuthEvent) -> Unit,
) {
    // Label choice: biometrics enabled and not in password-instead mode gives the
    // use-password-instead text; any other state gives the reset-password text.
    val timeOfDayGreeting =
        if (uiState.isBioMetricEnabled() && !uiState.isUsePasswordInstead) {
            stringResource(UiResources.string.edes_text_use_password_instead)
        } else {
            stringResource(UiResources.string.edes_text_reset_password)
        }

    val density = LocalDensity.current
    val isEnabled = remember { mutableStateOf(false) }
    val textMeasurer = rememberTextMeasurer()

    // Widths are measured in pixels with the body style, then converted to dp below before the
    // comparison.
    val resetWidth = textMeasurer.measure(timeOfDayGreeting, EdesTheme.typography.body).size.width
    val notRegisterWidth = textMeasurer.measure(stringResource(UiResources.string.edes_text_not_registered_yet), EdesTheme.typography.body).size.width

    // Example: at density 2.5, widths of 400px and 500px become 160dp and 200dp, so textLength is
    // 360dp plus paddingLg. On a screen 360dp wide that is larger, so the links stack.
    val textLength = with(density) { resetWidth.toDp() + notRegisterWidth.toDp() } + EdesTheme.spacing.paddingLg
    // screenWidthDp is the full configuration width, not the width this composable is given.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // Recomputed on every composition, so a change in screen width or in the measured text width
    // can switch between the two layouts.
    isEnabled.value = textLength > screenWidth

    if (isEnabled.value) {
        // Both links don't fit side by side on the screen width, so stack them
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(divider1),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Stacked layout: the two links sit one below the other with padding4Xs between them.
            Column(
                modifier = Modifier
                    .padding(vertical = EdesTheme.spacing.padding4Xs)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                LinkTextResetPassword(
                    timeOfDayGreeting,
                    uiState,
                    userInputEvent,
                )
                Spacer(modifier = Modifier.height(EdesTheme.spacing.padding4Xs))
                LinkTextNotRegisteredYet(
                    userInputEvent,
                )
            }
        }
    } else {
        // SpaceBetween puts the password link at the start of the row and the registration link at
        // the end.
        Row(
            modifier = modifier
                .padding(vertical = EdesTheme.spacing.padding4Xs)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            LinkTextResetPassword(
                timeOfDayGreeting,
                uiState,
                userInputEvent,
            )
            LinkTextNotRegisteredYet(
                userInputEvent,
            )
        }
    }
}

/**
 * Two-button dialog for unregistered cards. The positive button logs OK and sends OKClicked with
 * shouldReset; the negative button dismisses and logs REGISTER.
 */
@Composable
private fun ShowUnregisteredCardPopup(errorCode: String, shouldReset: Boolean, userInputEvent: (LoginScreenUserEvent) -> Unit) {
    val onAbyssAnalyticEvent = LocalAnalytics.current
    val twoCtaPopUpData = PopUpDataTwoCTA(
        errorIcon = UiResources.drawable.ic_cibc_error_alert,
        errorHeader = stringResource(UiResources.string.edes_error_9000_header),
        errorBody = stringResource(UiResources.string.edes_error_code_text).format(errorCode),
        errorDescription = LocalGetErrorMessage.current(errorCode),
        positiveButton = ButtonTextState(stringResource(UiResources.string.edes_error_9000_positive_button)),
        negativeButton = ButtonTextState(stringResource(UiResources.string.edes_error_9000_negative_button)),
    )
    ErrorPopUpDialogTwoCTA(
        twoCtaPopUpData = twoCtaPopUpData,
        onPositiveCta = remember(userInputEvent, onAbyssAnalyticEvent, shouldReset) {
            { onOkClicked(userInputEvent, onAbyssAnalyticEvent, shouldReset) }
        },
        onNegativeCTA = remember(userInputEvent, onAbyssAnalyticEvent) {
            {
                onRegisterClicked(userInputEvent, onAbyssAnalyticEvent)
            }
        },
    )
}

/**
 * One-button dialog for the other errors. Codes "0006" and "5062" get their own headers, and every
 * other code gets the generic error header.
 */
@Composable
private fun ShowSingleCTAErrorPopup(errorCode: String, shouldReset: Boolean, userInputEvent: (LoginScreenUserEvent) -> Unit) {
    val errorHeader: String = when (errorCode) {
        "0006" -> stringResource(UiResources.string.edes_error_max_cards_reached)
        "5062" -> stringResource(UiResources.string.edes_otvc_verify_your_identity)

        else -> stringResource(UiResources.string.edes_error_header)
    }
    val singleCtaPopUpData = PopUpDataOneCTA(
        errorIcon = UiResources.drawable.ic_cibc_error_alert,
        errorHeader = errorHeader,
        errorBody = stringResource(UiResources.string.edes_error_code_text).format(errorCode),
        errorDescription = LocalGetErrorMessage.current(errorCode),
        singButtonPopUp = ButtonTextState(stringResource(UiResources.string.edes_error_popup_btn_label_ok)),
    )
    // The single button dismisses the dialog and, when shouldReset is true, also resets the login
    // state.
    ErrorPopUpDialogOneCTA(
        singleCtaPopUpData = singleCtaPopUpData,
        onSignPositiveCta = remember(shouldReset, userInputEvent) {
            { onSingleOkClicked(shouldReset, userInputEvent) }
        },
    )
}

/**
 * Dismisses before logging. The analytics callback is nullable here, and a null value only skips
 * the log.
 */
private fun onAnalyticEvent(userInputEvent: (LoginScreenUserEvent) -> Unit, onAbyssAnalyticEvent: ((EdesAuthAnalytics) -> Unit)?) {
    userInputEvent(LoginScreenUserEvent.DismissDialog)
    onAbyssAnalyticEvent?.invoke(EdesAuthAnalytics.CardNumberPasswordAnalytics.MIGHT_BE_LATER)
}

/**
 * Logs first, then tells the view model, with isActive set from shouldReset.
 */
private fun onIUnderstandClicked(
    userInputEvent: (LoginScreenUserEvent) -> Unit,
    onAbyssAnalyticEvent: ((EdesAuthAnalytics) -> Unit)?,
    shouldReset: Boolean,
) {
    onAbyssAnalyticEvent?.invoke(EdesAuthAnalytics.CardNumberPasswordAnalytics.IUNDERSTAND)
    userInputEvent(LoginScreenUserEvent.IUnderStandClicked(isActive = shouldReset))
}

/**
 * Dismisses like onAnalyticEvent but logs REGISTER instead.
 */
private fun onRegisterClicked(userInputEvent: (LoginScreenUserEvent) -> Unit, onAbyssAnalyticEvent: ((EdesAuthAnalytics) -> Unit)?) {
    userInputEvent(LoginScreenUserEvent.DismissDialog)
    onAbyssAnalyticEvent?.invoke(EdesAuthAnalytics.CardNumberPasswordAnalytics.REGISTER)
}

/**
 * Follows the same order as onIUnderstandClicked, with the OK analytic and the OKClicked event.
 */
private fun onOkClicked(userInputEvent: (LoginScreenUserEvent) -> Unit, onAbyssAnalyticEvent: ((EdesAuthAnalytics) -> Unit)?, shouldReset: Boolean) {
    onAbyssAnalyticEvent?.invoke(EdesAuthAnalytics.CardNumberPasswordAnalytics.OK)
    userInputEvent(LoginScreenUserEvent.OKClicked(isActive = shouldReset))
}

/**
 * DismissDialog is always sent first. UserLoginStateReset follows only when shouldReset is true,
 * so shouldReset false leaves the login state as it is.
 */
private fun onSingleOkClicked(shouldReset: Boolean, userInputEvent: (LoginScreenUserEvent) -> Unit) {
    userInputEvent(LoginScreenUserEvent.DismissDialog)
    if (shouldReset) {
        userInputEvent(LoginScreenUserEvent.UserLoginStateReset)
    }
}

/**
 * Remember-my-card row made of a label, an info button and a switch. Its accessibility setup makes
 * the row read and toggle as one switch.
 */
@Composable
fun RememberCardRow(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    onInfoTextClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    val rememberCardText = stringResource(id = UiResources.string.edes_text_remember_my_card)

    // Builds the spoken state suffix. Example: a checked switch gives the remember text, a comma,
    // then the on text.
    val switchStateText = if (isChecked) {
        "," + stringResource(id = UiResources.string.edes_accessibility_text_on)
    } else {
        "," + stringResource(id = UiResources.string.edes_accessibility_text_off)
    }

    val rememberCardContent = rememberCardText + switchStateText

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Merging descendants and adding an onClick action lets accessibility services treat the
        // whole row as one control that toggles the switch. Returning true reports the action as
        // handled.
        Row(
            modifier = Modifier
                .semantics(
                    mergeDescendants = true,
                ) {
                    onClick {
                        onCheckedChange(!isChecked)
                        true
                    }
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The visible label's semantics are cleared so it is not read out apart from the
            // switch description.
            Text(
                text = stringResource(id = UiResources.string.edes_text_remember_my_card),
                modifier = Modifier
                    .clearAndSetSemantics { }
                    .wrapContentWidth(),
                color = EdesTheme.colors.textPrimary,
                style = EdesTheme.typography.body,
            )
            // The info button toggles the tooltip through onInfoTextClick; its icon has no
            // description of its own.
            IconButton(
                onClick = onInfoTextClick,
            ) {
                Icon(
                    painter = painterResource(id = UiResources.drawable.ic_info),
                    contentDescription = null,
                )
            }
            Spacer(modifier = Modifier.padding(EdesTheme.spacing.padding4Xs))
            // The switch's semantics are replaced with rememberCardContent, so it is read out as
            // the label plus on or off.
            Switch(
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = rememberCardContent
                },
                checked = isChecked,
                onCheckedChange = { onCheckedChange(it) },
                thumbContent = {
                    if (isChecked) {
                        // A checked thumb shows a 20dp check icon in the success colour; an
                        // unchecked thumb shows a 20dp rounded square in the secondary text
                        // colour.
                        Icon(
                            painter = painterResource(id = UiResources.drawable.ic_check),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = EdesTheme.colors.onSuccess,
                        )
                    } else {
                        Spacer(
                            modifier = Modifier
                                .size(20.dp)
                                .background(
                                    color = EdesTheme.colors.textSecondary,
                                    shape = RoundedCornerShape(4.dp),
                                ),
                        )
                    }
                },
                colors = SwitchDefaults.colors(
                    checkedTrackColor = EdesTheme.colors.onSuccess,
                    uncheckedTrackColor = EdesTheme.colors.onPrimaryBrand,
                    uncheckedThumbColor = EdesTheme.colors.textSecondary,
                    uncheckedBorderColor = EdesTheme.colors.textSecondary,
                    checkedBorderColor = Color.Transparent,
                ),
            )
        }
    }
}
