package com.norledex.theme.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.norledex.theme.appFontFamily

/**
 * Provides typography tokens including font styles named with the secureSysLight prefix.
 */
internal object CIBCTypographyTokens {

    /**
     * Native display style with medium weight — 40sp, 48sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeDisplay: TextStyle = TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 48.sp
    )

    /**
     * Native heading extra-large style with medium weight — 34sp, 44sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeHeadingXL: TextStyle = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 44.sp
    )

    /**
     * Native display small style with semi-bold weight — 30sp, 40sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeDisplayS: TextStyle = TextStyle(
        fontSize = 30.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 40.sp
    )

    /**
     * Native heading large style with medium weight — 28sp, 36sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeHeadingL: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 36.sp
    )

    /**
     * Native heading style with medium weight — 21sp, 28sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeHeading: TextStyle = TextStyle(
        fontSize = 21.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 28.sp
    )

    /**
     * Native heading small style with medium weight — 17sp, 24sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeHeadingS: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 24.sp
    )

    /**
     * Native all-caps heading style with medium weight — 15sp, 20sp line height, 0.1em letter spacing.
     */
    val secureSysLightTypeNativeAllCapsHeading: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.1.em,
        lineHeight = 20.sp
    )

    /**
     * Native body style with medium weight — 17sp, 24sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeBody: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 24.sp
    )

    /**
     * Native body semi-bold style — 17sp, semi-bold weight, 24sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeBodySemiBold: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 24.sp
    )

    /**
     * Native body link style with medium weight — 17sp, 24sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeBodyLink: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 24.sp
    )

    /**
     * Native body semi-bold link style with semi-bold weight — 17sp, 24sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeBodySemiBoldLink: TextStyle = TextStyle(
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 24.sp
    )

    /**
     * Native body small style with medium weight — 15sp, 20sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeBodyS: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 20.sp
    )

    /**
     * Native body small semi-bold style — 15sp, semi-bold weight, 20sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeBodySSemiBold: TextStyle = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 20.sp
    )

    /**
     * Native caption style with medium weight — 14sp, 20sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeCaption: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 20.sp
    )

    /**
     * Native caption semi-bold style — 14sp, semi-bold weight, 20sp line height, 0em letter spacing.
     */
    val secureSysLightTypeNativeCaptionSemiBold: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        letterSpacing = 0.em,
        lineHeight = 20.sp
    )
}
