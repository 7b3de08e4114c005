package com.norledex.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/** The Spacing that BankingTheme provides; read through MaterialTheme.spacing. */
@JvmField
val compositionLocal: ProvidableCompositionLocal<Spacing> = staticCompositionLocalOf { Spacing() }

/**
 * Sizes of the current theme. Falls back to the phone Spacing() outside a BankingTheme.
 */
val MaterialTheme.spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = compositionLocal.current

/**
 * The app theme. isCibc picks the brand (CIBC or Simplii palette and type); darkTheme swaps the
 * Material colours for the dark ones; isTablet and isLandscape widen the side paddings.
 * Inside it, BankingTheme.colors/typography/spacing and MaterialTheme.* give the brand's values.
 */
@Composable
fun BankingTheme(
    isCibc: Boolean = true,
    darkTheme: Boolean = false,
    isTablet: Boolean = false,
    isLandscape: Boolean = false,
    content: @Composable () -> Unit
) {
    val (bankingColors, lightMaterialColors) = if (isCibc) CIBCColors.colors else SimpliiColors.colors
    val materialColors = if (darkTheme) provideDark(bankingColors) else lightMaterialColors
    val typography = if (isCibc) cibcTypography else simpliiTypography
    CompositionLocalProvider(
        localColors provides bankingColors,
        localTypography provides typography,
        compositionLocal provides Spacing.forDevice(isTablet, isLandscape),
        localStyles provides Styles(bankingColors),
    ) {
        MaterialTheme(
            colors = materialColors,
            shapes = shapes,
            content = content
        )
    }
}

/** The brand and dark-mode form of the theme, for phones. */
@JvmName("BankingTheme")
@Composable
fun BankingThemeForBrand(
    isCibc: Boolean,
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    BankingTheme(isCibc = isCibc, darkTheme = darkTheme, isTablet = false, isLandscape = false, content = content)
}

/**
 * BankingTheme for callers that name its flags otherwise: the brand as isCibcTheme,
 * isCibcBrandSelected, isCibcBuild or isCIBC; dark mode as isDarkThemeFlag or isDarkMode; the
 * tablet flag as isTabletDevice, isTabletScreen or isTabletLayout and the landscape flag as
 * isLandscapeDevice, isLandscapeScreen or isLandscapeLayout (the two device flags that follow the brand).
 */
@Composable
fun BankingTheme(
    isCibc: Boolean? = null,
    darkTheme: Boolean? = null,
    isTablet: Boolean? = null,
    isLandscape: Boolean? = null,
    isCibcTheme: Boolean? = null,
    isCibcBrandSelected: Boolean? = null,
    isCibcBuild: Boolean? = null,
    isCIBC: Boolean? = null,
    isDarkThemeFlag: Boolean? = null,
    isDarkMode: Boolean? = null,
    isTabletDevice: Boolean? = null,
    isTabletScreen: Boolean? = null,
    isTabletLayout: Boolean? = null,
    isLandscapeDevice: Boolean? = null,
    isLandscapeScreen: Boolean? = null,
    isLandscapeLayout: Boolean? = null,
    content: @Composable () -> Unit
) {
    BankingTheme(
        isCibc = isCibc ?: isCibcTheme ?: isCibcBrandSelected ?: isCibcBuild ?: isCIBC ?: true,
        darkTheme = darkTheme ?: isDarkThemeFlag ?: isDarkMode ?: false,
        isTablet = isTablet ?: isTabletDevice ?: isTabletScreen ?: isTabletLayout ?: false,
        isLandscape = isLandscape ?: isLandscapeDevice ?: isLandscapeScreen ?: isLandscapeLayout ?: false,
        content = content,
    )
}

/** Entry point to the current theme values. */
object BankingTheme {
    val colors: BankingColors
        @Composable
        @ReadOnlyComposable
        get() = localColors.current

    val typography: BankingTypography
        @Composable
        @ReadOnlyComposable
        get() = localTypography.current

    val spacing: Spacing
        @Composable
        @ReadOnlyComposable
        get() = compositionLocal.current
}
