/*
 * Lays out a landscape funds-transfer form as three equal-width columns: a source account list, a
 * destination account list, and a transfer-details column with the amount, quick-select amounts,
 * date or recurrence details and the action content. Row taps are passed to the view model through
 * setFromAccount and setToReceiver. Each list works out its highlighted row from uiState on every
 * recomposition, so the lists keep no selection state of their own. The transferStep argument
 * decides whether an exchange-rate or a confirmation dialog is drawn over the form. A details-step
 * analytics event is sent once, guarded by a flag that the view model stores in uiState.
 */
package com.norledex.transferfunds.ui.screen

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.AccountType
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundLightBlue
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.DateUtils
import com.norledex.transferfunds.R as TransferFundsResources
import com.norledex.transferfunds.localCIBCCheck
import com.norledex.transferfunds.TransferFundsSteps
import com.norledex.transferfunds.analytics.localTransferFundsAnalytics
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.data.model.Transfer
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.collections.immutable.ImmutableList

/**
 * Shows one side of the transfer as a header over a scrollable list of accounts. It highlights the
 * account whose id matches the current selection for that side and reports taps through onSelect.
 * For a selected credit-card source account it also shows the advance-cash fee notice with an info
 * button.
 */
@Composable
fun AccountList(
    modifier: Modifier = Modifier,
    uiState: TransferFundsUiState.TransferFunds,
    accounts: List<Account>,
    onSelect: (account: Account) -> Unit,
    isFromAccount: Boolean,
    onAdditionalTransactionFeeNoteInfoClicked: () -> Unit,
) {
    // Resolved once, before the loop, so every fee-note icon in the list shares the same content
    // description.
    val noteInfoContentDescription = stringResource(
        id = TransferFundsResources.string.move_money_transferfunds_button_advance_cash_fee_note_info
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same composable serves both lists, so isFromAccount picks the header label as well
        // as which uiState field marks the selection.
        Text(
            text = stringResource(
                id = if (isFromAccount) {
                    TransferFundsResources.string.tf_label_from_account
                } else {
                    TransferFundsResources.string.label_to_account
                }
            ),
            modifier = Modifier.themeModifier(),
            color = secureSysLightColorSurfaceTextSecondary
        )
        HorizontalDivider(
            modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef8)
        )
        // weight(1f) lets the scrolling list take the height left under the header and divider.
        // Each AccountList remembers its own scroll state, so the two lists scroll independently.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Selection is matched by id rather than by instance. If the list holds ids A, B and C
            // and the selected account has id B, only row B is tinted backgroundLightBlue. A null
            // selection yields a null id, which matches no row with a non-null id.
            for (account in accounts) {
                val selected: Boolean
                val bgColor: Color
                // The two branches differ only in the uiState field they compare. Source lists
                // read fromAccount and destination lists read toReceiver.
                if (isFromAccount) {
                    selected = uiState.fromAccount?.id == account.id
                    bgColor = if (selected) backgroundLightBlue else Color.Transparent
                } else {
                    selected = uiState.toReceiver?.id == account.id
                    bgColor = if (selected) backgroundLightBlue else Color.Transparent
                }
                Box(
                    modifier = Modifier
                        .background(
                            color = bgColor,
                        )
                        .clickable {
                            // The tap only reports the account and changes nothing locally. The
                            // highlight moves once the caller passes in a uiState with the new
                            // selection.
                            onSelect(account)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        AccountDisplay(
                            account = account,
                            showLogo = true
                        )
                        // The fee notice needs three conditions at once: this row is selected,
                        // this is the source list, and the selected account's subcategory string
                        // equals the string form of AccountType.CREDIT_CARD. An unselected
                        // credit-card row shows nothing.
                        if (selected && isFromAccount &&
                            uiState.fromAccount?.categorization?.subCategory ==
                            AccountType.CREDIT_CARD.toString()
                        ) {
                            Row(
                                modifier = Modifier.themeModifier(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Weight 0.5f keeps the message text from pushing the info button
                                // out of the row.
                                Text(
                                    modifier = Modifier
                                        .weight(0.5f)
                                        .padding(end = gap),
                                    text = stringResource(
                                        id = TransferFundsResources.string.move_money_transferfunds_message_advance_cash_fee
                                    ),
                                    style = MaterialTheme.styles.inlineError
                                )

                                IconButton(
                                    onClick = {
                                        onAdditionalTransactionFeeNoteInfoClicked()
                                    }
                                ) {
                                    AdvanceCashFeeNoteIcon(contentDescription = noteInfoContentDescription)
                                }
                            }
                        }
                    }
                }
                // A divider follows every row, including the last one.
                HorizontalDivider()
            }
        }
    }
}

/**
 * Entry point for the landscape form. It reads its state from uiState and the passed-in lists, and
 * sends every action out through the view model or the callbacks. The account lists and details
 * sit in one Row, and the exchange-rate and confirmation dialogs are composed after it.
 */
@Composable
fun TransferFundsFormLandscapeScreen(
    viewModel: TransferFundsViewModel,
    uiState: TransferFundsUiState.TransferFunds,
    transfer: Transfer?,
    rate: CurrencyRate?,
    fromAccounts: ImmutableList<Account>,
    toAccounts: ImmutableList<Account>,
    isScheduled: Boolean,
    transferStep: TransferFundsSteps,
    formNextAction: () -> Unit,
    cancelAction: () -> Unit,
    isTransferInProgress: Boolean,
    launchTransactions: () -> Unit,
    accountAction: () -> Unit,
    newTransferAction: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    resources: Resources,
    onAdditionalTransactionFeeNoteInfoClicked: () -> Unit,
    onAmountDueClicked: (BigDecimal) -> Unit,
    onMinAmountClicked: (BigDecimal) -> Unit,
    onCurrentBalanceClicked: (BigDecimal) -> Unit,
    onCurrentBalanceWarningClicked: () -> Unit,
) {
    // Created here rather than inside the details column so the same state can be handed to
    // TransferFundsTransferDetails along with the scrolling column it drives.
    val scrollState = rememberScrollState()
    val tracking = localTransferFundsAnalytics.current
    // The event is tracked first and the flag is set afterwards. Once uiState reports
    // analyticsSent, later recompositions skip the event, so it fires once per state that starts
    // with the flag false.
    if(!uiState.analyticsSent) {
        tracking.trackTransferFundsDetailsVerificationState(
            true,
            "details",
            1
        )
        viewModel.setAnalyticsSent(true)
    }
    // True only when the composition local flag is false and both the source and the receiver
    // report isForeignAccount true. A null account on either side makes the comparison with true
    // fail, which gives false.
    val isForeignTransfer =
        !localCIBCCheck.current && uiState.fromAccount?.isForeignAccount == true && uiState.toReceiver?.isForeignAccount == true
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Notifications are placed above the three-column row, so they span the full width.
        TransferFundsLinkCardSuccessNotification(
            uiState = uiState,
            modifier = Modifier.padding(
                top = gap,
                start = edgeGap,
                end = edgeGap
            )
        )
        TransferFundsNeedMoreInfo(launchNeedMoreInfo)
        Row(
            modifier = Modifier.padding(horizontal = rowGap),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Source selections go to setFromAccount, and the fee-info callback is forwarded
            // unchanged.
            AccountList(
                modifier = Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10),
                uiState = uiState,
                accounts = fromAccounts,
                onSelect = {
                    viewModel.setFromAccount(it)
                },
                isFromAccount = true,
                onAdditionalTransactionFeeNoteInfoClicked = onAdditionalTransactionFeeNoteInfoClicked
            )
            // Uses the same weight and padding as the other two columns, so each of the three
            // columns gets a third of the row width.
            val toAccountDetailsModifier = Modifier
                .weight(1f)
                .padding(MaterialTheme.spacing.generic.sizeRef10)

            // Destination selections go to setToReceiver. The fee callback is passed on too,
            // although the notice is only drawn when isFromAccount is true.
            AccountList(
                modifier = toAccountDetailsModifier,
                uiState = uiState,
                accounts = toAccounts,
                onSelect = {
                        viewModel.setToReceiver(it)
                },
                isFromAccount = false,
                onAdditionalTransactionFeeNoteInfoClicked = onAdditionalTransactionFeeNoteInfoClicked
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(MaterialTheme.spacing.generic.sizeRef10),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(
                        id = TransferFundsResources.string.subtitle_transfer_details
                    ),
                    modifier = Modifier.themeModifier(),
                    color = secureSysLightColorSurfaceTextSecondary
                )
                HorizontalDivider(
                    modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef8)
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // weight(1f) gives the scrolling details the remaining height, so the action
                    // content in the Box below stays outside the scroll area.
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        TransferFundsAmount(
                            uiState = uiState,
                            viewModel = viewModel
                        )
                        TransferFundsQuickSelect(
                            uiState = uiState,
                            onAmountDueClicked = onAmountDueClicked,
                            onMinAmountClicked = onMinAmountClicked,
                            onCurrentBalanceClicked = onCurrentBalanceClicked,
                            onCurrentBalanceWarningClicked = onCurrentBalanceWarningClicked
                        )
                        // This call runs during composition, so a foreign transfer has its
                        // frequency details reset on every recomposition while the condition
                        // holds.
                        if (isForeignTransfer) {
                            viewModel.resetFrequencyDetails()
                        }
                        // Scheduled transfers also reset frequency details. They show today's
                        // date, taken from LocalDate.now() in ISO form, converted by DateUtils and
                        // formatted in the long pattern.
                        if (isScheduled) {
                            viewModel.resetFrequencyDetails()
                            Column(
                                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = stringResource(
                                        id = TransferFundsResources.string.label_date
                                    ),
                                    style = MaterialTheme.styles.labelText
                                )
                                Text(
                                    text = DateUtils.formatDate(
                                        DateUtils.convertDate(LocalDate.now().toString()),
                                        DateUtils.getLongFormatCompose()
                                    )
                                )
                            }
                            HorizontalDivider()
                        }
                        // Transfer details appear only for a transfer that is not scheduled, not
                        // foreign and not a make-a-payment transfer. Any one of those flags hides
                        // them.
                        if (!isScheduled &&
                            !isForeignTransfer &&
                            !uiState.isMakeAPaymentTransfer
                        ) {
                            TransferFundsTransferDetails(
                                uiState = uiState,
                                viewModel = viewModel,
                                resources = resources,
                                scrollState = scrollState
                            )
                        }
                        // Make-a-payment transfers show the disclaimer in place of the transfer
                        // details, because the condition above excludes them.
                        if (uiState.isMakeAPaymentTransfer) {
                            TransferFundsMakeAPaymentDisclaimer()
                        }
                    }

                    Box(
                        modifier = Modifier.background(
                            color = Color.Transparent
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The theme variant comes from a boolean resource read through the
                        // passed-in Resources rather than from the composition local used for
                        // isForeignTransfer.
                        BankingTheme(
                            isCibc = resources.getBoolean(TransferFundsResources.bool.build_variant_cibc)
                        ) {
                            // The trailing lambda hands the next-step action to
                            // TransferFundsBankingContent, which decides when to call
                            // formNextAction.
                            TransferFundsBankingContent(viewModel = viewModel) {
                                formNextAction()
                            }
                        }
                    }
                }
            }
        }
    }
    // The exchange-rate dialog appears only while validation is not displayed. Dismissing it calls
    // cancelAction, the same callback passed into the dialog content.
    if (transferStep == TransferFundsSteps.EXCHANGERATE && !uiState.displayValidation) {
        Dialog(onDismissRequest = { cancelAction() }) {
            ExchangeRateDialogContent(viewModel, rate, cancelAction)
        }
    }
    // The two dialogs test different values of transferStep, so at most one of them is composed at
    // a time. Dismissing the confirmation dialog uses the handler returned by ConfirmDismissAction
    // for newTransferAction and the view model.
    if (transferStep == TransferFundsSteps.CONFIRM) {
        Dialog(
            onDismissRequest = ConfirmDismissAction(newTransferAction, viewModel)
        ) {
            ConfirmDialogContent(transfer,
                fromAccounts,
                toAccounts,
                rate,
                isTransferInProgress,
                launchTransactions,
                accountAction,
                newTransferAction,
                uiState)
        }
    }
}
