/*
 * Renders the electronic access agreement step of a registration flow and connects it to its view
 * model. The entry composable builds the view model from the authentication manager, runs the
 * agreement fetch and API observation once, and turns each incoming
 * ElectronicAccessAgreementResult into loading and content events. The view model's uiState flows
 * down into Content, which lays out the step indicator, agreement text, checkbox and buttons, and
 * sends user actions back up through onEvent. Cancel and error popups are drawn over the content
 * whenever the state's showCancelPopUp flag or uiError value asks for them.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norledex.edesauthmobile.EdesAuthAnalytics
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.localAnalytics
import com.norledex.edesauthmobile.localEvent
import com.norledex.edesauthmobile.localGetErrorMessage
import com.norledex.edesauthmobile.localIsMobileBankingLogin
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.confirmation.ConfirmationErrorPopupCloseAction
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.spacing.CibcSpacing
import com.norledex.edesauthmobile.theme.utils.solidBorder
import com.norledex.edesauthmobile.ui.views.components.LinkText
import com.norledex.edesauthmobile.ui.views.components.LoadingOverlayContainer
import com.norledex.edesauthmobile.ui.views.components.SimpleHtmlText
import com.norledex.edesauthmobile.ui.views.components.StepIndicator
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.edesauthmobile.ui.views.components.button.EdesAuthButtons
import com.norledex.edesauthmobile.ui.views.components.popup.CancelConfirmationPopUp
import com.norledex.edesauthmobile.ui.views.components.popup.ErrorPopUpDialogOneCTA
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA
import com.norledex.ui.R
import kotlinx.coroutines.launch

@Composable
internal fun ElectronicAccessAgreementScreen(
    authenticationManager: AuthenticationManager,
    electronicAccessAgreement: ElectronicAccessAgreementResult,
    getElectronicAccessAgreement: suspend () -> Unit,
    modifier: Modifier = Modifier
) {
    // The factory hands authenticationManager to the view model. viewModel() returns the same
    // instance across recompositions for the current ViewModelStoreOwner, so the manager passed on
    // the first composition is the one it keeps.
    val viewModel =
        androidx.lifecycle.viewmodel.compose.viewModel<ElectronicAccessAgreementViewModel>(
            factory = ElectronicAccessAgreementViewModel.factory(
                authenticationManager
            )
        )
    val coroutineScope = rememberCoroutineScope()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. State
    // emitted while the screen is in the background is picked up once it is started again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val analytics = localAnalytics.current
    // System back does not leave the screen directly. It raises the cancel popup, which is the
    // same path as the Cancel button.
    BackHandler {
        viewModel.onUserEvent(ElectronicAccessAgreementScreenEvent.ShowCancelPopUp(true))
    }

    // Keyed on Unit, so this runs once each time the screen enters composition. The steps run in
    // order in one coroutine: observeApiResponse starts only after the suspend fetch returns, and
    // the terms analytics event follows it.
    LaunchedEffect(key1 = Unit) {
        getElectronicAccessAgreement.invoke()
        viewModel.observeApiResponse()
        analytics.invoke(EdesAuthAnalytics.RegisterAnalytics.REGISTER_TERMS_CONDITIONS_STATE)
    }
    // Restarts whenever a different result object arrives. Failure and Loading only toggle the
    // overlay; no failure detail is read here.
    LaunchedEffect(key1 = electronicAccessAgreement, block = {
        when (electronicAccessAgreement) {
            is ElectronicAccessAgreementResult.Failure -> {
                viewModel.onUserEvent(ElectronicAccessAgreementScreenEvent.Loading(false))
            }

            is ElectronicAccessAgreementResult.Loading -> {
                viewModel.onUserEvent(ElectronicAccessAgreementScreenEvent.Loading(true))
            }

            is ElectronicAccessAgreementResult.Success -> {
                // Launched in the remembered scope, not the effect's own scope. The update and the
                // loading reset are therefore not cancelled if the result key changes again before
                // they finish. The agreement data is pushed before Loading(false), so the overlay
                // clears only after the text is in state.
                coroutineScope.launch {
                    viewModel.onUserEvent(
                        ElectronicAccessAgreementScreenEvent.UpdateElectronicAccessAgreement(
                            electronicAccessAgreement.data
                        )
                    )
                    viewModel.onUserEvent(ElectronicAccessAgreementScreenEvent.Loading(false))
                }
            }
        }
    })

    // The overlay covers Content while uiState.isLoading is true. The same modifier is applied to
    // both the overlay and Content.
    LoadingOverlayContainer(
        modifier = modifier,
        enabled = uiState.isLoading
    ) {
        Content(
            modifier = modifier,
            onAnalytics = analytics,
            state = uiState,
            onEvent = viewModel::onUserEvent
        )
    }
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    onAnalytics: (EdesAuthAnalytics) -> Unit,
    state: ElectronicAccessAgreementViewModel.ElectronicAccessAgreementScreenUiState,
    onEvent: (ElectronicAccessAgreementScreenEvent) -> Unit
) {
    // These locals are read during composition because the popup button callbacks below are plain
    // lambdas and cannot read CompositionLocals themselves.
    val isMobileBankingLogin = localIsMobileBankingLogin.current
    val eventUILocal = localEvent.current
    val configuration = LocalConfiguration.current
    // Only landscape counts here; portrait and undefined orientations are both treated as not
    // landscape.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    Column(
        modifier = modifier
            .background(color = EdesTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    )
    {
        // The step number is fixed at 4 for this screen.
        StepIndicator(
            title = stringResource(R.string.edes_electronic_access_agreement),
            currentStep = 4,
            windowSize = EdesTheme.windowSize
        )
        Space(CibcSpacing.paddingMd)
        Text(
            color = EdesTheme.colors.textPrimary,
            text = stringResource(R.string.edes_eaa_header_body),
            style = EdesTheme.typography.body
        )
        Space(height = CibcSpacing.padding2Xs)

        LinkTextWithIcon()
        Space(height = CibcSpacing.padding2Xs)

        ElectronicAgreementBox(state)
        Space(height = CibcSpacing.padding2Xs)
        // The checkbox only reports changes. Both checked and error come back from state, so the
        // box does not toggle unless the view model updates isChecked.
        AgreementCheckBox(
            checked = state.isChecked,
            error = state.isError,
            onCheckedChange = { checked -> onEvent(ElectronicAccessAgreementScreenEvent.OnCheckedChanged(checked)) })
        // The error row is shown under the checkbox only while isError is set.
        if (state.isError) {
            Space(height = CibcSpacing.padding4Xs)
            ErrorMessageRow()
        }
        Spacer(Modifier.height(EdesTheme.spacing.paddingXs))
        Spacer(Modifier.weight(1f))
        EdesAuthButtons(
            primaryBtnState = ButtonTextState(text = stringResource(R.string.edes_button_continue)),
            primaryOnClick = { onEvent(ElectronicAccessAgreementScreenEvent.OnContinueClicked) },
            secondBtnState = ButtonTextState(text = stringResource(R.string.edes_otvc_btn_cancel)),
            secondOnClick = { onEvent(ElectronicAccessAgreementScreenEvent.ShowCancelPopUp(true)) }
        )
        // Bottom padding grows on larger windows. Compact gets padding2Xl. Medium and Expanded get
        // twice that in landscape and five times that otherwise. For example, if padding2Xl were
        // 32.dp, a portrait tablet would get 160.dp.
        val footerSpace = when (EdesTheme.windowSize) {
            WindowSize.Compact -> EdesTheme.spacing.padding2Xl
            WindowSize.Medium, WindowSize.Expanded -> {
                if (isLandscape) EdesTheme.spacing.padding2Xl * 2 else EdesTheme.spacing.padding2Xl * 5
            }
        }
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(footerSpace)
        )
    }

    // The event is sent once each time showCancelPopUp becomes true, not on every
    // recomposition.
    if (state.showCancelPopUp) {
        LaunchedEffect(Unit) {
            onAnalytics.invoke(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY)
        }
        // The left button closes the flow through ConfirmationErrorPopupCloseAction, using the
        // login mode and event sink captured at the top of Content. The right button hides the
        // popup by sending ShowCancelPopUp(false).
        CancelConfirmationPopUp(
            headlineText = stringResource(R.string.edes_cancel_popup_title),
            bodyText = stringResource(R.string.edes_electronics_access_agreement_cancel_pop_up_body_text),
            leftBtnText = stringResource(R.string.edes_cancel_popup_positive_btn_text),
            rightBtnText = stringResource(R.string.edes_cancel_popup_negative_btn_text),
            leftButtonOnClick = {
                ConfirmationErrorPopupCloseAction(
                    isMobileBankingLogin = isMobileBankingLogin,
                    eventUILocal = eventUILocal,
                    onAnalytics = onAnalytics
                )
            },
            rightButtonOnClick = {
                onAnalytics.invoke(EdesAuthAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY)
                onEvent(ElectronicAccessAgreementScreenEvent.ShowCancelPopUp(false))
            },
        )
    }
    // Same as above: the error event is sent once for each new uiError. The
    // error code drives both the popup title and the looked-up message.
    state.uiError?.let { error ->
        val errorMessage = localGetErrorMessage.current(error.errorCode)
        LaunchedEffect(error) {
            onAnalytics.invoke(
                EdesAuthAnalytics.CahAnalytics.ERROR(
                    error.errorCode,
                    errorMessage
                )
            )
        }
        // The title formats the error code into the edes_error_code_text pattern. Closing the
        // dialog sends OnErrorPopupClose carrying error.isActive.
        ErrorPopUpDialogOneCTA(
            viewModelErrorPopUpData = PopUpDataOneCTA(
                icon = R.drawable.ic_cibc_error_alert,
                title = String.format(
                    stringResource(R.string.edes_error_code_text),
                    error.errorCode
                ),
                errorMessage = localGetErrorMessage.current(error.errorCode),
                ctaData = ButtonTextState(
                    text = stringResource(R.string.edes_error_popup_btn_label_ok),
                ),
                header = stringResource(R.string.edes_error_header),
                null,
            ),
            onError = {
                onEvent(ElectronicAccessAgreementScreenEvent.OnErrorPopupClose(error.isActive))
            }
        )
    }
}

/**
 * Colours follow a priority in which error beats checked. Width depends only on checked. For
 * example, checked with error gives the error background, a tertiaryBrand border and the
 * solidBorder width; unchecked without error gives the background colour, a textSecondary border
 * and borderSm.
 */
@Composable
private fun AgreementCheckBox(checked: Boolean, error: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val backgroundColor = when {
        error -> EdesTheme.colors.error
        else -> EdesTheme.colors.background
    }
    val borderColor = when {
        error -> EdesTheme.colors.tertiaryBrand
        checked -> EdesTheme.colors.textPrimary
        else -> EdesTheme.colors.textSecondary
    }
    val borderWidth = when {
        checked -> solidBorder
        else -> EdesTheme.spacing.borderSm
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = borderWidth,
                color = borderColor,
                shape = EdesTheme.shapes.inputField
            )
            .background(backgroundColor)
    ) {
        Row(
            modifier = Modifier.padding(CibcSpacing.padding4Xs),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The unchecked colour switches to tertiaryBrand on error, so the box matches the
                // red-state border drawn around it.
                Checkbox(
                    checked = checked,
                    onCheckedChange = { onCheckedChange(it) },
                    colors = CheckboxDefaults.colors(
                        checkedColor = EdesTheme.colors.primaryBrand,
                        uncheckedColor = if (error) EdesTheme.colors.tertiaryBrand else EdesTheme.colors.textPrimary
                    )
                )
            }

            Text(
                text = stringResource(R.string.edes_eaa_confirm),
                modifier = Modifier.padding(CibcSpacing.padding4Xs),
                color = EdesTheme.colors.textPrimary,
                style = EdesTheme.typography.bodySemibold
            )
        }
    }
}

/**
 * Shows the message looked up for code "5004" next to an alert icon. The icon has a null content
 * description, so only the text is announced.
 */
@Composable
private fun ErrorMessageRow() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_cibc_alert_general_filled),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Spacer(Modifier.width(CibcSpacing.padding5Xs))
        Text(
           text = "${localGetErrorMessage.current("5004")}{5004}" ,
            color = EdesTheme.colors.primaryBrand,
            style = EdesTheme.typography.bodyS
        )
    }
}

/**
 * A fixed-height box that scrolls its own content, so long agreement text does not push the
 * checkbox and buttons down. Compact height is padding2Xs plus ten times padding4Xl; Medium and
 * Expanded use padding4Xs plus ten times padding2Xl.
 */
@Composable
private fun ElectronicAgreementBox(state: ElectronicAccessAgreementViewModel.ElectronicAccessAgreementScreenUiState){
    val boxHeightHeader = when(EdesTheme.windowSize){
        WindowSize.Compact ->{
            EdesTheme.spacing.padding2Xs + EdesTheme.spacing.padding4Xl * 10
        }
        WindowSize.Expanded, WindowSize.Medium ->{
            EdesTheme.spacing.padding4Xs + EdesTheme.spacing.padding2Xl * 10
        }
    }

    Box(
        modifier = Modifier
            .height(height = boxHeightHeader)
            .fillMaxWidth()
            .border(
                width = EdesTheme.spacing.borderSm,
                color = EdesTheme.colors.border,
                shape = EdesTheme.shapes.inputField
            )
            .verticalScroll(rememberScrollState())
    ) {
        // Renders the agreement string from state with the simple HTML text component, padded
        // inside the bordered box.
        SimpleHtmlText(modifier = Modifier.padding(CibcSpacing.paddingXs), text = state.electronicAccessAgreementData, style = EdesTheme.typography.body, color = EdesTheme.colors.textPrimary)
    }
}

/**
 * The row merges its children into one semantics node carrying the accessibility string, so the
 * icon and link are announced as a single item. Tapping the link sends LaunchWebView with the URL
 * from edes_eaa_link.
 */
@Composable
private fun LinkTextWithIcon() {
    val eventUILocal = localEvent.current
    // Both strings are resolved during composition because the semantics block and the click
    // lambda cannot call stringResource.
    val descriptionText = stringResource(R.string.edes_accessibility_text_cibc_electronic_access_agreement)
    val link = stringResource(R.string.edes_eaa_link)
    Row(
        modifier = Modifier
            .padding(vertical = EdesTheme.spacing.padding4Xs)
            .semantics(mergeDescendants = true) {
                contentDescription = descriptionText
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_cibc_print),
            contentDescription = null,
            tint = EdesTheme.colors.primaryBrand,
        )
        Spacer(modifier = Modifier.size(EdesTheme.spacing.padding2Xs))
        LinkText(
            text = stringResource(R.string.edes_cibc_electronic_access_agreement),
            color = EdesTheme.colors.textPrimary,
            onClick = { eventUILocal.invoke(EdesAuthEvent.LaunchWebView(link)) }
        )
    }

}


/**
 * fillMaxWidth fixes the width first, so the later size call only changes the height. The spacer
 * is therefore full width and height tall.
 */
@Composable
private fun Space(height: Dp){
    Spacer(
        Modifier
            .fillMaxWidth()
            .size(height)
    )
}

/**
 * Calls Content with no-op callbacks and a state that sets only electronicAgreementCheckBox; every
 * other field keeps its default.
 */
@Composable
private fun PreviewContent() {
    Content(
        onAnalytics = {},
        state = ElectronicAccessAgreementViewModel.ElectronicAccessAgreementScreenUiState(electronicAgreementCheckBox = true),
        onEvent = {}
    )
}
