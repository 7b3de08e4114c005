/*
 * Builds the EDES theme: colour palettes chosen by brand and by light or dark mode, plus the
 * default spacing, type, radii and shapes, all bundled in EdesThemeValues. The EdesTheme
 * composable builds those values on each composition, provides them through themeCompositionLocal,
 * and draws the content inside a default MaterialTheme. The EdesTheme object reads them back for
 * any composable below. Outside any EdesTheme, the local falls back to light CIBC values in a
 * compact window. The colour and spacing classes also expose Java-named getters that return raw
 * numbers.
 */
package com.norledex.edesauthmobile.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norledex.edesauthmobile.theme.spacing.CibcSpacing

/** Colours of the EDES screens. */
@Immutable
data class EdesColors(
    val primaryBrand: Color,
    val onPrimaryBrand: Color,
    val secondaryBrand: Color,
    val tertiaryBrand: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val error: Color,
    val onSuccess: Color,
    val disabled: Color,
    val border: Color,
) {
    // Names for the Java callers, which cannot call the mangled Color getters.
    @JvmName("getPrimaryBrand_0d7_KjU")
    fun primaryBrandForJava(): Long = primaryBrand.value.toLong()

    /**
     * Color.value is the packed colour as a ULong; toLong keeps the same bits, so Java callers get
     * the packed value rather than an ARGB int.
     */
    @JvmName("getOnSurface_0d7_KjU")
    fun onSurfaceForJava(): Long = onSurface.value.toLong()

    @JvmName("getTextSecondary_0d7_KjU")
    fun textSecondaryForJava(): Long = textSecondary.value.toLong()
}

/** Spacing scale of the EDES screens. */
@Immutable
data class EdesSpacing(
    val padding5Xs: Dp = CibcSpacing.padding5Xs,
    val padding4Xs: Dp = CibcSpacing.padding4Xs,
    val padding3Xs: Dp = CibcSpacing.padding3Xs,
    val padding2Xs: Dp = CibcSpacing.padding2Xs,
    val paddingXs: Dp = CibcSpacing.paddingXs,
    val paddingSm: Dp = CibcSpacing.paddingSm,
    val paddingMd: Dp = CibcSpacing.paddingMd,
    val paddingLg: Dp = CibcSpacing.paddingLg,
    val paddingXl: Dp = CibcSpacing.paddingXl,
    val padding2Xl: Dp = CibcSpacing.padding2Xl,
    val padding3Xl: Dp = CibcSpacing.padding3Xl,
    val padding4Xl: Dp = CibcSpacing.padding4Xl,
    val borderSm: Dp = CibcSpacing.borderSm,
    val borderMd: Dp = CibcSpacing.borderMd,
) {
    /**
     * Dp.value is the size in dp as a Float, for example 8 for the default padding3Xs.
     */
    @JvmName("getPadding3Xs_D9Ej5fM")
    fun padding3XsForJava(): Float = padding3Xs.value

    @JvmName("getPadding4Xs_D9Ej5fM")
    fun padding4XsForJava(): Float = padding4Xs.value
}

/** Text styles of the EDES screens. */
@Immutable
data class EdesTypography(
    val headingL: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold),
    val heading: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold),
    val body: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    val bodySemibold: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
    val bodyS: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
)

/** Corner radii of the EDES screens. */
@Immutable
data class EdesRadii(
    val radiusSm: Dp = 4.dp,
    val radiusMd: Dp = 8.dp,
    val radiusLg: Dp = 16.dp,
)

/** Shapes of the EDES screens. */
@Immutable
data class EdesShapes(
    val inputField: Shape = RoundedCornerShape(4.dp),
    val button: Shape = RoundedCornerShape(8.dp),
    val dialog: Shape = RoundedCornerShape(16.dp),
)

/** Everything the EDES theme provides to the screens below it. */
@Immutable
data class EdesThemeValues(
    val brand: Brand,
    val colors: EdesColors,
    val spacing: EdesSpacing,
    val typography: EdesTypography,
    val radii: EdesRadii,
    val shapes: EdesShapes,
    val windowSize: WindowSize,
)

/**
 * Only the primary colour depends on the brand; every other entry depends on darkTheme alone.
 * secondaryBrand, onPrimaryBrand and border are the same in both modes.
 */
fun edesColors(brand: Brand, darkTheme: Boolean): EdesColors {
    /**
     * With the two enum values, any brand other than CIBC means SIMPLII, which takes the second
     * primary colour.
     */
    val primary = if (brand == Brand.CIBC) Color(0xFFC41F3E) else Color(0xFF5D2A82)
    return if (darkTheme) {
        EdesColors(
            primaryBrand = primary,
            onPrimaryBrand = Color.White,
            secondaryBrand = Color(0xFF8B1D41),
            tertiaryBrand = Color(0xFFFF6B6B),
            background = Color(0xFF121212),
            onBackground = Color(0xFFEDEDED),
            surface = Color(0xFF1E1E1E),
            onSurface = Color(0xFFEDEDED),
            textPrimary = Color(0xFFEDEDED),
            textSecondary = Color(0xFFB3B3B3),
            error = Color(0xFFFF6B6B),
            onSuccess = Color(0xFF66BB6A),
            disabled = Color(0xFF5C5C5C),
            border = Color(0xFF8C8C8C),
        )
    } else {
        EdesColors(
            primaryBrand = primary,
            onPrimaryBrand = Color.White,
            secondaryBrand = Color(0xFF8B1D41),
            tertiaryBrand = Color(0xFFB00020),
            background = Color.White,
            onBackground = Color(0xFF2E2E2E),
            surface = Color(0xFFF4F4F4),
            onSurface = Color(0xFF2E2E2E),
            textPrimary = Color(0xFF2E2E2E),
            textSecondary = Color(0xFF606366),
            error = Color(0xFFFDECEC),
            onSuccess = Color(0xFF2E7D32),
            disabled = Color(0xFFC7C7C7),
            border = Color(0xFF8C8C8C),
        )
    }
}

/** The theme values of the nearest EdesTheme; the default is the light CIBC theme, compact. */
val themeCompositionLocal: ProvidableCompositionLocal<EdesThemeValues> = staticCompositionLocalOf {
    // Used only where no EdesTheme is above the reader, so reads outside the theme still get
    // complete values.
    EdesThemeValues(
        brand = Brand.CIBC,
        colors = edesColors(Brand.CIBC, false),
        spacing = EdesSpacing(),
        typography = EdesTypography(),
        radii = EdesRadii(),
        shapes = EdesShapes(),
        windowSize = WindowSize.Compact,
    )
}

/**
 * Theme of the EDES screens: the brand's colours with the shared spacing, type and shapes, sized
 * for [windowSize]. Content is drawn inside a MaterialTheme so Material components fit in.
 */
@Composable
fun EdesTheme(
    brand: Brand = Brand.CIBC,
    windowSize: WindowSize = WindowSize.Compact,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Spacing, type, radii and shapes are always the defaults here; only brand, darkTheme and
    // windowSize change what is provided.
    val values = EdesThemeValues(
        brand = brand,
        colors = edesColors(brand, darkTheme),
        spacing = EdesSpacing(),
        typography = EdesTypography(),
        radii = EdesRadii(),
        shapes = EdesShapes(),
        windowSize = windowSize,
    )
    // Because the local is static, a change of these values recomposes the whole content rather
    // than only its readers. MaterialTheme gets no EDES colours or type, so Material components
    // keep Material's defaults.
    CompositionLocalProvider(themeCompositionLocal provides values) {
        MaterialTheme(content = content)
    }
}

/** Access to the current EDES theme values. */
object EdesTheme {
    /**
     * Each getter reads the nearest provided values at the call site, so it must be called from
     * composable code. Reads inside a nested EdesTheme see that theme's values.
     */
    val colors: EdesColors
        @Composable @ReadOnlyComposable get() = themeCompositionLocal.current.colors

    val spacing: EdesSpacing
        @Composable @ReadOnlyComposable get() = themeCompositionLocal.current.spacing

    val typography: EdesTypography
        @Composable @ReadOnlyComposable get() = themeCompositionLocal.current.typography

    val radii: EdesRadii
        @Composable @ReadOnlyComposable get() = themeCompositionLocal.current.radii

    val shapes: EdesShapes
        @Composable @ReadOnlyComposable get() = themeCompositionLocal.current.shapes

    val windowSize: WindowSize
        @Composable @ReadOnlyComposable get() = themeCompositionLocal.current.windowSize

    val brand: Brand
        @Composable @ReadOnlyComposable get() = themeCompositionLocal.current.brand
}
