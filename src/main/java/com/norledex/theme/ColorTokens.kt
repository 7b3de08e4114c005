package com.norledex.theme

import androidx.compose.ui.graphics.Color

// Design-token names as the design tool exports them (capitalised). Each stands for the same
// colour as its lower-case reference value in Color.kt.

val CibcSecureRefColorCibcCharcoal: Color = cibcSecureRefColorCibcCharcoal
val CibcSecureRefColorCibcLightGrey: Color = cibcSecureRefColorCibcLightGrey
val SecureSysLightColorSurfaceDefault: Color = secureSysLightColorSurfaceDefault
val SecureSysLightColorSurfaceTextSecondary: Color = secureSysLightColorSurfaceTextSecondary
val ColorCoreBanking: Color = colorCoreBanking
val CoolBlack: Color = coolBlack
val TextDark: Color = textDark

/** Background of rich tooltips: the dark charcoal behind body-two text. */
val BodyTwoColor: Color = cibcSecureRefColorCibcCharcoal
