/*
 * Supplies the bill-payment analytics tracker through Compose; reading it where no value was
 * provided throws an IllegalStateException via error.
 */
@file:JvmName("AnalyticsProviderKt")

package com.norledex.billpayment.analytics.tracking

import androidx.compose.runtime.staticCompositionLocalOf

val localBillPaymentsAnalytics =
    staticCompositionLocalOf<BillPaymentsAnalyticsTracking> {
        error("CompositionLocal localAnalyticsTracking must be provided!")
    }
