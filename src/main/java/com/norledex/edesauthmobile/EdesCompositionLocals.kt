package com.norledex.edesauthmobile

import androidx.compose.runtime.ProvidableCompositionLocal

/*
 * The EDES composition locals under their Compose-style names (Local...), as the screens read
 * them; the same locals as in EdesLocalProviders.kt.
 */

val LocalGetErrorMessage: ProvidableCompositionLocal<(String) -> String> get() = localGetErrorMessage

val LocalIsMobileBankingLogin: ProvidableCompositionLocal<AuthenticationType> get() = localIsMobileBankingLogin

val LocalAnalytics: ProvidableCompositionLocal<(EdesAuthAnalytics) -> Unit> get() = localAnalytics

val LocalEvent: ProvidableCompositionLocal<(EdesAuthEvent) -> Unit> get() = localEvent
