package com.norledex.transferfunds

import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the transfer screens run in the CIBC build; false unless provided. */
val LocalCIBCCheck = staticCompositionLocalOf { false }

/** The same local, under the name some screens read it by. */
@get:JvmName("getLowerCaseLocalCIBCCheck")
val localCIBCCheck get() = LocalCIBCCheck
