/*
 * Lays out the landscape bill payment form: a tab strip picks between the single payment, multiple
 * payment and auto-pay contents. It also provides side lists for accounts and payees that
 * highlight the entry whose id matches the current selection. Selection and the selected tab index
 * are owned by the caller and only reported back through the callbacks. PayeeList keeps its own
 * add, delete and edit mode flags, reads problem and dialog flags from two view models, and shows
 * alert and dialog overlays after the list. Every one of these overlays needs both a view model
 * flag and a local flag to be set. The TabRow calls the DrawScope extension at the end to draw
 * faint edge lines in the dismissConfirmed style.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.screens.managepayee.EmptyPayeeScreen
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.components.BillPaymentTabletTabsNeedMoreInfo
import com.norledex.billpayment.ui.views.components.BillPaymentVerticalDividerComponent
import com.norledex.billpayment.ui.views.components.PayeeCard
import com.norledex.billpayment.ui.views.components.TabletSinglePaymentVerificationAlert
import com.norledex.billpayment.ui.views.screens.AccountDisplay
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDialogTabletView
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Segments
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundLightBlue
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.coolBlack
import com.norledex.theme.dividerDarkGray
import com.norledex.theme.inputColor
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.simpliiLimeGreen
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.basic.resources.getString

/** Shows the account list for the landscape form. */
@Composable
fun AccountList(
    accounts: List<Account>?,
    selectedAccount: Account?,
    onSelect: (Account) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Two fixed header texts with dividers sit above the scrolling list, so only the account rows
    // scroll while the headings stay in place.
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.from_account_header),
            modifier = Modifier.padding(
                top = MaterialTheme.spacing.generic.sizeRef12,
                bottom = MaterialTheme.spacing.generic.sizeRef8,
            ),
            color = secureSysLightColorSurfaceTextSecondary,
        )

        Divider(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef4))

        Text(
            text = stringResource(R.string.confirmation_button_accounts),
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
            overflow = TextOverflow.Visible,
            style = MaterialTheme.styles.billPaymentHeader,
        )
        Divider()

        // Contain the account items themselves within a simple scroll view
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // A null list draws no rows but keeps the headers. A row is highlighted by comparing
            // ids, so a different Account instance with the same id still counts as selected, and
            // a null selection highlights nothing.
            accounts?.forEach { account ->
                // If the user has selected an account, highlight accordingly
                val backgroundColour = if (account.id == selectedAccount?.id) {
                    backgroundLightBlue
                } else {
                    Color.Transparent
                }

                // The whole row is the tap target. Tapping only reports the account through
                // onSelect, and the highlight changes only when the caller passes a new
                // selectedAccount back in.
                Box(modifier = Modifier.background(color = backgroundColour)
                    .clickable { onSelect(account) }) {
                    AccountDisplay(
                        account = account,
                        isAccountList = true,
                    )
                }
                Divider()
            }
        }
    }
}

/**
 * Top-level landscape form. It builds the tab titles, logs the landing analytics once, draws the
 * tab strip, and then shows one of three contents chosen by selectedTabIndex. dismissConfirmed
 * switches the whole screen between a light style (inputColor background, core banking colours,
 * need-more-info link, edge dividers) and a dark style (coolBlack background, white text, lime
 * green indicator).
 */
@Composable
fun PayABillFormLandscapeScreen(
    uiState: BillPaymentUiState.BillPayment,
    payeeListState: ManagePayeesUiState.FetchPayeeListUiLoaded,
    updateSingleBillPayment: (Payment) -> Unit,
    launchNeedMoreInfo: () -> Unit,
    addBillPaymentRow: () -> Unit,
    updateMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    deleteMultipleBillPayment: (Pair<Int, Payment>) -> Unit,
    nextAction: (Boolean) -> Unit,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    dismissConfirmed: Boolean,
    onClear: () -> Unit,
    tabletTabIndex: (Int) -> Unit,
    selectedTabIndex: Int,
    isPayABillAutoPayOrFutureDatedEnabled: Boolean,
    viewModel: BillPaymentViewModel,
    linkToPay: (String) -> Unit,
) {
    val singleButtonText = stringResource(id = R.string.billpayment_subtitle_tabs_title_single)
    val multipleButtonText = stringResource(id = R.string.billpayment_subtitle_tabs_title_multiple)
    // The auto-pay tab exists only when both dismissConfirmed and the feature flag are true.
    // Otherwise the value is null and drops out of the list below. For example, dismissConfirmed
    // false gives tabs [single, multiple], indices 0 and 1.
    val autoPayButtonText = if (dismissConfirmed && isPayABillAutoPayOrFutureDatedEnabled) {
        stringResource(id = R.string.billpayment_subtitle_tabs_title_autopay)
    } else {
        null
    }
    // Tab order fixes the indices used by the when block further down: 0 is single, 1 is multiple
    // and 2 is auto-pay.
    val tabs: List<String> = listOfNotNull(
        singleButtonText,
        multipleButtonText,
        autoPayButtonText,
    )

    val analyticTracking = LocalBillPaymentsAnalytics.current
    val localCustomEventLogger = LocalBrazeCustomEventLogger.current
    // In the dark style both selected and unselected tabs are white, so in that style only the
    // indicator marks the active tab.
    val selectedContentColor = if (dismissConfirmed) colorCoreBanking else Color.White
    val unselectedContentColor = if (dismissConfirmed) secureSysLightColorSurfaceTextSecondary else Color.White
    // Keyed on Unit, so these calls run once when the screen enters composition and not on each
    // recomposition. The select-payees step 1 and details step 2 are logged back to back, followed
    // by the landing page custom event.
    LaunchedEffect(Unit) {
        analyticTracking.trackBillPaymentNewPaymentStateData(
            "select-payees",
            isFormView = true,
            stepNumber = 1,
            eventName = "pay_bill",
        )
        analyticTracking.trackBillPaymentNewPaymentStateData(
            name = "details",
            stepNumber = 2,
            eventName = "pay_bill",
        )

        // log custom event for pay a bill screen landing page
        localCustomEventLogger.logCustomAppBoyEvent(
            "BillPaymentsPayABillLandingPageCampaign"
        )
    }

    Column(modifier = Modifier) {
        // The background colour follows the same light or dark split as the tab colours.
        val screenColour: Color = run {
            if (dismissConfirmed) inputColor else coolBlack
        }

        // The tab Row and the optional need-more-info Row are both children of this Box and
        // overlap. The tabs are centred at half width, and the need-more-info Row spans the full
        // width with End arrangement, so its content lands at the right edge.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .background(screenColour),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(0.5f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // drawContent runs first, so the edge dividers are painted over the tabs and only
                // in the dismissConfirmed style. contentColor also colours the default indicator,
                // because TabRowDefaults.Indicator takes LocalContentColor. The indicator is
                // offset to tabPositions[selectedTabIndex], so the index has to be within the
                // current tab count.
                TabRow(
                    selectedTabIndex = selectedTabIndex,
                    modifier = Modifier
                        .weight(MaterialTheme.spacing.generic.sizeRef4.value)
                        .fillMaxWidth(0.5f)
                        .drawWithContent {
                            drawContent()
                            if (dismissConfirmed) {
                                leftRightDividers()
                            }
                        },
                    contentColor = if (dismissConfirmed) {
                        colorCoreBanking
                    } else {
                        simpliiLimeGreen
                    },
                    backgroundColor = Color.Transparent,
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(
                            Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])
                        )
                    },
                    divider = {},
                    tabs = {
                        tabs.forEachIndexed { index, title ->
                            Tab(
                                selected = selectedTabIndex == index,
                                onClick = { tabletTabIndex(index) },
                                text = { Text(text = title) },
                                selectedContentColor = selectedContentColor,
                                unselectedContentColor = unselectedContentColor,
                            )
                        }
                    },
                )
            }

            // The need-more-info link appears only in the light, dismissConfirmed style.
            if (dismissConfirmed) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.End,
                    modifier = Modifier.fillMaxWidth(1.0f)
                ) {
                    BillPaymentTabletTabsNeedMoreInfo(
                        isTwoColumnDynamicLayout = false,
                        launchNeedMoreInfo = launchNeedMoreInfo,
                    )
                }
            }
        }

        // A hairline of 0.25 dp separates the tab strip from the tab content.
        Divider(modifier = Modifier
            .fillMaxWidth()
            .height(0.25.dp), color = dividerDarkGray)


        // Switch the screen content depending on the selected tab
        when (selectedTabIndex) {
            // The single payment tab draws its account list from the bill payment state and its
            // payee list from the loaded payee list state.
            0 -> {
                val accountList = uiState.accounts
                val payeeList = payeeListState.payees
                PaySingleBillScreen(
                    uiState,
                    updateSingleBillPayment,
                    accountList,
                    payeeList,
                    dismissConfirmed,
                    onDismissVerification,
                    onConfirmPayment,
                    nextAction,
                    onClear,
                    viewModel,
                    linkToPay,
                )
            }

            // The multiple payment tab receives the row add, update and delete callbacks. Each
            // update or delete callback carries the row index paired with its Payment.
            1 -> {
                PayMultipleBillsScreen(
                    dismissConfirmed,
                    nextAction,
                    uiState,
                    addBillPaymentRow,
                    updateMultipleBillPayment,
                    deleteMultipleBillPayment,
                    onDismissVerification,
                    onConfirmPayment,
                    onClear,
                    viewModel,
                )
            }

            // The auto-pay content takes no state or callbacks from this screen. An index outside
            // 0 to 2 leaves the area below the divider empty.
            2 -> {
                AutoPayBillTabletScreen()
            }
        }
    }
}

/**
 * The payee list for the landscape screen
 * @param payees The list of payees to display on the screen.
 * @param payee The selected payee that should be highlighted.
 * @param onSelect A lambda to dispatch when a payee item is tapped.
 */
@Composable
fun PayeeList(
    modifier: Modifier = Modifier,
    payees: List<Payee>,
    payee: Payee?,
    onSelect: (Payee) -> Unit,
    onPayeeAction: ((Payee) -> Unit)? = {},
    dismissConfirmed: Boolean,
    billPaymentViewModel: BillPaymentViewModel,
    onLinkToPayClicked: ((String) -> Unit)? = {},
) {
    // isListDeleteTapped is delete mode, switched by the Delete/Done text. isDeletePayeeTapped
    // marks that a payee was tapped while in delete mode. isListEditTapped keeps the edit dialog
    // open.
    var isDeletePayeeTapped by remember { mutableStateOf(false) }
    var isListEditTapped by remember { mutableStateOf(false) }
    var isListDeleteTapped by remember { mutableStateOf(false) }

    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same ManagePayeesViewModel.
    val managePayeesViewModel: ManagePayeesViewModel = hiltViewModel()

    // Later code casts this state to BillPaymentUiState.BillPayment, so this composable expects
    // the bill payment view model to already be in that state.
    val billPaymentUiState = billPaymentViewModel.billPaymentUiState.collectAsState()
    var isBillPaymentProblemsDisplayed by remember { mutableStateOf(false) }

    // trigger the warm card status check
    billPaymentViewModel.checkWarmCardStatus()

    // A null user gives a null segment, which is not the co-signatory segment. In that case
    // isNotCoSignatory is true and the Add and Delete controls are shown.
    val user = BANKING.getSessionInfo().user
    val isNotCoSignatory = user?.segment != Segments.SMALL_BUSINESS_CO_SIGNATORY
    val analyticsTracking = LocalBillPaymentsAnalytics.current
    var isListAddButtonTapped by remember { mutableStateOf(false) }
    // trigger the payee list size check
    managePayeesViewModel.checkPayeeListSize()
    // Cast to FetchPayeeListUiLoaded both in the Add click handler and after the list, so the
    // payee list state is expected to be loaded.
    val payeeListState = managePayeesViewModel.payeeListState.collectAsState()

    Column(modifier = modifier) {
        // The title and the Add/Delete controls share one Box, aligned TopStart and TopEnd, so
        // they sit at opposite ends of the same line.
        Box(Modifier.run {
            fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.generic.sizeRef16,
                    top = MaterialTheme.spacing.generic.sizeRef12,
                    end = MaterialTheme.spacing.generic.sizeRef16,
                    bottom = MaterialTheme.spacing.generic.sizeRef8,
                )
        }, contentAlignment = Alignment.TopStart) {
            Row(modifier = Modifier.align(Alignment.TopStart), horizontalArrangement = Arrangement.Start) {
                Text(
                    color = secureSysLightColorSurfaceTextSecondary,
                    text = stringResource(id = R.string.payee),
                )
            }
            // Add and Delete/Done buttons
            if (isNotCoSignatory) {
                // Add and Delete are hidden entirely for small business co-signatory users.
                Row(modifier = Modifier.align(Alignment.TopEnd), horizontalArrangement = Arrangement.Start) {
                    val primaryColor = if (dismissConfirmed) colorCoreBanking else BankingTheme.colors.primary
                    val disabledColor = secureSysLightColorSurfaceTextSecondary

                    // Add is shown greyed out and has no click handler while delete mode is on.
                    // When tapped, it either raises the local flag that shows the payee list
                    // problem dialog or asks the view model to show the add payee dialog.
                    Text(
                        modifier = Modifier
                            .focusable()
                            .padding(end = MaterialTheme.spacing.generic.sizeRef4)
                            .then(
                                Modifier.run {
                                    // Inside run, the receiver is the Modifier companion.
                                    // Returning plain Modifier in delete mode makes then() add
                                    // nothing, so no click handling is attached.
                                    if (!isListDeleteTapped) {
                                        this.clickable(
                                            onClick = {
                                                val payeeListLoaded =
                                                    payeeListState.value as ManagePayeesUiState.FetchPayeeListUiLoaded
                                                if (payeeListLoaded.displayProblems) {
                                                    isListAddButtonTapped = true
                                                } else {
                                                    billPaymentViewModel.setAddPayeeDialogVisible(true)
                                                }
                                            }
                                        )
                                    } else {
                                        Modifier
                                    }
                                }
                            ),
                        color = if (!isListDeleteTapped) {
                            primaryColor
                        } else {
                            disabledColor
                        },
                        style = MaterialTheme.styles.buttonTextSecondary,
                        text = stringResource(R.string.bill_payment_add_payee_text_add),

                        )
                    // The vertical separator between Add and Delete appears only in the dark
                    // style.
                    if (!dismissConfirmed) {
                        BillPaymentVerticalDividerComponent()
                    }
                    // Tapping flips delete mode, and the label shows Delete when the mode is off
                    // and Done when it is on. Turning the mode off does not clear
                    // isDeletePayeeTapped, but the delete prompt also needs delete mode, so it
                    // hides.
                    Text(
                        modifier = Modifier
                            .focusable()
                            .padding(
                                start = MaterialTheme.spacing.generic.sizeRef4,
                            )
                            .clickable { isListDeleteTapped = !isListDeleteTapped },
                        color = if (dismissConfirmed) colorCoreBanking else BankingTheme.colors.primary,
                        style = MaterialTheme.styles.buttonTextSecondary,
                        textAlign = TextAlign.Right,
                        text = stringResource(
                            id = if (!isListDeleteTapped) {
                                R.string.bill_payment_delete_payee_text
                            } else {
                                R.string.done
                            },
                        ),
                    )
                }
            }
        }

        Divider(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef4))
        // With no payees the empty screen replaces the column headers and list, while the title
        // and controls above stay visible.
        if (payees.isEmpty()) {
            EmptyPayeeScreen(showAddHint = false)
        } else {
            // The two column labels are pushed to opposite ends by SpaceBetween, matching the
            // payee name and last payment columns of each card.
            Row(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef12)) {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef16))
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(MaterialTheme.spacing.generic.sizeRef8),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        modifier = Modifier,
                        overflow = TextOverflow.Visible,
                        text = stringResource(id = R.string.bill_payment_payee_header),
                        style = MaterialTheme.styles.managePayeeHeader,
                    )
                    Text(
                        modifier = Modifier,
                        overflow = TextOverflow.Visible,
                        text = stringResource(id = R.string.bill_payment_last_payment_label),
                        style = MaterialTheme.styles.managePayeeHeader,
                    )
                }
            }
            // The list itself
            Column(modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)) {
                // Highlighting compares ids with the payee parameter, so a null payee highlights
                // no row.
                payees.forEach { payeeItem ->
                    // Prepare the background color depending on which payee is active / selected
                    val backgroundColor =
                        if (payee?.id == payeeItem.id) backgroundLightBlue else Color.Transparent

                    Box(
                        modifier = Modifier
                            .background(color = backgroundColor), contentAlignment = Alignment.TopStart
                    ) {
                        // Formatting is done by the payee view model. The date formatter also
                        // receives the amount, so the date text can depend on whether a last
                        // amount exists.
                        val lastPaymentAmount =
                            managePayeesViewModel.getFormattedLastPaymentAmount((payeeItem.lastPaymentAmount))
                        val lastPaymentDate =
                            managePayeesViewModel.getFormattedLastPaymentDate(
                                payeeItem.lastPaymentAmount, payeeItem.lastPaymentDate
                            )

                        // The tap action is chosen by mode. Outside delete mode a tap selects the
                        // payee for edit and opens the edit dialog. In delete mode a tap reports
                        // the payee through onPayeeAction and raises the delete prompt flag. The
                        // prompt names and deletes the payee parameter, not payeeItem, so it acts
                        // on whatever payee the caller passes back.
                        PayeeCard(
                            payee = payeeItem,
                            priorPaymentAmount = lastPaymentAmount,
                            priorPaymentAmountLabel = stringResource(id = R.string.bill_payment_last_payment_label),
                            priorPaymentDate = lastPaymentDate,
                            onPayeeClick = if (!isListDeleteTapped) { {
                                isListEditTapped = true
                                managePayeesViewModel.selectPayeeForEdit(payeeItem)
                            } } else { {
                                onPayeeAction?.invoke(payeeItem)
                                isDeletePayeeTapped = true
                            } },
                            showDelete = isListDeleteTapped,
                            isSBCoSignatoryUserSegment = isNotCoSignatory,
                            onWarmCard = {
                                isBillPaymentProblemsDisplayed = true
                                onSelect(payeeItem)
                            },
                        )
                    }
                    // The warm card callback above raises the local flag and reports the payee
                    // through onSelect. Its dialog appears only if the bill payment state also
                    // reports displayProblems.
                    Divider()
                }
            }
        }
    }

    // The payee problem dialog needs both the view model's displayProblems and the local Add tap
    // flag. Dismissing in either way clears the problems in the view model and resets the flag.
    val payeeListLoadedUiState = payeeListState.value as ManagePayeesUiState.FetchPayeeListUiLoaded

    if (payeeListLoadedUiState.displayProblems && isListAddButtonTapped) {
        AlertDialog(
            modifier = Modifier.fillMaxWidth(),
            onDismissRequest = {
                managePayeesViewModel.clearProblems()
                isListAddButtonTapped = false
            },
            buttons = {
                TextButton(onClick = {
                    managePayeesViewModel.clearProblems()
                    isListAddButtonTapped = false
                }) {
                    Text(text = stringResource(R.string.done))
                }
            },
            text = {
                Text(text = (payeeListState.value as ManagePayeesUiState.FetchPayeeListUiLoaded).problemText)
            },
            shape = RectangleShape
        )
    }

    // Same pairing for bill payment problems: displayProblems from the view model plus the warm
    // card tap flag, and both are cleared on dismiss.
    val billPaymentLoadedUiState = billPaymentUiState.value as BillPaymentUiState.BillPayment

    if (billPaymentLoadedUiState.displayProblems && isBillPaymentProblemsDisplayed) {
        AlertDialog(
            modifier = Modifier.fillMaxWidth(),
            onDismissRequest = {
                billPaymentViewModel.clearProblems()
                isBillPaymentProblemsDisplayed = false
            },
            buttons = {
                TextButton(onClick = {
                    billPaymentViewModel.clearProblems()
                    isBillPaymentProblemsDisplayed = false
                }) {
                    Text(text = stringResource(R.string.done))
                }
            },
            text = {
                Text(text = (billPaymentUiState.value as BillPaymentUiState.BillPayment).problemText)
            },
            shape = RectangleShape
        )
    }

    // Visibility of the add payee dialog lives in the bill payment view model state rather than a
    // local flag. Its close callback sets that state back to false.
    val billPayment = billPaymentUiState.value as BillPaymentUiState.BillPayment
    if (billPayment.addPayeeDialogVisible) {
        AddPayeeDialogTabletView(
            dismissConfirmed,
            { billPaymentViewModel.setAddPayeeDialogVisible(false) },
            onLinkToPayClicked,
        )
    }

    // Edit payee
    if (isListEditTapped) {
        // Both an outside tap and the dialog's own onDismiss close it by clearing the local flag.
        // The payee being edited was already handed to managePayeesViewModel when the row was
        // tapped.
        Dialog(
            onDismissRequest = { isListEditTapped = false },
            content = {
                EditPayeeTabletView(
                    managePayeesViewModel = managePayeesViewModel,
                    dismissConfirmed = dismissConfirmed,
                    onDismiss = { isListEditTapped = false },
                )
            }
        )
    }

    // Shown only while delete mode is on, a row was tapped and the caller has supplied a non-null
    // payee.
    if (isListDeleteTapped && isDeletePayeeTapped && payee != null) {
        // These analytics calls run in an effect, so they fire once each time the delete prompt
        // is shown.
        LaunchedEffect(Unit) {
            analyticsTracking.trackBillPaymentLandingAndEditPayeeDetailsState(
                "details",
                "payments>payees>edit"
            )
            analyticsTracking.trackDeletePayeeState("verification", true, stepNumber = 1)
        }
        // Dismiss and the check details action only close the prompt. The confirm action deletes
        // the payee through the view model and then closes it. Delete mode stays on in every case.
        // The prompt text is built from a string resource with the payee's formatted name,
        // resolved against the current context.
        TabletSinglePaymentVerificationAlert(
            dismissLambda = { isDeletePayeeTapped = false },
            fixDialogText = StringResource(
                R.string.bill_payment_edit_payee_text_verification_delete,
                payee.getFormattedPayeeName()
            ).getString(LocalContext.current),
            checkBillPaymentsDetail = { isDeletePayeeTapped = false },
            dismissDeleteLambda = {
                managePayeesViewModel.deletePayee(payee)
                isDeletePayeeTapped = false
            }
        )
    }
}

/**
 * Draws a thin divider line along the left and right edges of the drawing area.
 */
fun DrawScope.leftRightDividers() {
    // Each 4 px stroke is centred on its x position, so half of every line falls outside the
    // drawing bounds. For a 600 px wide area, the lines run from top to bottom at x = 0 and x =
    // 600, drawn at 20 percent opacity.
    val width = size.width
    val height = size.height

    // Left divider
    drawLine(
        color = dividerDarkGray,
        strokeWidth = 4f,
        start = Offset(0f, 0f),
        end = Offset(0f, height),
        alpha = 0.2f
    )
    // Right divider
    drawLine(
        color = dividerDarkGray,
        strokeWidth = 4f,
        start = Offset(width, 0f),
        end = Offset(width, height),
        alpha = 0.2f
    )
}
