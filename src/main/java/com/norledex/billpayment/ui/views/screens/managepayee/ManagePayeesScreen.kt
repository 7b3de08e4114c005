/*
 * Builds the bill-payment payee management screens in Jetpack Compose. ManagePayeesScreen draws a
 * header, an optional need-more-info banner, the given payees as cards with their last payment,
 * and an add-payee button. It also shows up to two alert dialogs. It reads two view models:
 * ManagePayeesViewModel for payee-list state and formatting, and a Hilt-provided
 * BillPaymentViewModel for account validity and warm-card state. Local Boolean states are shared
 * between the card and button callbacks and the dialogs that read them.
 * SetupManagePayeesScreenView logs analytics once, then wraps the screen content in a Scaffold
 * with a messaging and chat top bar.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.appboy.localBrazeCustomEventLogger
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.localBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.screens.NoAccountMessageScreen
import com.norledex.billpayment.ui.screens.managepayee.EmptyPayeeScreen
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfo
import com.norledex.billpayment.ui.views.components.PayeeCard
import com.norledex.billpayment.ui.views.screens.addpayee.ManagePayeesScaffoldContent
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.types.Segments
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.DateUtils

import androidx.lifecycle.LiveData

/**
 * Rows come from the payees parameter, not from the view model's payeeListState; that state only
 * drives add-payee navigation and the problems dialog, so callers must pass the list to display.
 */
@Composable
fun ManagePayeesScreen(
    navController: NavController,
    title: String,
    showNeedMoreInfo: Boolean,
    payees: List<Payee>,
    viewModel: ManagePayeesViewModel = viewModel(),
    backPressed: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    windowSize: WindowSize,
    hideEmptyState: Boolean = false
) {
    // Resolved through Hilt for the current navigation entry or owner, separately from the
    // viewModel parameter, which defaults to the plain viewModel() factory.
    val billPaymentViewModel: BillPaymentViewModel = hiltViewModel()
    // Set by the add-payee click handler and read by the payee problems dialog below; remember
    // keeps it across recompositions.
    val shouldShowPayeeProblemsDialog = remember { mutableStateOf(false) }
    // True unless the user is a small business co-signatory
    val isSBCoSignatoryUserSegment =
        BANKING.sessionInfo.user?.segment != Segments.SMALL_BUSINESS_CO_SIGNATORY
    // Called directly in the composable body, so it runs on every recomposition of this function,
    // not once.
    viewModel.checkPayeeListSize()
    // collectAsState returns a remembered State object, so reading .value later subscribes this
    // function to the list state's updates.
    val payeeListState = viewModel.payeeListState.collectAsState()
    // Handed to each card's warm-card action and read by the warm-card dialog, which opens only
    // while it is true.
    val shouldShowWarmCardDialog = remember { mutableStateOf(false) }
    // Like checkPayeeListSize above, this call repeats on each recomposition.
    billPaymentViewModel.checkWarmCardStatus()

    val billPaymentUiState = billPaymentViewModel.billPaymentUiState.collectAsState()

    // The cast requires the current state to be BillPaymentUiState.BillPayment. When
    // invalidBillPayment is true, only the no-account message is drawn and neither dialog can
    // appear.
    if ((billPaymentUiState.value as BillPaymentUiState.BillPayment).invalidBillPayment) {
        NoAccountMessageScreen(windowSize)
    } else {
        Column(
            modifier = Modifier,
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            // The back icon just forwards to backPressed; navController is not used here.
            CenterSubHeader(
                headerTitle = title,
                onBackIconClicked = { backPressed() }
            )

            Column(
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                // Padded wrapper, so the banner below lines up with the content's horizontal
                // padding even when it is hidden.
                Column(
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.contentHorizontalPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    if (showNeedMoreInfo) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            Arrangement.Center,
                            Alignment.Top
                        ) {
                            // launchNeedMoreInfo is passed straight through, so the banner's
                            // action belongs to the caller.
                            BillPaymentNeedMoreInfo(launchNeedMoreInfo)
                        }
                    }
                }

                // When the height is bounded, this is the only weighted child, so it takes all
                // height left after the banner block and the add-payee row, whatever the 0.5
                // value.
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    if (payees.isNotEmpty()) {
                        // Column headings are shown only when there is at least one payee; an
                        // empty list skips them and the divider.
                        Row(
                            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef12),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // A height-only spacer in a Row adds no width. It makes the row at
                            // least sizeRef16 tall, since a Row is as tall as its tallest child.
                            Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef16))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = MaterialTheme.spacing.headerPadding)
                                    .padding(bottom = MaterialTheme.spacing.headerPadding),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Left heading; SpaceBetween pushes the last-payment heading below
                                // to the far right.
                                Text(
                                    stringResource(id = R.string.bill_payment_payee_label),
                                    style = MaterialTheme.styles.managePayeeHeader,
                                    overflow = TextOverflow.Visible
                                )
                                Text(
                                    stringResource(id = R.string.bill_payment_last_payment_label),
                                    style = MaterialTheme.styles.managePayeeHeader,
                                    overflow = TextOverflow.Visible
                                )
                            }
                        }
                        Divider(
                            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.dividerPadding),
                            color = Color.LightGray
                        )

                        // As the only weighted child of its column, the list fills the height left
                        // under the headings and divider and scrolls within it.
                        LazyColumn(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(
                                    vertical = MaterialTheme.spacing.verticalPadding
                                )
                        ) {
                            // The amount and date strings are built for each visible item as it
                            // composes, not stored on the payee.
                            items(payees) { item ->
                                val formattedLastPaymentAmount = viewModel.getFormattedLastPaymentAmount(
                                    item.lastPaymentAmount
                                )
                                // Both amount and date go in; the result is used as the card's
                                // amount label, while the date itself is shown separately below.
                                val formattedLastPaymentDate = viewModel.getFormattedLastPaymentDate(
                                    item.lastPaymentAmount,
                                    item.lastPaymentDate
                                )
                                // Parses timestamps such as one ending in -0500, where Z reads the
                                // numeric offset, and reformats them with the short-month pattern;
                                // a null lastPaymentDate gives an empty string.
                                val changeDateFormat = item.lastPaymentDate?.let { date ->
                                    DateUtils.convertDate(
                                        date,
                                        "yyyy-MM-dd'T'HH:mm:ssZ",
                                        DateUtils.getShortMonthFormat()
                                    )
                                } ?: ""
                                PayeeCard(
                                    payee = item,
                                    priorPaymentAmount = formattedLastPaymentAmount,
                                    priorPaymentAmountLabel = formattedLastPaymentDate,
                                    priorPaymentDate = changeDateFormat,
                                    onPayeeClick = remember(viewModel, item, navController) {
                                        // Keyed on view model, item and controller, so a new click
                                        // action is built only when one of these changes, not on
                                        // every recomposition.
                                        PayeeCardClickAction(
                                            viewModel,
                                            item,
                                            navController
                                        )
                                    },
                                    showDelete = false,
                                    isSBCoSignatoryUserSegment = isSBCoSignatoryUserSegment,
                                    onWarmCard = remember(billPaymentUiState, billPaymentViewModel, item, navController) {
                                        // The key is the State holder, not its value, so state
                                        // updates do not rebuild the action; it gets the holder
                                        // and the dialog flag.
                                        PayeeCardWarmCardAction(
                                            billPaymentViewModel,
                                            item,
                                            navController,
                                            billPaymentUiState,
                                            shouldShowWarmCardDialog
                                        )
                                    }
                                )
                            }
                        }
                    } else {
                        // With no payees and hideEmptyState true, this column is left empty.
                        if(!hideEmptyState){
                            EmptyPayeeScreen(true)
                        }
                    }

                }
                // Per the flag's comment above, small business co-signatories get no add-payee
                // button.
                if (isSBCoSignatoryUserSegment){
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef4,
                                vertical = MaterialTheme.spacing.verticalPadding
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The click goes through an extension on the list State, which receives
                        // the problems-dialog flag along with the controller.
                        CustomPrimaryButton(
                            text = stringResource(
                                id = R.string.billpayment_add_payee
                            ),
                            onClick = {
                                payeeListState.AddPayementNavigation(
                                    navController,
                                    shouldShowPayeeProblemsDialog
                                )
                            },
                            widthRatio = MaterialTheme.spacing.fractions.floatRef1
                        )
                    }
                }
            }

        }
        // Needs both the view model's displayProblems and the flag from a card's warm-card action.
        // Dismissal and buttons go through extensions on the flag and the UI state.
        if (((billPaymentUiState.value as BillPaymentUiState.BillPayment).displayProblems) && shouldShowWarmCardDialog.value) {
            AlertDialog(
                onDismissRequest = {
                    shouldShowWarmCardDialog.NDismissWarmCard(billPaymentViewModel)
                },
                text = {
                    billPaymentUiState.AlertDialogContentLambda()
                },
                modifier = Modifier.fillMaxWidth(),
                buttons = {
                    shouldShowWarmCardDialog.AlertDialogButtonsLambda(billPaymentViewModel)
                },
                shape = RectangleShape
            )
        }

        // This cast requires the list state to be FetchPayeeListUiLoaded whenever this branch is
        // composed.
        if (((payeeListState.value as ManagePayeesUiState.FetchPayeeListUiLoaded).displayProblems) && shouldShowPayeeProblemsDialog.value) {
            // PayeeAlertDismissAction is called during composition, and its return value is used
            // as the dismiss callback.
            AlertDialog(
                onDismissRequest = PayeeAlertDismissAction(viewModel, shouldShowPayeeProblemsDialog, 0),
                text = {
                    HtmlText(text = (payeeListState.value as ManagePayeesUiState.FetchPayeeListUiLoaded).problemText)
                },
                modifier = Modifier.fillMaxWidth(),
                buttons = {
                    PayeeAlertButtons(viewModel, shouldShowPayeeProblemsDialog)
                },
                shape = RectangleShape
            )
        }
    }
}


/**
 * Preview shows one payee with the banner on, so both the banner and the list branch render; no
 * add-payee problems are shown.
 */
@Composable
@Preview
fun ManagePayeesScreenPreview() {
    val controller = rememberNavController()
    val payeesList = listOf(
        Payee(
            id = "P1",
            name = "John Doe",
            nickname = "Yo",
            account = "123123",
            lastPaymentAmount = "10.00",
            lastPaymentDate = "2022-12-12T09:30:00-0500"
        )
    )

    // Optional parameters keep their defaults: viewModel() for the list view model and
    // hideEmptyState false.
    ManagePayeesScreen(
        navController = controller,
        title = "Manage Payee",
        showNeedMoreInfo = true,
        payees = payeesList,
        backPressed = {},
        launchNeedMoreInfo = {},
        windowSize = WindowSize.Compact
    )
}

/**
 * Unlike ManagePayeesScreen, this entry point takes the view model explicitly and leaves the body
 * to ManagePayeesScaffoldContent.
 */
@Composable
fun SetupManagePayeesScreenView(
    navController: NavController,
    isNeedMoreInfoVisible: Boolean,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (showDashboardVirtualAssistant: Boolean) -> Unit,
    isChatBotEnabled: Boolean,
    viewModel: ManagePayeesViewModel,
    backPressed: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    windowSize: WindowSize,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    vaParams: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit
) {
    // CompositionLocal values can only be read during composition, so both are taken here and
    // captured by the effect's coroutine below.
    val tracking = localBillPaymentsAnalytics.current
    val appBoyCustomEventLogger = localBrazeCustomEventLogger.current
    // With the constant Unit key, the effect runs once when this function enters composition, not
    // on recomposition; leaving and re-entering runs it again.
    LaunchedEffect(key1 = Unit) {
        // Records this screen as step 1 of the pay-bill flow in form view.
        tracking.trackBillPaymentNewPaymentStateData(
            name = "select-payees",
            isFormView = true,
            stepNumber = 1,
            eventName = "pay_bill"
        )
        // Logs a named Braze custom event alongside the analytics call, in the same single run.
        appBoyCustomEventLogger.logCustomAppBoyEvent("BillPaymentsManagePayeesLandingPageCampaign")
    }

    // The top bar gets the messaging, chat and virtual-assistant inputs, and the body gets the
    // view model, navigation and banner inputs.
    Scaffold(
        topBar = {
            ManagePayeesTopBar(
                topBarNavigationButton,
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                isChatBotEnabled,
                liveChatEvent,
                chatBotEvent,
                vaParams
            )
        },
        content = {
            ManagePayeesScaffoldContent(
                viewModel,
                navController,
                isNeedMoreInfoVisible,
                backPressed,
                launchNeedMoreInfo,
                windowSize
            )
        }
    )
}
