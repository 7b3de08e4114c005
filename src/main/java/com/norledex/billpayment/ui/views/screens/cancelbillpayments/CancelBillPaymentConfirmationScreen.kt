/*
 * Renders the confirmation shown after a bill payment has been cancelled. It is built from one
 * BillPaymentTransaction and the caller's list of accounts. The composable works out the page
 * padding from the window size and screen width. It finds the source account by matching
 * transaction.fromAccountId, which gives the balance, the balance label and the currency. It then
 * lays out a scrollable body: a status header with the reference number, then the amount, source
 * account, payee and date, and frequency rows for recurring payments. A button fixed below the
 * scroll area calls reviewPaymentsAction, and a preview function feeds the screen sample data in a
 * compact window.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.TextJoin
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ScreenHelpers
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.billpayment.BillPaymentResources
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.TransactionFunds
import com.norledex.billpayment.ui.screens.AccountDisplayComponent
import com.norledex.billpayment.ui.utils.formattedAccountType
import com.norledex.billpayment.ui.views.components.PayeeDetailsComponent
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.dateFormatLong
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountQuickDetails
import com.norledex.ebanking.models.Categorization
import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.types.AccountOwnerType
import com.norledex.ebanking.types.AccountStatusType
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.BankingTheme
import com.norledex.theme.inputColor
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.textMedium
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.AccessibilityUtils
import java.math.BigDecimal
import java.time.Instant
import java.util.Date

/**
 * fromAccount is searched three separate times for an account whose accountId equals
 * transaction.fromAccountId. If nothing matches, the balance and currency code are null and the
 * balance label falls back to a not-available string. fullWidth only changes the result on
 * non-compact windows, where true switches off the width-based padding.
 */
@Composable
fun CancelBillPaymentConfirmationScreen(modifier: Modifier = Modifier,
                                        size: WindowSize?,
                                        fromAccount : List<Account>,
                                        transaction: BillPaymentTransaction,
                                        reviewPaymentsAction: () -> Unit,
                                        fullWidth : Boolean) {

    val isCompact = size == WindowSize.Compact
    val configuration = LocalConfiguration.current
    val height = configuration.screenWidthDp
    // Each side's padding is ceil(screenWidthDp × fraction ÷ 2) dp. For example, a fraction of 0.2
    // on an 800 dp wide screen gives ceil(80.0) = 80 dp. Math.ceil returns a Double, which is
    // narrowed to Float for Dp.
    val nArmsPadding = Math.ceil(height * MaterialTheme.spacing.fractions.doubleRef0_36 / 2)
    // The width-based padding applies only on non-compact windows that are not full width. All
    // other cases use the fixed ScreenHelpers.edgeGap spacing.
    val pagePadding = if (!isCompact && !fullWidth) Dp(nArmsPadding.toFloat())
                        else ScreenHelpers.edgeGap(MaterialTheme)
    // On non-compact windows the outer column is painted inputColor, so the padded margins stand
    // apart from the surfaceVariant body. On compact windows both use surfaceVariant.
    val scrollBackgroundColor = if (!isCompact) inputColor else BankingTheme.colors.surfaceVariant

    // This is an exact, case-sensitive match on "PENDING". Any other value, such as "pending" or
    // the preview's "Upcoming", selects the processing message.
    val status= if (transaction.status.equals("PENDING")) {
        stringResource(BillPaymentResources.string.cancel_payment_pending_confirmed_message)
    } else {
        stringResource(BillPaymentResources.string.cancel_payment_processing_confirmed_message)
    }

    // This stays null when no account matches or when the matched account has no balance amount,
    // and it is passed on unchanged to AccountDisplayComponent.
    val accountBalance : BigDecimal? =
        fromAccount.find { it.accountId == transaction.fromAccountId }?.balance?.amount

    // The not-available string is used only when the lookup or its formattedBalance is null.
    // Otherwise the value's toString() text is shown as is.
    val formattedBalance: String =
        fromAccount.find { it.accountId == transaction.fromAccountId }?.formattedBalance?.toString() ?: stringResource(BillPaymentResources.string.cancel_bill_payment_amount_not_available)

    val currencyCode = fromAccount.find { it.accountId == transaction.fromAccountId }?.currencyCode
    // The outer column fills the height. The inner scroll column uses weight(1f, false), so it
    // takes only the space its content needs, capped at what remains. That keeps the button box
    // below it on screen instead of scrolling it away.
    Column(modifier = modifier
        .background(scrollBackgroundColor)
        .fillMaxHeight()
        .padding(horizontal = pagePadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {


        Column(modifier = Modifier
            .verticalScroll(rememberScrollState())
            .weight(1f, false)
            .background(BankingTheme.colors.surfaceVariant),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
                // The header merges its descendants' semantics, so screen readers treat the status
                // block as one node. Two paddings stack here: a uniform sizeRef12 first, then an
                // extra sectionGap at the bottom.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .background(secureSysLightColorSurfaceDefault)
                    .padding(MaterialTheme.spacing.generic.sizeRef12)
                    .padding(bottom = ScreenHelpers.sectionGap(MaterialTheme))
                    .semantics(mergeDescendants = true) { },
                    contentAlignment = Alignment.Center) {
                    // Show big icon in the middle
                    Image(painter = painterResource(id = BillPaymentResources.drawable.ic_status_completed_large), modifier = Modifier
                        .offset(y = MaterialTheme.spacing.generic.sizeRef80),
                        contentDescription = null)
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Builds a spoken form of the reference number: the label joined with the
                        // number read out digit by digit. It is set as the contentDescription of
                        // the visible reference line, replacing the plain formatted text for
                        // accessibility.
                        val referenceNumberDescription = TextJoin.join(
                            stringResource(BillPaymentResources.string.accessibility_reference_number),
                            AccessibilityUtils.toNumbersReadIndividually(transaction.pastTransactionReferenceNumber.toString())
                        )
                        Text(text = stringResource(id = BillPaymentResources.string.confirmation_title), color = textMedium, fontSize = MaterialTheme.spacing.textSize.textSizeRef22)
                        Text(text = status,
                            style = MaterialTheme.styles.billPaymentDetailsRefHeader)
                        Text(
                            text = stringResource(
                                id = BillPaymentResources.string.bill_payment_cancel_label_ref_num,
                                transaction.pastTransactionReferenceNumber.toString()
                            ),
                            style = MaterialTheme.styles.billPaymentDetailsRefHeader,
                            modifier = Modifier.semantics {
                                contentDescription = referenceNumberDescription
                            })
                    }
                }
                Column(modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12)
                    .padding(top = MaterialTheme.spacing.generic.sizeRef40),
                    horizontalAlignment = Alignment.Start) {
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .padding(MaterialTheme.spacing.generic.sizeRef10)
                        .semantics(true) { },
                        horizontalAlignment = Alignment.Start) {
                        Text(text = stringResource(BillPaymentResources.string.label_amount),
                            style = MaterialTheme.styles.labelText)

                        // The currency passed to the formatter is always "CAD", whatever
                        // currencyCode the matched account has. If the formatter returns null, an
                        // empty Text is shown.
                        val formattedAmount = CurrencyUtils.formatCurrency(BigDecimal(transaction.amount.amount), "CAD")
                        Text(text = formattedAmount?.toString() ?: "")

                    }
                    Divider()
                    // The account name comes from formattedAccountType, using both the
                    // transaction's account type and its account id. The balance and label come
                    // from the lookups above.
                    AccountDisplayComponent(label = stringResource(BillPaymentResources.string.bill_payment_cancel_from_account_label),
                        accountNumber = transaction.fromAccountNumber,
                        accountName = formattedAccountType(transaction.fromAccountType, transaction.fromAccountId),
                        accountBalance = accountBalance,
                        accountBalanceLabel = formattedBalance,
                        currencyCode = currencyCode)

                    Divider()

                    // The payee's account number is shown as the subtitle beneath the payee name.
                    PayeeDetailsComponent(
                        label = stringResource(id = BillPaymentResources.string.bill_payment_payee_label),
                        title = transaction.payeeName,
                        subTitle = transaction.payeeAccountNumber)
                    Divider()
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .padding(MaterialTheme.spacing.generic.sizeRef10)
                        .semantics(true) { },
                        horizontalAlignment = Alignment.Start) {
                        Text(text = stringResource(id = BillPaymentResources.string.label_date),
                            style = MaterialTheme.styles.labelText)
                        // paymentDate is parsed with an ISO-style date-time pattern that ends in a
                        // zone offset, then reformatted with the long date format from the theme
                        // components.
                        Text(text = DateUtils.convertDate(
                            transaction.paymentDate,
                            "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                            dateFormatLong()
                        ))

                    }
                    Divider()
                    // One-off payments carry no frequency. For them the whole recurring section is
                    // skipped, including its rows and dividers.
                    if (transaction.upcomingTransactionFrequency != null) {
                        Column(modifier = Modifier
                            .fillMaxWidth()
                            .padding(MaterialTheme.spacing.generic.sizeRef10)
                            .semantics(true) { },
                            horizontalAlignment = Alignment.Start) {

                            Text(text = stringResource(id = BillPaymentResources.string.bill_payment_cancel_how_often),
                                style = MaterialTheme.styles.labelText)
                            Text(text = stringResource(id = Frequency.getFrequency(transaction.upcomingTransactionFrequency).resId))
                        }
                        Divider()
                        // Holds the resolved frequency label text, or an empty string if that
                        // resource's text is empty. Either branch yields the resource text itself.
                        val frequency = if(stringResource(id = Frequency.getFrequency(transaction.upcomingTransactionFrequency).resId).isEmpty()) "" else stringResource(id = Frequency.getFrequency(transaction.upcomingTransactionFrequency).resId)
                        // The count is turned into text; the end row below needs this text to be
                        // non-empty.
                        val endingAfter = transaction.upcomingTransactionCount.toString().ifEmpty { "" }

                        // The end row shows only when three things hold: the frequency label is
                        // non-empty, its upper-case form differs from the once string, and the
                        // count text is non-empty. Only the frequency side is upper-cased, so a
                        // match needs the once resource's text to equal that upper-case form. For
                        // example, "Weekly" becomes "WEEKLY", which differs, so a count of 5
                        // renders the "after" template filled with "5".
                        if (frequency.isNotEmpty() && frequency.uppercase() != stringResource(
                                id = BillPaymentResources.string.bill_payment_cancel_frequency_once
                            ) && endingAfter.isNotEmpty()
                        ) {
                            // This row is padded with rowPadding and neighbourGap rather than the
                            // sizeRef10 padding used by the other detail rows.
                            Column(
                                modifier = Modifier
                                    .padding(horizontal = ScreenHelpers.rowPadding(MaterialTheme))
                                    .padding(vertical = ScreenHelpers.neighbourGap(MaterialTheme))
                                    .semantics(true) { },
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = stringResource(id = BillPaymentResources.string.bill_payment_cancel_frequency_ends),
                                    style = MaterialTheme.styles.labelText
                                )
                                Text(
                                    text = stringResource(
                                        id = BillPaymentResources.string.bill_payment_cancel_frequency_after,
                                        endingAfter
                                    )
                                )
                            }

                        }
                        // This divider is drawn even when the end row is hidden. In that case it
                        // sits directly after the frequency row's divider.
                        Divider()
                    }
                }
            }
        // This box sits outside the scroll column, so the button stays at the bottom while the
        // details scroll.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(BankingTheme.colors.surfaceVariant)
                .padding(MaterialTheme.spacing.generic.sizeRef8),
            contentAlignment = Alignment.TopStart
        ) {
            // The button's width fraction comes from MiraTorLandingUtils.getFractionFloat, using
            // the current theme.
            CustomPrimaryButton(
                title = stringResource(BillPaymentResources.string.bill_payment_cancel_review_payments_button),
                onClick = reviewPaymentsAction,
                fillMaxWidthFraction = MiraTorLandingUtils.getFractionFloat(MaterialTheme)
            )
        }
    }


}


/**
 * Preview with sample data. The account id "id" does not match the transaction's fromAccountId, so
 * the preview shows the no-match path: a null balance and currency, and the not-available balance
 * label.
 */
@Preview()
@Composable
fun CancelBillPaymentConfirmationScreenPreview() {
    // Compact size means the screen uses the fixed edgeGap padding, so the fullWidth value passed
    // below has no effect on the layout here.
    val size = WindowSize.Compact
    val amount = Funds().apply {
        setAmount(BigDecimal(100))
    }
    val availableBalance = Funds().apply {
        setAmount(BigDecimal(100))
    }
    val categorization = Categorization("category",
        "subCategory",
        "extraSubCategory",
        "instance",
        "holding",
        "taxPlan",
        "domicile",
    )
    val subAccounts : List<Account> = emptyList()
    val statusType =  AccountStatusType.ACTIVE
    val type = AccountType.CHEQUING
    val ownerType = AccountOwnerType.INTERNAL_ACCOUNT
    // The blocked, lost/stolen and as-of dates are set to the current instant, so they change on
    // every preview render.
    val quickDetails = AccountQuickDetails().apply {
        liabilityType = AccountQuickDetails.LiabilityType.PERSONAL
        cardHolderType = AccountQuickDetails.CardHolderType.AUTHORIZED
        businessCardHolderRole = AccountQuickDetails.BusinessCardHolderRole.NONE
        spendLimitSet = false
        familyCardEnabled = false
        creditCardStatus = AccountQuickDetails.CreditCardStatus.UNBLOCKED
        blockedDate = Date.from(Instant.now())
        lostStolenDate = Date.from(Instant.now())
        asOfDate = Date.from(Instant.now())
        setInArrears(false)
        accessLevel = AccountQuickDetails.AccessLevel.ACCOUNT
        designation = "designation"
        statementConsent = false
        digitallyActive = false
    }

    val account = listOf(
        Account(
        accountId = "id",
        formattedAccountId = "12345",
        displayNickName = "nickname",
        displayBalance2 = amount,
        availableBalance = availableBalance,
        transit = "transit",
        formattedTransit = "123",
        children = subAccounts,
        quickDetails = quickDetails,
        statusType = statusType,
        ownerType =  ownerType,
        type = type,
        categorization = categorization,
    )
    )
    // The status "Upcoming" selects the processing message. The null frequency hides the recurring
    // section, and the empty reference number leaves the reference line with no digits.
    val transaction =  BillPaymentTransaction(
        transactionFunds = TransactionFunds("CAD", "10", null),
        payeeId = "998877",
        transactionId = "11223344",
        transactionType = "DEPOSIT",
        messageToPayee = "",
        status = "Upcoming",
        payeeAccountNumber = "John Doe",
        payeeAccountName = "",
        payeeBillerGroupId = null,
        payeeBillerGroupCode = "",
        payeeAssignedAccountNumber = "123123",
        fromAccountType = "98765",
        fromAccountId = "2022-10-31",
        pastTransactionReferenceNumber = "",
        upcomingTransactionFrequency = null
    )

        // The modifier parameter is left at its default here, so only the screen's own modifiers
        // apply.
        CancelBillPaymentConfirmationScreen(
            size  = size,
            fromAccount = account,
            transaction = transaction,
            reviewPaymentsAction = {},
            fullWidth = false)


}
