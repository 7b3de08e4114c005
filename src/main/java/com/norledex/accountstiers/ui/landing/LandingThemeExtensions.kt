package com.norledex.accountstiers.ui.landing

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/*
 * The landing helpers of MiraTorLandingUtils.kt in the extension form some screens call them in
 * (MaterialTheme.getGenericSpacing5(), Modifier.genericPadding16()...); same theme values.
 */

/** The 5dp generic size. */
@Composable
@ReadOnlyComposable
fun MaterialTheme.getGenericSpacing5(): Dp = spacing.generic.sizeRef5

/** The whole fraction (1), as a weight or a width fraction. */
@Composable
@ReadOnlyComposable
fun MaterialTheme.getFractionFloat(): Float = spacing.fractions.floatRef1

/** This modifier with the 16dp generic padding all round. */
@Composable
fun Modifier.genericPadding16(): Modifier = padding(MaterialTheme.spacing.generic.sizeRef16)
