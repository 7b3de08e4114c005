package com.norledex.edesauthmobile

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * CompositionLocal for providing the host app's error message lookup function.
 *
 * By default provides a pass-through that returns keys as-is.
 */
val localGetErrorMessage: ProvidableCompositionLocal<(String) -> String> =
    compositionLocalOf<(String) -> String> { { key: String -> key } }

/**
 * CompositionLocal for knowing the type of Authentication (NormalLogin, etc)
 */
val localIsMobileBankingLogin: ProvidableCompositionLocal<AuthenticationType> =
    compositionLocalOf<AuthenticationType> { AuthenticationType.NormalLogin }
/**
 * The default is a no-op. Analytics emitted outside a provider are silently dropped.
 */
val localAnalytics: ProvidableCompositionLocal<(EdesAuthAnalytics) -> Unit> =
    compositionLocalOf<(EdesAuthAnalytics) -> Unit> { {} }
/**
 * The default is also a no-op, so events raised without a provider are discarded.
 */
val localEvent: ProvidableCompositionLocal<(EdesAuthEvent) -> Unit> =
    compositionLocalOf<(EdesAuthEvent) -> Unit> { {} }
