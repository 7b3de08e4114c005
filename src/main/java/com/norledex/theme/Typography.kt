package com.norledex.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** The app's font family under its design-token name. */
val AppFontFamily: FontFamily = appFontFamily

/**
 * The text styles of one brand. BankingTheme provides the brand's set (cibcTypography or
 * simpliiTypography) and BankingTheme.typography reads it back.
 */
@Immutable
data class BankingTypography(
    val display: TextStyle,
    val headingExtraLarge: TextStyle,
    val displaySmall: TextStyle,
    val headingLarge: TextStyle,
    val heading: TextStyle,
    val headingSmall: TextStyle,
    val allCapsHeading: TextStyle,
    val body: TextStyle,
    val bodySemiBold: TextStyle,
    val bodyLink: TextStyle,
    val bodySemiBoldLink: TextStyle,
    val bodySmall: TextStyle,
    val bodySmallSemiBold: TextStyle,
    val caption: TextStyle,
    val captionSemiBold: TextStyle,
) {
    /** Plain running text: the body style. */
    val normalText: TextStyle get() = body

    /** Labels drawn at a fixed scale (initials in the profile icon): the semi-bold caption. */
    val labelRegular: LabelStyle get() = LabelStyle(base = captionSemiBold)

    @Immutable
    data class LabelStyle(val base: TextStyle)
}

val localTypography = staticCompositionLocalOf { cibcTypography }
