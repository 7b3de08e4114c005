package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking

/**
 * Tracks the filter chosen on the payment history (the interaction name carries the filter, such
 * as "cibc:olb:payment-history:filter:<payee>").
 */
fun BillPaymentsAnalyticsTracking.trackPaymentHistoryFilter(interactionName: String) =
    trackBillPaymentAction(interactionName)
