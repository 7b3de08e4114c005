@file:JvmName("BrazeCustomEventLoggerKt")

package com.norledex.android.mobi.banking.modules.appboy

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this without a provider fails at once with an error.
 */
val localBrazeCustomEventLogger: ProvidableCompositionLocal<BrazeCustomEventLogger> = staticCompositionLocalOf {
    error("No BrazeCustomEventLogger provided")
}

/** The same composition local under the name the bill payment screens read. */
val LocalBrazeCustomEventLogger: ProvidableCompositionLocal<BrazeCustomEventLogger>
    @JvmName("getBillPaymentsBrazeCustomEventLogger") get() = localBrazeCustomEventLogger
