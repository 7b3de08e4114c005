package app.cips.accountdetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/*
 * The sizes the investment account details' cards take from the theme, under the names the cards
 * call them by. Each reads the Spacing that BankingTheme provides.
 */

/** Side padding of a card's rows. */
val MaterialTheme.horizontalPadding: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.horizontalPadding

/** Padding kept beside a value column of a section. */
val MaterialTheme.padding: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.generic.sizeRef16

/** Thickness of the divider above the statement line. */
val MaterialTheme.dividerThickness: Dp
    @Composable
    @ReadOnlyComposable
    get() = spacing.divider.thickness

/** The gap between a link's text and its chevron. */
val MaterialTheme.iconModifier: Modifier
    @Composable
    @ReadOnlyComposable
    get() = Modifier.padding(start = spacing.generic.sizeRef4)

/** A grid's 16dp padding all round. */
val MaterialTheme.padding16: Modifier
    @Composable
    @ReadOnlyComposable
    get() = Modifier.padding(spacing.generic.sizeRef16)
