/*
 * Shows the result of a submitted bill payment: a completion banner, the reference number, amount,
 * source account, payee, date, frequency and ending, an optional offer teaser, and two navigation
 * buttons pinned at the bottom. It gets a CancelBillPaymentsViewModel through Hilt and recomposes
 * from its uiState, which drives the optional cancel flow. The cancel link calls
 * verifyOutsideCutoffTime. The verification dialog is shown only while displayValidation is true,
 * and its confirm button calls cancelBillPayment. Once the state reports
 * billPaymentCanceledSuccessfully with the dialog closed, the whole layout is replaced by the
 * cancellation confirmation screen. A preview function renders the screen with sample data and
 * cancelling turned off.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.BillPaymentTransaction
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.databinding.LayoutOfferTeaserBinding
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.views.components.CancelBillPaymentVerificationDialog
import com.norledex.billpayment.ui.views.components.PayeeListDisplay
import com.norledex.billpayment.ui.views.screens.AccountDisplay
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentConfirmationScreen
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.dateFormatLong
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountQuickDetails
import com.norledex.ebanking.models.Categorization
import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.models.Offer
import com.norledex.ebanking.types.AccountOwnerType
import com.norledex.ebanking.types.AccountStatusType
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.BankingTheme
import com.norledex.theme.neutralWhite
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.theme.text
import com.norledex.theme.textMedium
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.AccessibilityUtils

import java.math.BigDecimal
import java.time.Instant
import java.util.Calendar
import java.util.Date

/**
 * navController and windowSize are nullable so the preview can render without navigation.
 * billPaymentData is the transaction the cancel flow works on; when it is null, neither the cancel
 * link nor the verification dialog appears. isNewPaymentNow picks the banner text colour and which
 * view model converter formats startDate, isPaymentSameDay only picks the primary button label,
 * and featureFlagCancelBillPayments gates the cancel link.
 */
@Composable
fun BillPaymentConfirmationScreen(
    navController: NavController?,
    windowSize: WindowSize?,
    fromAccount: Account?,
    payee: Payee?,
    offer: Offer?,
    confirmedPayment: Payment,
    billPaymentData: BillPaymentTransaction?,
    accounts: List<Account>,
    accountAction: () -> Unit,
    newBillPaymentAction: () -> Unit,
    isNewPaymentNow: Boolean = true,
    isPaymentSameDay: Boolean = false,
    featureFlagCancelBillPayments: Boolean
) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so cancel state
    // such as displayValidation survives recomposition instead of being recreated on each redraw.
    val hiltViewModel: CancelBillPaymentsViewModel = hiltViewModel()
    // Reading uiState.value below subscribes this composable, so every state emission recomposes
    // it and can switch between the confirmation layout and the cancellation screen.
    val uiState = hiltViewModel.uiState.collectAsState()
    val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current
    val brazeLogger = LocalBrazeCustomEventLogger.current
    // Reports the confirmation page once to analytics and Braze
    LaunchedEffect(Unit) {
        // The values are normalised before sending. The reference number is lowercased. The
        // account subCategory is lowercased with underscores turned into hyphens, so "SOME_TYPE"
        // becomes "some-type". The amount string is parsed as a double, so "25.50" gives 25.5,
        // while a null or non-numeric amount gives 0.0.
        billPaymentsAnalytics.trackBillPaymentNewPaymentStateData(
            name = "confirmation",
            isTransactionComplete = true,
            stepNumber = 4,
            id = confirmedPayment.referenceNumber?.lowercase(),
            from = fromAccount?.categorization?.subCategory?.lowercase()?.replace("_", "-"),
            to = "external",
            amount = confirmedPayment.amount?.toDoubleOrNull() ?: 0.0,
            units = 1,
            frequency = confirmedPayment.frequency?.lowercase(),
            eventName = "pay_bill"
        )
        // The custom event carries a fixed name and is logged right after the analytics call in
        // the same effect. Because the effect is keyed on Unit, it runs again only if the screen
        // leaves and re-enters composition.
        brazeLogger.logCustomAppBoyEvent("BillPaymentConfirmationLandingPageCampaign")
    }
    // Both checks are needed. A successful cancel switches screens only once displayValidation is
    // false, so the confirmation layout and its dialog stay on screen until the validation step is
    // closed.
    if (uiState.value.billPaymentCanceledSuccessfully && !uiState.value.displayValidation) {
        // The view model's selectedTransaction is preferred, and billPaymentData is the fallback.
        // Review payments pops the back stack, which does nothing when navController is null.
        CancelBillPaymentConfirmationScreen(
            size = windowSize,
            fromAccount = accounts,
            transaction = uiState.value.selectedTransaction ?: billPaymentData!!,
            reviewPaymentsAction = { navController?.popBackStack() },
            fullWidth = true
        )
    } else {
        // The outer column fills the height. The inner scrolling column takes the leftover space
        // through weight, so the button row below it stays visible however long the details are.
        Column(
            modifier = Modifier
                .background(color = neutralWhite)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The banner holds the status icon and the heading texts stacked in one centred
                // Box. The extra bottom padding gives room for the icon's downward offset.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(secureSysLightColorSurfaceDefault)
                        .padding(MaterialTheme.spacing.generic.sizeRef12)
                        .padding(bottom = MaterialTheme.spacing.generic.sizeRef40),
                    contentAlignment = Alignment.Center
                ) {
                    // offset moves only where the icon is drawn, not the space it takes in layout,
                    // so the icon can extend past the banner's lower edge without pushing the
                    // texts.
                    Image(
                        painterResource(id = R.drawable.ic_status_completed_large),
                        null,
                        modifier = Modifier
                            .offset(y = 80.dp)
                            .padding(top = MaterialTheme.spacing.generic.sizeRef14)
                    )
                    Column(
                        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef14),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // For a new immediate payment both banner lines use textMedium; otherwise
                        // they use the regular text colour.
                        Text(
                            text = stringResource(id = R.string.billpayment_subtitle_text_confirmation),
                            color = if (isNewPaymentNow) textMedium else text,
                            fontSize = MaterialTheme.spacing.textSize.textSizeRef22
                        )
                        Text(
                            text = stringResource(
                                id = R.string.payment_confirmed_message
                            ),
                            color = if (isNewPaymentNow) textMedium else text
                        )
                        // The cancel link is only offered for a payment that can still be cancelled
                        if (isNewPaymentNow && billPaymentData != null && featureFlagCancelBillPayments) {
                            // The description is resolved here because stringResource is
                            // composable and cannot be called inside the non-composable semantics
                            // block below.
                            val description =
                                stringResource(id = R.string.cancel_this_payment_accessibility)
                            // The click offset passed to onClick is ignored, so a tap anywhere on
                            // the link starts the flow. The tap does not cancel directly: it asks
                            // the view model to check the cutoff time, and the actual cancel
                            // happens only from the dialog's confirm button.
                            ClickableText(
                                modifier = Modifier
                                    .padding(MaterialTheme.spacing.generic.sizeRef14)
                                    .semantics {
                                        contentDescription = description
                                    },
                                text = buildAnnotatedString {
                                    withStyle(
                                        style = SpanStyle(
                                            color = colorResource(id = R.color.text_color_red),
                                            textDecoration = TextDecoration.Underline
                                        )
                                    ) {
                                        append(stringResource(id = R.string.cancel_this_payment))
                                    }
                                },
                                style = BankingTheme.typography.bodyLink,
                                onClick = {
                                    hiltViewModel.verifyOutsideCutoffTime()
                                })
                        }
                    }
                }
                // The dialog is composed inline in the scrolling column. It appears only when
                // there is a transaction to cancel and the state asks for validation.
                if (billPaymentData != null) {
                    if (uiState.value.displayValidation) {
                        // A vertically scrolling parent gives its children unbounded height, so
                        // the dialog's height is capped at the screen height from the
                        // configuration. On an 800dp-tall screen, for example, the dialog content
                        // measures at most 800dp.
                        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
                        val modifierWithMaxHeight = Modifier.heightIn(max = screenHeight)
                        // hideDialog is a no-op, so the dialog closes only through state changes
                        // caused by its two buttons. The disagree button passes the same
                        // billPaymentData to disableCancelButton.
                        CancelBillPaymentVerificationDialog(
                            override = modifierWithMaxHeight,
                            billPaymentTransaction = billPaymentData,
                            ebAccounts = accounts,
                            buttonOnCheckId = { hiltViewModel.cancelBillPayment() },
                            buttonOnDisagree = { hiltViewModel.disableCancelButton(billPaymentData) },
                            isOutSideCutOffTimeValue = uiState.value.outSideCutOffTime,
                            hideDialog = {}
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12)
                        .padding(top = MaterialTheme.spacing.generic.sizeRef40),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Spacer(
                            modifier = Modifier.weight(
                                weight = MaterialTheme.spacing.fractions.floatRef0_333
                            )
                        )
                        // Screen readers hear the label followed by the reference number read
                        // digit by digit, rather than as one large number.
                        val description = (stringResource(id = R.string.accessibility_reference_number)
                                + AccessibilityUtils.toNumbersReadIndividually(confirmedPayment.referenceNumber.toString()))
                        Text(
                            text = stringResource(
                                id = R.string.confirmation_label_ref_num,
                                confirmedPayment.referenceNumber.toString()
                            ),
                            modifier = Modifier.semantics {
                                contentDescription = description
                            },
                            style = MaterialTheme.styles.labelText
                        )
                    }

                    Column(
                        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(id = R.string.label_amount),
                                style = MaterialTheme.styles.labelText
                            )
                        }
                        // The amount string is parsed into a BigDecimal and formatted as "CAD". If
                        // the formatter returns null, an empty text is shown.
                        val formattedCurrency =
                            CurrencyUtils.formatCurrency(BigDecimal(confirmedPayment.amount), "CAD")
                        val currency = formattedCurrency?.toString() ?: ""
                        Text(text = currency)
                    }
                    Divider()
                    // The account and payee rows accept nullable values. The payee row is built
                    // with isClickable false, so it cannot be tapped on this screen.
                    AccountDisplay(
                        fromAccount,
                        Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef12),
                        label = stringResource(id = R.string.from_account_label)
                    )
                    Divider()
                    PayeeListDisplay(
                        payee,
                        Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef12),
                        label = stringResource(id = R.string.bill_payment_payee_label),
                        isClickable = false
                    )
                    Divider()
                    Column(
                        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.label_date),
                            style = MaterialTheme.styles.labelText
                        )
                        // Both converters receive the same startDate string; isNewPaymentNow only
                        // chooses which view model method formats it.
                        val date =
                            if (isNewPaymentNow) hiltViewModel.convertDate(confirmedPayment.startDate)
                            else hiltViewModel.convertEnglishDate(confirmedPayment.startDate)
                        Text(
                            text = date
                        )
                    }
                    Divider()
                    Column(
                        modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.label_frequency_form),
                            style = MaterialTheme.styles.labelText
                        )
                        // The stored frequency code is mapped to its Frequency entry, whose resId
                        // supplies the label shown.
                        Text(
                            text = stringResource(
                                id = Frequency.getFrequency(
                                    confirmedPayment.frequency
                                ).resId
                            )
                        )
                    }
                    Divider()
                    // The ending section appears only for payments whose frequency code differs
                    // from the one-time code, since a single payment has no ending.
                    if (confirmedPayment.frequency != Frequency.ONCE.code) {
                        Column(
                            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef10),
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(id = R.string.confirmation_header_ending),
                                style = MaterialTheme.styles.labelText
                            )
                            // Each stop condition code renders its own text. A code matching none
                            // of the three branches leaves the Ending header with no value under
                            // it.
                            when (confirmedPayment.stopCondition) {
                                // endDate is parsed with the given date-time-with-offset pattern
                                // and reformatted in the long display format from dateFormatLong
                                // before filling the end date string.
                                StopCondition.DATE.code -> Text(
                                    text = stringResource(
                                        id = R.string.bill_payment_end_date_formatted,
                                        DateUtils.convertDate(
                                            confirmedPayment.endDate,
                                            "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                                            dateFormatLong()
                                        )
                                    )
                                )

                                // transfersCount fills the count placeholder, so a count of 5
                                // gives the "number of payments" label with 5.
                                StopCondition.NUMBER.code -> Text(
                                    text = stringResource(
                                        id = R.string.confirmation_frequency_label_num_payments,
                                        confirmedPayment.transfersCount
                                    )
                                )

                                StopCondition.NEVER.code -> Text(text = stringResource(id = R.string.label_never))
                            }
                        }
                    }
                    Divider()
                }
                // Inside let, offer is non-null. AndroidViewBinding inflates the teaser layout
                // once, and its update block rebinds the offer on each recomposition.
                offer?.let {
                    Box(
                        modifier = Modifier.padding(
                            horizontal = MaterialTheme.spacing.generic.sizeRef12,
                            vertical = MaterialTheme.spacing.generic.sizeRef10
                        ),
                        contentAlignment = Alignment.TopStart,
                        content = {
                            AndroidViewBinding(
                                LayoutOfferTeaserBinding::inflate,
                                update = {
                                    offerTeaser.bind(offer)
                                }
                            )
                        })
                }
            }
            // The button box sits outside the scrolling column, so both buttons stay at the bottom
            // while the details scroll.
            Box(
                modifier = Modifier.background(Color.Transparent),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .padding(vertical = MaterialTheme.spacing.generic.sizeRef12)
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    CustomSecondaryButton(
                        text = stringResource(id = R.string.confirmation_button_accounts),
                        onButtonClick = { accountAction() },
                        width = MaterialTheme.spacing.fractions.floatRef0_5
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef10))
                    // The label reads transactions for a same-day payment and pay bills otherwise.
                    // Both labels call the same newBillPaymentAction.
                    CustomPrimaryButton(
                        text = if (isPaymentSameDay) {
                            stringResource(id = R.string.confirmation_button_transactions)
                        } else {
                            stringResource(id = R.string.confirmation_button_pay_bills)
                        },
                        onButtonClick = newBillPaymentAction,
                        width = MaterialTheme.spacing.fractions.floatRef0_333
                    )
                }
            }
        }
    }
}

/**
 * Renders the screen with sample data. billPaymentData is null and the flag is false, so the
 * preview shows no cancel link or dialog. The frequency is one-time, so the ending section is
 * hidden.
 */
@Preview
@Composable
fun BillPaymentConfirmationScreenPreview() {
    val fundsBalance = Funds()
    fundsBalance.amount = BigDecimal(100)
    val fundsPhoneBalance = Funds()
    fundsPhoneBalance.amount = BigDecimal(100)
    val accountPosition = Categorization(
        "category",
        "subCategory",
        "extraSubCategory",
        "instance",
        "holding",
        "taxPlan",
        "domicile"
    )
    // The account is built positionally from the two Funds values and the sample categorization.
    // Its quick details describe an unblocked, non-arrears account, with every date set to the
    // current moment.
    val account = Account(
        "id",
        "12345",
        null,
        null,
        "nickname",
        null,
        fundsBalance,
        fundsPhoneBalance,
        "transit",
        "123",
        emptyList(),
        null,
        AccountQuickDetails().apply {
            liabilityType = AccountQuickDetails.LiabilityType.PERSONAL
            cardHolderType = AccountQuickDetails.CardHolderType.AUTHORIZED
            businessCardHolderRole = AccountQuickDetails.BusinessCardHolderRole.NONE
            spendLimitSet = false
            familyCardEnabled = false
            creditCardStatus = AccountQuickDetails.CreditCardStatus.UNBLOCKED
            blockedDate = Date.from(Instant.now())
            lostStolenDate = Date.from(Instant.now())
            asOfDate = Date.from(Instant.now())
            isInArrears = false
            accessLevel = AccountQuickDetails.AccessLevel.ACCOUNT
            designation = "designation"
            statementConsent = false
            digitallyActive = false
        },
        AccountStatusType.ACTIVE,
        0,
        AccountOwnerType.INTERNAL_ACCOUNT,
        AccountType.CHEQUING,
        accountPosition
    )
    // The sample name keeps its trailing space as given.
    val payee = Payee(
        id = "1cc0d8d3e46b3fcb060bc96f1644240db9e920ca777e6d4446ca447c0ab1dea1",
        name = "ABC COMMUNICATIONS ",
        account = "abc abc abc",
        lastPaymentAmount = "11.0",
        lastPaymentDate = "2022-09-09T00:00:00-04:00"
    )
    // Start and end dates are both today's date formatted "yyyy-MM-dd". With frequency ONCE and
    // stop condition NEVER, only the single-payment rows are drawn.
    val payment =
        Payment(
            accountToken = "1234",
            payeeToken = "4321",
            transferOccurrencesLimit = "1",
            frequency = Frequency.ONCE.code,
            startDate = DateUtils.formatDate(Date(), "yyyy-MM-dd"),
            stopCondition = StopCondition.NEVER.code,
            transfersCount = 0,
            endDate = DateUtils.formatDate(Calendar.getInstance().time, "yyyy-MM-dd")
        )
        // isNewPaymentNow and isPaymentSameDay keep their defaults, true and false. As a result,
        // the banner uses textMedium, the date goes through convertDate, and the primary button
        // shows the pay bills label.
        BillPaymentConfirmationScreen(
            navController = null,
            windowSize = null,
            accounts = emptyList(),
            fromAccount = account,
            payee = payee,
            offer = null,
            confirmedPayment = payment,
            billPaymentData = null,
            accountAction = {},
            newBillPaymentAction = {},
            featureFlagCancelBillPayments = false
        )
}
