package com.norledex.billpayment.analytics.tracking

/** The bill payment analytics local ([localBillPaymentsAnalytics]), under the name some screens read it by. */
val LocalBillPaymentsAnalytics get() = localBillPaymentsAnalytics
