package com.norledex.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable

/*
 * The theme values in the getter form that some callers use (MaterialTheme.getSpacing(),
 * getSpacing(MaterialTheme), BankingTheme.getTypography()...). Each reads the same composition
 * local as the property of the same name.
 */

/** MaterialTheme.spacing, called as a function. */
@Composable
@ReadOnlyComposable
@JvmName("spacingOf")
fun MaterialTheme.getSpacing(): Spacing = compositionLocal.current

/** MaterialTheme.spacing, with the theme passed as the argument. */
@Composable
@ReadOnlyComposable
@JvmName("spacingFor")
fun getSpacing(theme: MaterialTheme): Spacing = compositionLocal.current

/**
 * MaterialTheme.spacing read through an explicit composer, for code outside a composable body
 * that is handed the current composer.
 */
@OptIn(InternalComposeApi::class)
@JvmName("spacingWith")
fun getSpacing(theme: MaterialTheme, composer: Composer, changed: Int): Spacing =
    composer.consume(compositionLocal)

/** MaterialTheme.styles, called as a function. */
@Composable
@ReadOnlyComposable
@JvmName("stylesOf")
fun MaterialTheme.getStyles(): Styles = localStyles.current

/** MaterialTheme.styles, with the theme passed as the argument. */
@Composable
@ReadOnlyComposable
@JvmName("stylesFor")
fun getStyles(theme: MaterialTheme): Styles = localStyles.current

/** BankingTheme.typography, called as a function. */
@Composable
@ReadOnlyComposable
fun BankingTheme.getTypography(): BankingTypography = localTypography.current

/** BankingTheme.colors, called as a function. */
@Composable
@ReadOnlyComposable
fun BankingTheme.getColors(): BankingColors = localColors.current
