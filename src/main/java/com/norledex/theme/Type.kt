/*
 * Defines the app's text styles as top-level Compose TextStyle values that all use appFontFamily
 * and differ only in weight, size, line height and letter spacing. Every public style except
 * secureSysLightTypeNativeDisplay is a getter, so each read builds a new TextStyle from the
 * current appFontFamily value. secureSysLightTypeNativeDisplay instead hands out the one private
 * displayStyle instance, which is built once when the file's properties are initialized. Because
 * every size is in sp, text and line heights scale together with the user's font-size setting.
 */
package com.norledex.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Built once and shared, so appFontFamily is read only at initialization;
 * secureSysLightTypeNativeDisplay is the only public way to reach it.
 */
private val displayStyle: TextStyle = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 40.sp,
    lineHeight = 48.sp,
    letterSpacing = 0.sp,
)
/**
 * Line height 40sp on 29sp text leaves 11sp of leading, while letterSpacing adds 0.38sp between
 * glyphs.
 */
public val bigTitle: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize = 29.sp,
    lineHeight = 40.sp,
    letterSpacing = 0.38.sp,
)
/**
 * Shares size, line height and spacing with headline below, so the two differ only in weight:
 * Normal here, SemiBold there.
 */
public val body: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 17.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.12.sp,
)
public val bodyMedium: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 16.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.sp
)
/**
 * Uses a 25sp line height where bodyMedium, at the same 16sp size, uses 24sp, so callout
 * paragraphs sit 1sp looser per line.
 */
public val callout: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    lineHeight = 25.sp,
    letterSpacing = 0.sp
)
public val caption: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 13.sp,
    lineHeight = 20.sp,
    letterSpacing = 0.sp,
)
public val headline: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize = 17.sp,
    lineHeight = 24.sp,
    letterSpacing = 0.12.sp
)
/**
 * Much wider tracking than the other styles: 1.76sp on 14sp text is about 0.126em.
 */
public val headline2: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 14.sp,
    lineHeight = 21.sp,
    letterSpacing = 1.76.sp,
)
public val largeTitle: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 32.sp,
    lineHeight = 42.sp,
    letterSpacing = 0.37.sp
)
/**
 * Sets no underline or colour, so anything that marks a link has to come from the caller; 24sp on
 * 14sp text gives 10sp of leading.
 */
public val link: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 24.sp,
    letterSpacing = 0.sp
)
/**
 * The secureSysLightTypeNative group uses zero letter spacing everywhere except AllCapsHeading.
 */
public val secureSysLightTypeNativeActiveTabLabel: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 20.sp,
    letterSpacing = 0.sp
)
public val secureSysLightTypeNativeAllCapsHeading: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 15.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 20.sp,
    letterSpacing = 0.1.sp
)
public val secureSysLightTypeNativeBody: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 17.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 24.sp,
    letterSpacing = 0.sp
)
/**
 * Its values match secureSysLightTypeNativeBody, but each getter builds its own object, so editing
 * one leaves the other unchanged.
 */
public val secureSysLightTypeNativeBodyLink: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 17.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 24.sp,
    letterSpacing = 0.sp
)
/**
 * The S variants drop to 15sp text with a 20sp line height, while the unsuffixed body styles use
 * 17sp with 24sp.
 */
public val secureSysLightTypeNativeBodyS: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 15.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 20.sp,
    letterSpacing = 0.sp
)
public val secureSysLightTypeNativeBodySSemiBold: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 15.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 20.sp,
    letterSpacing = 0.sp
)
public val secureSysLightTypeNativeBodySemiBold: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 17.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 24.sp,
    letterSpacing = 0.sp
)
public val secureSysLightTypeNativeBodySemiBoldLink: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 17.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 24.sp,
    letterSpacing = 0.sp
)
public val secureSysLightTypeNativeCaption: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 20.sp,
    letterSpacing = 0.sp
)
/**
 * Unlike its siblings, this returns the same object on every read, a 40sp Medium style with a 48sp
 * line height.
 */
public val secureSysLightTypeNativeDisplay: TextStyle get() = displayStyle
/**
 * SemiBold at 30sp gives it more weight than the 40sp display style, with a tighter 40sp line
 * height.
 */
public val secureSysLightTypeNativeDisplayS: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 30.sp,
    fontWeight = FontWeight.SemiBold,
    lineHeight = 40.sp,
    letterSpacing = 0.sp
)
/**
 * Heading sizes in this group run 17, 21, 28 and 34sp across S, unsuffixed, L and XL.
 */
public val secureSysLightTypeNativeHeading: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 21.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 28.sp,
    letterSpacing = 0.sp
)
public val secureSysLightTypeNativeHeadingL: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 28.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 36.sp,
    letterSpacing = 0.sp
)
public val secureSysLightTypeNativeHeadingS: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 17.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 24.sp,
    letterSpacing = 0.sp
)
public val secureSysLightTypeNativeHeadingXL: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontSize = 34.sp,
    fontWeight = FontWeight.Medium,
    lineHeight = 44.sp,
    letterSpacing = 0.sp
)
/**
 * Its 23sp line height differs from subheadSemiBold's 22sp at the same 15sp size, so swapping
 * between the two shifts line spacing.
 */
public val subhead: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 15.sp,
    lineHeight = 23.sp,
    letterSpacing = 0.1.sp,
)
public val subheadMedium: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 14.sp,
    lineHeight = 20.sp,
    letterSpacing = 0.12.sp
)
public val subheadSemiBold: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize = 15.sp,
    lineHeight = 22.sp,
    letterSpacing = 0.14.sp
)
/**
 * The title1, title2 and title3 sizes step down 24, 20 and 19sp, and title3 alone uses Medium
 * weight.
 */
public val title1: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 24.sp,
    lineHeight = 34.sp,
    letterSpacing = 0.38.sp,
)
public val title2: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = 20.sp,
    lineHeight = 28.sp,
    letterSpacing = 0.17.sp,
)
public val title3: TextStyle get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 19.sp,
    lineHeight = 28.sp,
    letterSpacing = 0.17.sp
)
