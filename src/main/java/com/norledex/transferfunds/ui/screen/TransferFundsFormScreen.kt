/*
 * Builds the Compose form for moving money between two accounts. It has a header bar, optional
 * banners, a scrolling body and a Next button kept below that body. The body holds amount entry,
 * quick-pick amount tiles, the from and to account pickers, and scheduling fields.
 * TransferFundsFormScreen reads a TransferFundsUiState.TransferFunds snapshot and sends each user
 * change back through a TransferFundsViewModel setter, so the next snapshot drives recomposition.
 * The helper composables share that uiState and viewModel and keep no state of their own, except
 * the scroll position, which the screen creates and passes down. LocalCIBCCheck, isCibc() and the
 * configured brand name switch label casing, colours, font size and whether the currency selector
 * appears.
 */
package com.norledex.transferfunds.ui.screen

import android.content.res.Resources
import android.text.Html
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ScreenHelpers
import com.norledex.composeui.components.AmountFieldLegacy
import com.norledex.composeui.components.AmountFieldMode
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.DropDownComponent
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.composeui.components.dateFormatterSmall
import com.norledex.composeui.utils.isCibc
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Frequency
import com.norledex.models.StatusSuccessState
import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.text
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.transferfunds.LocalCIBCCheck
import com.norledex.transferfunds.R
import com.norledex.transferfunds.analytics.LocalTransferFundsAnalytics
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@Composable
fun TransferFundsFormScreen(
    title: String,
    viewModel: TransferFundsViewModel,
    uiState: TransferFundsUiState.TransferFunds,
    fromAccounts: ImmutableList<Account>,
    toAccounts: ImmutableList<Account>,
    showFrequency: Boolean,
    nextAction: () -> Unit,
    showBackButton: Boolean,
    navigateBack: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    resources: Resources,
    onAdditionalTransactionFeeNoteInfoClicked: () -> Unit,
    onAmountDueClicked : (BigDecimal) -> Unit,
    onMinAmountClicked : (BigDecimal) -> Unit,
    onCurrentBalanceClicked  : (BigDecimal) -> Unit,
    onCurrentBalanceWarningClicked  : () -> Unit,
) {
    // CompositionLocal flag read once here; it selects label casing, header text colour and
    // whether the fee note can show.
    val isCIBCBanking = LocalCIBCCheck.current
    // These labels are vars so the branch below can replace them with upper-cased copies.
    var strFromAccount = stringResource(R.string.tf_label_from_account)

    var strToAccount =    stringResource(R.string.label_to_account)

    var strDate =   stringResource(R.string.label_date)

    // Locale.ROOT keeps upper-casing independent of the device language, so a label such as "From
    // account" becomes "FROM ACCOUNT" on every device.
    if(!isCIBCBanking) {
        strFromAccount = strFromAccount.uppercase(Locale.ROOT)
        strToAccount = strToAccount.uppercase(Locale.ROOT)
        strDate = strDate.uppercase(Locale.ROOT)
    }

    val strAdditionalTransactionFeeNoteInfo =
        stringResource(R.string.move_money_transferfunds_button_advance_cash_fee_note_info)

    // True only when isCIBCBanking is false and both the selected from account and receiver report
    // isForeignAccount == true. A missing account gives null, which fails the == true test, so the
    // flag is false until both are chosen.
    val isDisplayAdditionalTransactionFeeNote = !isCIBCBanking && uiState.fromAccount?.isForeignAccount == true && uiState.toReceiver?.isForeignAccount == true

    val tracking = LocalTransferFundsAnalytics.current
    // The body of a composable re-runs on every recomposition. The uiState.analyticsSent guard and
    // setAnalyticsSent(true) keep this tracking call from repeating once the flag shows up in a
    // later snapshot.
    if(!uiState.analyticsSent) {
        tracking.trackTransferFundsDetailsVerificationState(true, "details", 1)
        viewModel.setAnalyticsSent(true)
    }

    // Hoisted here, not inside TransferFundsTransferDetails, because the same ScrollState must be
    // attached to the scrolling Column and also animated from the frequency callbacks.
    val scrollState = rememberScrollState()

    Column(
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fixed-height header bar; contentAlignment TopStart puts the back button at the left,
        // while the title overrides its own alignment to Center.
        Box(
                modifier = Modifier
                        .fillMaxWidth()
                        .background(secureSysLightColorSurfaceDefault)
                        .height(MaterialTheme.spacing.generic.sizeRef48)
                        .padding(vertical = ScreenHelpers.neighbourGap(MaterialTheme)),
                contentAlignment = Alignment.TopStart
        ) {
            // The back IconButton is only composed when showBackButton is true; the title stays
            // centred either way.
            if(showBackButton) {
                IconButton(
                        onClick = navigateBack
                ) {
                    BackHandlerLambda(isCIBCBanking)
                }
            }
            // Title colour follows the same isCIBCBanking flag as the label casing.
            Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = title,
                    color = if(isCIBCBanking) secureSysLightColorSurfaceTextSecondary else text
            )
        }

        Column(
                horizontalAlignment = Alignment.Start
        ) {
            // Only this banner gets top, start and end row padding; the need-more-info link below
            // supplies its own padding.
            TransferFundsLinkCardSuccessNotification(
                    uiState, modifier = Modifier.padding(
                        top = ScreenHelpers.rowPadding(MaterialTheme),
                        start = ScreenHelpers.rowPadding(MaterialTheme),
                        end = ScreenHelpers.rowPadding(MaterialTheme))
            )
            TransferFundsNeedMoreInfo(launchNeedMoreInfo = launchNeedMoreInfo)
            // weight(1f) gives this scrolling Column the height left after the unweighted siblings
            // are measured, so the Next button box below stays on screen and only this middle part
            // scrolls.
            Column(
                    modifier = Modifier
                            .verticalScroll(scrollState)
                            .weight(1f)
                            .padding(horizontal = ScreenHelpers.itemPadding(MaterialTheme))
            ) {
                // Amount entry comes first, then the quick-select tiles, which only appear when
                // receiver details exist.
                TransferFundsAmount(uiState, viewModel)
                TransferFundsQuickSelect(uiState, onAmountDueClicked, onMinAmountClicked, onCurrentBalanceClicked, onCurrentBalanceWarningClicked)
                // From-account picker. Each selection goes straight to setFromAccount, and the
                // picker's initial item is whatever uiState.fromAccount currently holds, so a null
                // account shows no selection.
                DropDownComponent<Account>(
                    defaultSelectedItem = uiState.fromAccount,
                    items = fromAccounts,
                    title = strFromAccount,
                    changeItem = { viewModel.setFromAccount(it) },
                    quickSelectClick = remember { { _, _ -> } },
                    itemContent = { account ->
                        val accountType = account.categorization?.subCategory
                        val color = account.detailsAccountColorData()
                        AccountColor(accountType, color)
                    },
                    topContent = { account ->
                        val containsBillPay = account?.features?.any {
                            // Matching ignores case and a null feature id counts as no match. An
                            // account with a feature id such as "Bill-Payments" makes
                            // containsBillPay true; an account with no features falls through the
                            // elvis to false.
                            it.id?.contains("bill-payments", true) ?: false ||
                                    it.id?.contains("bill-payments-enrol", true) ?: false
                        } ?: false
                        if (containsBillPay) {
                            // Only for accounts with a bill-payment feature does topContent yield
                            // the quick-select content keyed by subCategory; otherwise the lambda
                            // yields null.
                            val type = account?.categorization?.subCategory
                            TransferFundsQuickSelectContent(type)
                        } else {
                            null
                        }
                    }
                )
                // subCategory is a String, so it is compared with the enum constant's toString()
                // text; the cash-advance fee message and info icon appear only for that
                // credit-card subcategory.
                if (uiState.fromAccount?.categorization?.subCategory == AccountType.CREDIT_CARD.toString()) {
                    Column(
                        modifier = Modifier.padding(
                            start = MaterialTheme.spacing.generic.sizeRef14,
                            end = MaterialTheme.spacing.generic.sizeRef14,
                            bottom = MaterialTheme.spacing.generic.sizeRef14),
                        horizontalAlignment = Alignment.Start) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // weight(0.5f) lets the message take the row width not used by the
                            // icon button, with end padding keeping the two apart.
                            Text(
                                text = stringResource(id = R.string.move_money_transferfunds_message_advance_cash_fee),
                                modifier = Modifier
                                    .weight(0.5f)
                                    .padding(end = ScreenHelpers.headerGap(MaterialTheme)),
                                style = MaterialTheme.styles.inlineError,
                            )

                            // The icon button passes the pre-resolved info string to the icon and
                            // delegates the tap to the caller's
                            // onAdditionalTransactionFeeNoteInfoClicked.
                            IconButton(
                                content = {
                                    AdditionalTransactionFeeNoteInfoIcon(strAdditionalTransactionFeeNoteInfo)
                                },
                                onClick = { onAdditionalTransactionFeeNoteInfoClicked() }
                            )
                        }
                    }
                }
                HorizontalDivider()
                // Receiver picker. It omits quickSelectClick and so uses DropDownComponent's
                // default, unlike the from-account picker, which passes a no-op.
                DropDownComponent<Account>(
                    defaultSelectedItem = uiState.toReceiver,
                    items = toAccounts,
                    title = strToAccount,
                    changeItem = { viewModel.setToReceiver(it) },
                    itemContent = { account ->
                        val accountType = account.categorization?.subCategory
                        val color = account.detailsAccountColorData()
                        AccountColor(accountType, color)
                    },
                    topContent = { account ->
                        account?.let {
                            // The collapsed picker shows the chosen receiver through the same
                            // AccountColor rendering as the list rows; with no receiver, let
                            // yields null and nothing is drawn.
                            AccountColor(it.categorization?.subCategory, it.detailsAccountColorData())
                        }
                    }
                )
                // When the foreign-to-foreign fee case holds, frequency details are reset on each
                // composition pass, and the scheduling section below is skipped by the same flag.
                if(isDisplayAdditionalTransactionFeeNote) {
                    viewModel.resetFrequencyDetails()
                }

                // With showFrequency true, the screen shows today's date as fixed text instead of
                // the date picker and frequency controls, and resets frequency details each time
                // it composes.
                if (showFrequency) {
                    viewModel.resetFrequencyDetails()
                    Column(
                            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
                            horizontalAlignment = Alignment.Start) {
                        Text(
                            text = strDate,
                            style = MaterialTheme.styles.labelText,
                        )

                        // Today's date is turned into its ISO text, converted by
                        // DateUtils.convertDate and formatted with the long Compose date format,
                        // so the label reads today's date in that format.
                        val date = DateUtils.formatDate(DateUtils.convertDate(LocalDate.now().toString()), DateUtils.getLongFormatCompose())
                        Text(text = date)
                    }
                    HorizontalDivider()
                }

                // The scheduling block needs all three conditions false: no fixed-date mode, no
                // foreign fee case and not a make-a-payment transfer. Any one of them hides the
                // start date, frequency and end-condition fields.
                if (!showFrequency && !isDisplayAdditionalTransactionFeeNote && !uiState.isMakeAPaymentTransfer) {
                    TransferFundsTransferDetails(uiState, viewModel, resources, scrollState)
                }
                // Make-a-payment transfers get the disclaimer text in place of the scheduling
                // fields.
                if (uiState.isMakeAPaymentTransfer) {
                    TransferFundsMakeAPaymentDisclaimer()

                }
            }
            // Sits outside the scrolling Column, so the Next button stays in place while the body
            // scrolls.
            Box(
                    contentAlignment = Alignment.TopStart
            ) {
                // The theme here is picked by isCibc() rather than the LocalCIBCCheck value used
                // elsewhere in the screen.
                BankingTheme(isCibc()) {
                    TransferFundsNextButton(viewModel, nextAction)
                }
            }
        }
    }
}

@Composable
fun TransferFundsNeedMoreInfo(
    launchNeedMoreInfo: () -> Unit
) {
    Row(
        modifier = Modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Html.fromHtml parses the resource's markup and toString() keeps only the plain
        // characters, so links or styling in the string are dropped; the underline below comes
        // from TextDecoration instead.
        val text = Html.fromHtml(stringResource(R.string.faq_options_need_more_info)).toString()
        // The whole padded text is the tap target, and the font size depends on isCibc().
        Text(
            text = text,
            modifier = Modifier
                .padding(MaterialTheme.spacing.generic.sizeRef10)
                .clickable(onClick = { launchNeedMoreInfo() }),
            fontSize = if(isCibc()) MaterialTheme.spacing.textSize.textSizeRef12 else MaterialTheme.spacing.textSize.textSizeRef15,
            textDecoration = TextDecoration.Underline,
        )
    }
}

@Composable
fun TransferFundsLinkCardSuccessNotification(uiState: TransferFundsUiState.TransferFunds, modifier: Modifier = Modifier) {
    // Nothing is composed unless showLinkCardSuccess is set, so the caller's modifier padding only
    // takes space while the banner is visible.
    if (uiState.showLinkCardSuccess) {
        Box(modifier, contentAlignment = Alignment.TopStart) {
            NotificationBannerComponent(
                notificationState = StatusSuccessState(stringResource(id = R.string.your_cibc_credit_card_has_been_linked)),
                colors = NotificationBannerColorsDefaults.notificationColorsSurface()
            )
        }
    }
}

@Composable
fun TransferFundsAmount(uiState: TransferFundsUiState.TransferFunds, viewModel: TransferFundsViewModel) {
    // The value is cast without checking its type, so accountsState must already hold
    // AccountSuccessState when this composes; any other state throws ClassCastException here.
    val fetchAccountsUiState =
        viewModel.accountsState.collectAsState().value as TransferFundsUiState.FetchAccountsUiState.AccountSuccessState
    val fetchFromAccounts = fetchAccountsUiState.fromAccounts

var isFromAccountExistForeignCurrency = false
    // Scans every from account, not just the selected one. Any non-empty currency code other than
    // the canadianCurrencyCode resource turns the flag on; null or empty codes are ignored.
    fetchFromAccounts.forEach{
        val accountCurrencyCode = it.currencyCode
        if (!accountCurrencyCode.isNullOrEmpty() && accountCurrencyCode != stringResource(R.string.canadianCurrencyCode)) {
            isFromAccountExistForeignCurrency = true
        }
    }
    // When both selected accounts carry the same non-empty code, that code becomes the transfer
    // currency. For example, USD to USD sets USD, while USD to CAD leaves the stored currency
    // alone.
    if(!uiState.fromAccount?.currencyCode.isNullOrEmpty() && uiState.fromAccount?.currencyCode.equals(uiState.toReceiver?.currencyCode)) {
        viewModel.setCurrencyCode(uiState.fromAccount?.currencyCode.toString())
    }
    // Falls back to the canadianCurrencyCode resource when uiState has no currency yet; this value
    // is the selector's initial item.
    val defaultCurrencyCode = if(!uiState.currencyCode.isNullOrEmpty()) uiState.currencyCode else stringResource(
        R.string.canadianCurrencyCode)

    val fromAccountCurrencyCode = uiState.fromAccount?.currencyCode ?: ""
    val toAccountCurrencyCode = uiState.toReceiver?.currencyCode ?: ""
    // Cross-currency needs both accounts present and different codes. USD to CAD is true; USD to
    // USD is false; a missing receiver is false even though its code defaults to "".
    val isCrossCurrency = uiState.fromAccount != null && uiState.toReceiver != null && fromAccountCurrencyCode != toAccountCurrencyCode

    // Always two entries, from code then to code. These can be equal or empty strings when an
    // account lacks a code.
    val items = listOf(fromAccountCurrencyCode, toAccountCurrencyCode).toImmutableList()
    // Outside CIBC, the currency selector is hidden when no account is selected or both accounts are in CAD
    if(!SERVICES.config.brandName.equals("cibc", ignoreCase = true)){
        if(uiState.fromAccount != null || uiState.toReceiver != null){
            if (uiState.fromAccount?.currencyCode == "CAD" && uiState.toReceiver?.currencyCode == "CAD") {
                isFromAccountExistForeignCurrency = false
            }
        }else isFromAccountExistForeignCurrency = false

    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
    // A null amount displays as zero, and the field's currency falls back to the CAD code from
    // CurrencyUtils when uiState has none.
    AmountFieldLegacy(
        amount = uiState.amount ?: BigDecimal.ZERO,
        modifier = Modifier.weight(.8f),
        changeAmount = { viewModel.setAmount(it) },
        mode = AmountFieldMode.TRANSFER_FUNDS,
        currency = uiState.currencyCode ?: CurrencyUtils.Currency.CAD.code
    )
   // The 80-size selector sits beside the amount field only when the foreign-currency flag
   // survived the checks above; picking a code writes it back through setCurrencyCode.
   if(isFromAccountExistForeignCurrency) {
       DropDownComponent<String>(
           modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef80),
           defaultSelectedItem = defaultCurrencyCode,
           items = items,
           title = "",
           isMultiCurrencyItem = isCrossCurrency,
           changeItem = { viewModel.setCurrencyCode(it) },
           isReverseIcon = true
       )
   }
        }
}

@Composable
fun TransferFundsQuickSelect(uiState: TransferFundsUiState.TransferFunds,  onAmountDueClicked: (BigDecimal) -> Unit,
    onMinAmountClicked: (BigDecimal) -> Unit,
    onCurrentBalanceClicked: (BigDecimal) -> Unit, onCurrentBalanceWarningClicked: () -> Unit
) {
    // One modifier instance shared by all three tiles, so their grey background, intrinsic minimum
    // height and padding stay identical.
    val tileModifier = Modifier
        .background(BankingTheme.colors.illustrationColor.grey)
        .height(IntrinsicSize.Min)
        .padding(
            horizontal = MaterialTheme.spacing.generic.sizeRef8,
            vertical = ScreenHelpers.mediumPadding(MaterialTheme)
        )
    val toReceiverDetails = uiState.toReceiverDetails

    // The three tiles appear only when toReceiverDetails is present. Each tapped card sends its
    // own figure to its callback: amountDue, minimumPaymentDue or currentBalance.
    if (toReceiverDetails != null) {
        // Vertical padding on both sides makes this gap twice the ScreenHelpers.rowPadding spacing in height.
        Spacer(modifier = Modifier.padding(vertical = ScreenHelpers.rowPadding(MaterialTheme)))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Each card has weight(1f), so the three split the row width equally after the fixed
            // spacers, and each keeps at least the 104-size minimum height.
            Card(
                    modifier = Modifier
                            .defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef104)
                            .weight(1f)
                            .clickable(onClick = { onAmountDueClicked(toReceiverDetails.amountDue) }),
                    shape = RoundedCornerShape(MaterialTheme.spacing.listItem.listItemCorner)
            ) {
               CreditCardTileLambda(modifier = tileModifier, toReceiverDetails = toReceiverDetails)

            }
            Spacer(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef6))
            Card(
                    modifier = Modifier
                            .defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef104)
                            .weight(1f)
                            .clickable(onClick = { onMinAmountClicked(toReceiverDetails.minimumPaymentDue) }),
                    shape = RoundedCornerShape(MaterialTheme.spacing.listItem.listItemCorner)
            ) {
                ChequingTileLambda(modifier = tileModifier, toReceiverDetails = toReceiverDetails)

            }
            Spacer(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.generic.sizeRef6))
            Card(
                    modifier = Modifier
                            .defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef104)
                            .weight(1f)
                            .clickable(onClick = { onCurrentBalanceClicked(toReceiverDetails.currentBalance) }),
                    shape = RoundedCornerShape(MaterialTheme.spacing.listItem.listItemCorner)
            ) {
                SavingsTileLambda(modifier = tileModifier, toReceiverDetails = toReceiverDetails)
            }
        }
        Spacer(modifier = Modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8))
    }

    val currentBalanceWarning = uiState.currentBalanceWarning
    // The dialog stays composed while uiState.currentBalanceWarning is non-null. Both a dismissal
    // and the confirm button call onCurrentBalanceWarningClicked, so whether it closes depends on
    // that callback updating the state.
    if (currentBalanceWarning != null) {
        AlertDialog(
            modifier = Modifier.fillMaxWidth(),
            shape = RectangleShape,
            onDismissRequest = { onCurrentBalanceWarningClicked() },
            confirmButton = { CurrentBalanceWarningConfirmButton(onCurrentBalanceWarningClicked) },
            text = { CurrentBalanceWarningText(currentBalanceWarning) }
        )
    }
}

@Composable
fun TransferFundsTransferDetails(uiState: TransferFundsUiState.TransferFunds, viewModel: TransferFundsViewModel, resources: Resources, scrollState: ScrollState) {
    // The scope is tied to this composable, so the scroll animations it launches are cancelled if
    // the details leave the composition.
    val coroutineScope = rememberCoroutineScope()
    val isCIBCBanking = LocalCIBCCheck.current

    var lbDate =   stringResource(id = R.string.label_date)

    var lbFreq =   stringResource(id = R.string.label_frequency_form)

    var lbConfirmEnding =   stringResource(id = R.string.confirmation_header_ending)

    var tfSelectEndDateAccessibility =   stringResource(id = R.string.transfer_select_end_date)

    // Not upper-cased below, unlike tfSelectEndDateAccessibility, even though both read the same
    // string resource.
    val tfSelect =   stringResource(id = R.string.transfer_select_end_date)

    val tfDateSelectBtnAccessibility =   stringResource(id = R.string.transfer_select_date)

    var tfNumOfTransfers =   stringResource(id = R.string.transfer_frequency_button_num_transfers)

    // The same casing rule as the form labels: only when isCIBCBanking is false do these strings
    // become upper case with Locale.ROOT.
    if(!isCIBCBanking) {
        lbDate = lbDate.uppercase(Locale.ROOT)
        lbFreq = lbFreq.uppercase(Locale.ROOT)
        lbConfirmEnding = lbConfirmEnding.uppercase(Locale.ROOT)
        tfSelectEndDateAccessibility = tfSelectEndDateAccessibility.uppercase(Locale.ROOT)
        tfNumOfTransfers = tfNumOfTransfers.uppercase(Locale.ROOT)
    }

    // uiState.startDate must be text that dateFormatterSmall can parse, since its toString() form
    // is parsed and turned into a LocalDate with no fallback.
    val startDate = LocalDate.from(dateFormatterSmall.parse(uiState.startDate.toString()))

    // Picked dates go back through setStartDate, and the next uiState supplies the date shown.
    CalendarFieldComponent(
        date = startDate, title = lbDate,
        contentDescription = tfDateSelectBtnAccessibility,
        dateChangedCallback = { date -> viewModel.setStartDate(date) },
        // Dates before the current moment cannot be picked
        minDate = System.currentTimeMillis() - 1000
    )

    // The stored frequency code is mapped back to a Frequency constant for the picker's initial
    // item, and the list offers every constant in declaration order.
    val freq = Frequency.getFrequency(uiState.frequency)
    val items = Frequency.values().toList().toImmutableList()

    DropDownComponent<Frequency>(
        defaultSelectedItem = freq,
        items = items,
        title = lbFreq,
        changeItem = { frequency ->
            viewModel.setFrequency(frequency)
            coroutineScope.launch {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        },
        quickSelectClick = { frequency, _ -> frequency.getDisplayName(resources) },
    )

    // Any frequency other than ONCE shows the end-condition controls. Each nullable field is
    // passed as "" when unset, and each edit goes back through its own viewModel setter.
    if (uiState.frequency != Frequency.ONCE.code) {
        FrequencyUi(
            lbConfirmEnding, tfSelectEndDateAccessibility, tfSelect, tfNumOfTransfers,
            uiState.stopCondition ?: "",
            uiState.startDate ?: "",
            uiState.frequency ?: "",
            uiState.endDate ?: "",
            uiState.transfersCount ?: "",
            { viewModel.setStopCondition(it) }, { viewModel.setEndDate(it) },
            { viewModel.setTransfersCount(it) },
            {
                // This last callback scrolls the body back to the top, the opposite direction from
                // the frequency change above.
                coroutineScope.launch {
                    scrollState.animateScrollTo(0)
                }
            }
        )
    }
}

@Composable
fun TransferFundsMakeAPaymentDisclaimer() {
    Row(
            verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(0.5f) inside a Row with a single child still gives the text the full remaining
        // width.
        Text(
                text = stringResource(id = R.string.make_a_payment_transfer_note),
                modifier = Modifier
                        .weight(0.5f)
                        .padding(start = ScreenHelpers.mediumPadding(MaterialTheme), top = ScreenHelpers.neighbourGap(MaterialTheme)),
                style = MaterialTheme.styles.labelText,
        )
    }
}

@Composable
fun TransferFundsVerificationAlert(
        onDismissRequest: () -> Unit,
        message: String,
        contentDescription: String? = "",
        onNoClick: () -> Unit,
        onYesClick: () -> Unit
) {
    // TransferFundsVerificationContent returns a composable function, which the trailing () calls
    // inside the Dialog content; dismissal is sent to onDismissRequest, separate from the No and
    // Yes actions.
    Dialog(
            onDismissRequest = { onDismissRequest() },
            content = {
                TransferFundsVerificationContent(
                        htmlText = message,
                        htmlContentDescription = contentDescription,
                        onNoClick = onNoClick,
                        onYesClick = onYesClick,
                )()
            }
    )
}

/**
 * A const val is inlined as a compile-time constant wherever it is read, so code using it must be
 * recompiled after it changes.
 */
const val transfersCountMaxChar = 3
