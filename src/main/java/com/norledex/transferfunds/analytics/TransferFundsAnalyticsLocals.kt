package com.norledex.transferfunds.analytics

import androidx.compose.runtime.staticCompositionLocalOf

/** The transfer analytics of the composition; the transfer screens provide it. */
val LocalTransferFundsAnalytics = staticCompositionLocalOf<TransferFundsAnalyticsTracking> {
    error("CompositionLocal LocalTransferFundsAnalytics must be provided!")
}

/** The same local, under the name some screens read it by. */
@get:JvmName("getLowerCaseLocalTransferFundsAnalytics")
val localTransferFundsAnalytics get() = LocalTransferFundsAnalytics
