/*
 * Renders the tablet portrait bill payment form as a tab strip above a body picked by
 * selectedTabIndex. Tab titles come from string resources, and the third, autopay, title is added
 * only when autopay is both active and eligible. Tab taps go back through tabletTabIndex, so the
 * caller owns and feeds back the selected index. Index 0, 1 or 2 shows the single-payment,
 * multiple-payment or autopay body, and payment edits, confirmation and navigation pass straight
 * through as callbacks. On entering composition it logs two analytics steps and one Braze event.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.banking.modules.appboy.BrazeCustomEventLogger
import com.norledex.android.mobi.banking.modules.appboy.localBrazeCustomEventLogger
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.localBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.views.components.BillPaymentTabletTabsNeedMoreInfo
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.coolBlack
import com.norledex.theme.inputColor
import com.norledex.theme.simpliiLimeGreen
import com.norledex.theme.spacing

@Composable
fun PayABillFormTabletPortraitScreen(
    launchNeedMoreInfo: () -> Unit,
    uiState: BillPaymentUiState.BillPayment,
    payeeListState: ManagePayeesUiState.FetchPayeeListUiLoaded,
    updateSinglePayment: (Payment) -> Unit,
    addBillPaymentRow: () -> Unit,
    updateBillPayment: (Pair<Int, Payment>) -> Unit,
    deleteBillPayment: (Pair<Int, Payment>) -> Unit,
    nextAction: (Boolean) -> Unit,
    onDismissVerification: () -> Unit,
    onConfirmPayment: () -> Unit,
    isAutopayActive: Boolean,
    onClear: () -> Unit,
    tabletTabIndex: (Int) -> Unit,
    selectedTabIndex: Int,
    isAutopayEligible: Boolean,
    viewModel: BillPaymentViewModel,
    linkToPay: (String) -> Unit
) {
    val singleTitle = stringResource(id = R.string.billpayment_subtitle_tabs_title_single)
    val multipleTitle = stringResource(id = R.string.billpayment_subtitle_tabs_title_multiple)
    // Stays null unless both flags are true, so that listOfNotNull can drop it and the strip shows
    // two tabs instead of three.
    val autopayTitle = if (isAutopayActive && isAutopayEligible) {
        stringResource(id = R.string.billpayment_subtitle_tabs_title_autopay)
    } else {
        null
    }

    // Example: isAutopayActive true and isAutopayEligible false give two titles, so only indices 0
    // and 1 have a tab.
    val titles = listOfNotNull(singleTitle, multipleTitle, autopayTitle)
    val tracking = localBillPaymentsAnalytics.current
    // Uses the same two-flag test as the titles, so the start padding follows the tab count:
    // sizeRef30 with three tabs, sizeRef140 with two.
    val padding = if (isAutopayActive && isAutopayEligible)
        MaterialTheme.spacing.generic.sizeRef30
    else
        MaterialTheme.spacing.generic.sizeRef140

    val logger: BrazeCustomEventLogger = localBrazeCustomEventLogger.current
    // Keyed on Unit, so it runs once when this screen enters composition and not on each
    // recomposition or tab change. The steps are sent in order, select-payees as step 1 and then
    // details as step 2, followed by the Braze event.
    LaunchedEffect(Unit) {
        tracking.trackBillPaymentNewPaymentStateData(
            name = "select-payees",
            isFormView = true,
            stepNumber = 1,
            eventName = "pay_bill",
        )
        tracking.trackBillPaymentNewPaymentStateData(
            name = "details",
            stepNumber = 2,
            eventName = "pay_bill",
        )
        logger.logCustomAppBoyEvent("BillPaymentsPayABillLandingPageCampaign")
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The background colour depends on isAutopayActive alone, not on eligibility.
        Row(
            modifier = Modifier
                .background(color = if (isAutopayActive) inputColor else coolBlack)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = Modifier
                    .weight(weight = MaterialTheme.spacing.fractions.floatRef2)
                    .padding(start = padding)
                    .drawWithContent {
                        if (isAutopayActive) {
                            drawContent()
                        }
                    },
                backgroundColor = Color.Transparent,
                contentColor = if (isAutopayActive) colorCoreBanking else simpliiLimeGreen,
                indicator = { tabPositions ->
                    BillPaymentTabIndicator(index = selectedTabIndex, tabPositions = tabPositions)
                },
                divider = {},
                tabs = {
                    titles.forEachIndexed { index, title ->
                        PayBillSubTabItem(
                            title = title,
                            index = index,
                            isAutoPayActive = isAutopayActive,
                            currentIndex = selectedTabIndex,
                            onItemSelected = tabletTabIndex
                        )
                    }
                },
            )

            // The need-more-info control switches between two-column and single layout on
            // eligibility. Without autopay, a fixed sizeRef80 spacer fills the end of the row
            // instead.
            if (isAutopayActive) {
                BillPaymentTabletTabsNeedMoreInfo(
                    isTwoColumnDynamicLayout = isAutopayEligible,
                    launchNeedMoreInfo = launchNeedMoreInfo
                )
            } else {
                Spacer(
                    modifier = Modifier.width(MaterialTheme.spacing.generic.sizeRef80)
                )
            }
        }
        // The when has no else branch, so an index outside 0 to 2 renders no body. It also does
        // not check the number of titles, so index 2 shows the autopay body even when only two
        // tabs exist.
        when (selectedTabIndex) {
            // isProgressShow receives the autopay-active flag, not a loading state.
            0 -> PaySingleBillPortraitScreen(
                uiState = uiState,
                payees = payeeListState.payees,
                updateSinglePayment = updateSinglePayment,
                isProgressShow = isAutopayActive,
                onDismissVerification = onDismissVerification,
                onConfirmPayment = onConfirmPayment,
                nextAction = nextAction,
                onClear = onClear,
                viewModel = viewModel,
                linkToPay = linkToPay
            )

            // paymentMethodBankAccountType is a Boolean here and is passed isAutopayActive.
            1 -> PayMultipleBillsScreen(
                paymentMethodBankAccountType = isAutopayActive,
                nextAction = nextAction,
                billPaymentUiState = uiState,
                addBillPaymentRow = addBillPaymentRow,
                updateMultipleBillPayment = updateBillPayment,
                deleteMultipleBillPayment = deleteBillPayment,
                onDismissVerification = onDismissVerification,
                onConfirmPayment = onConfirmPayment,
                onClear = onClear,
                viewModel = viewModel
            )

            // Takes no arguments, so none of the form state or callbacks reach the autopay body.
            2 -> AutoPayBillTabletScreen()
        }
    }
}
