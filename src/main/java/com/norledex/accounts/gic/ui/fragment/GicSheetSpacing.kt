package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.theme.getSpacing

/*
 * The GIC sheets' sizes (the interest rate and maturity sheets), read from the Spacing that
 * BankingTheme provides, as the certificate selector reads its own: the sheet's padding, the gap
 * around its handle, the divider's thickness and the space that ends a sheet.
 */

/** Padding of a sheet's title row (its sides and bottom). */
val bottomSheetPadding: Dp
    @Composable @ReadOnlyComposable
    get() = MaterialTheme.getSpacing().generic.sizeRef16

/** Padding above the title row of a sheet shown as a dialog. */
val bottomSheetDoublePadding: Dp
    @Composable @ReadOnlyComposable
    get() = MaterialTheme.getSpacing().generic.sizeRef24

/** The divider's thickness, and the close icon's gap to the row's end. */
val bottomSheetSmallSpacing: Dp
    @Composable @ReadOnlyComposable
    get() = MaterialTheme.getSpacing().divider.thickness

/** The gap above and below a sheet's drag handle. */
val bottomSheetHandlePadding: Dp
    @Composable @ReadOnlyComposable
    get() = MaterialTheme.getSpacing().generic.sizeRef4

/** This modifier with the padding of a sheet's text. */
@Composable
fun Modifier.cardTextPadding(theme: MaterialTheme): Modifier =
    this.padding(horizontal = theme.getSpacing().generic.sizeRef12, vertical = theme.getSpacing().generic.sizeRef4)

/** This modifier with the height of the space that ends a sheet, for a Spacer. */
@Composable
fun Modifier.bottomSheetSpacer(theme: MaterialTheme): Modifier =
    this.height(theme.getSpacing().generic.sizeRef24)

/** [modifier] with the padding of a sheet's content. */
@Composable
fun sheetContentModifier(modifier: Modifier): Modifier =
    modifier.padding(MaterialTheme.getSpacing().generic.sizeRef4)

/** The gap above and below a sheet's handle. */
@Composable @ReadOnlyComposable
fun headerSpacing(): Dp = MaterialTheme.getSpacing().generic.sizeRef4

/** Padding of a dialog's title row at its sides and bottom. */
@Composable @ReadOnlyComposable
fun rowSideSpacing(): Dp = MaterialTheme.getSpacing().generic.sizeRef16

/** Padding above a dialog's title row. */
@Composable @ReadOnlyComposable
fun rowTopSpacing(): Dp = MaterialTheme.getSpacing().generic.sizeRef24

/** The divider's thickness, and the close icon's gap to the row's end. */
@Composable @ReadOnlyComposable
fun smallSpacing(): Dp = MaterialTheme.getSpacing().divider.thickness

/** [modifier] with the height of the space that ends a sheet, for a Spacer. */
@Composable
fun bottomSpacerModifier(modifier: Modifier): Modifier =
    modifier.height(MaterialTheme.getSpacing().generic.sizeRef24)
