/*
 * Records the payments history state with the bill payment analytics tracker, using a fixed state
 * key.
 */
package com.norledex.billpayment.ui.navigation

import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking

fun trackPaymentsHistoryState(billPaymentsAnalytics:BillPaymentsAnalyticsTracking) {
    billPaymentsAnalytics.trackBillPaymentState("payments-history")
}
