/*
 * Defines a fixed set of Compose TextStyle values that all share appFontFamily, each setting its
 * own font size, weight, line height and letter spacing. The object holds no mutable state, and
 * each style is built once, on first access to the object. Callers can pass a style straight to
 * text composables or merge it with another style. Letter spacing is given in sp, so it is a fixed
 * amount that does not scale with the style's font size.
 */
package com.norledex.theme.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.norledex.theme.appFontFamily

/**
 * Provides typography tokens using the appFontFamily.
 *
 * Each text style is defined with a specific font size, weight, line height, and letter spacing.
 */
internal object SimpliiTypographyTokens {

    /**
     * Largest size in the set: 37sp text on a 44sp line leaves 7sp of leading.
     */
    val display = TextStyle(
        fontSize = 37.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 44.sp
    )

    val headingExtraLarge = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = appFontFamily,
        letterSpacing = 0.21.sp,
        lineHeight = 42.sp,
    )

    /**
     * At 29sp this sits between headingExtraLarge (34sp) and headingLarge (26sp) in size.
     */
    val displaySmall = TextStyle(
        fontSize = 29.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = 0.38.sp,
        lineHeight = 40.sp,
    )

    val headingLarge = TextStyle(
        fontSize = 26.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = appFontFamily,
        letterSpacing = 0.21.sp,
        lineHeight = 36.sp,
    )

    val heading = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.17.sp,
        lineHeight = 28.sp,
    )

    val headingSmall = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 24.sp,
    )

    /**
     * 1.6sp of tracking on 14sp text is about 0.11em, far wider than any other style here. The
     * style does not change letter case, so callers must uppercase the text themselves.
     */
    val allCapsHeading = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = appFontFamily,
        letterSpacing = 1.6.sp,
        lineHeight = 20.sp
    )

    /**
     * Negative spacing tightens the text, shrinking each character advance by 0.24sp.
     */
    val body = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = appFontFamily,
        letterSpacing = (-0.24).sp,
        lineHeight = 20.sp,
    )

    val bodySemiBold = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = 0.12.sp,
        lineHeight = 20.sp,
    )

    /**
     * Differs from body only in its 23sp line height. No color or underline is set, so callers add
     * any link styling.
     */
    val bodyLink = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = appFontFamily,
        letterSpacing = (-0.24).sp,
        lineHeight = 23.sp,
    )

    val bodySemiBoldLink = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = 0.12.sp,
        lineHeight = 23.sp,
    )

    val bodySmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = appFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 20.sp,
    )

    val bodySmallSemiBold = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.12.sp,
        lineHeight = 20.sp,
    )

    /**
     * caption and captionSemiBold differ only in weight: Normal versus Medium.
     */
    val caption = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = appFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 20.sp,
    )

    val captionSemiBold = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.sp,
        lineHeight = 20.sp,
    )
}
