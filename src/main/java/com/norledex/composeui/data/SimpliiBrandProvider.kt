package com.norledex.composeui.data

import androidx.compose.runtime.staticCompositionLocalOf

/** Tells composables whether the app runs as the Simplii brand. */
interface SimpliiBrandChecker {
    val isSimplii: Boolean
}

/** The brand as the host decided it (from its brand use case). */
data class SimpliiBrandProviderImp(override val isSimplii: Boolean) : SimpliiBrandChecker

/** The brand checker of the screen; CIBC unless a host provides another. */
val LocalSimpliiBrandChecker = staticCompositionLocalOf<SimpliiBrandChecker> { SimpliiBrandProviderImp(false) }
