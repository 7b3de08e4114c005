package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.theme.getSpacing

/*
 * The GIC detail screens' sizes, read from the Spacing that BankingTheme provides: the side padding
 * of a screen, the gaps above and below a block, and the spacer that opens a list.
 */

/** Side padding of a GIC screen's text and links. */
@Composable @ReadOnlyComposable
fun horizontalPadding(): Dp = MaterialTheme.getSpacing().horizontalPadding

/** Gap above a block (the maturity heading below the details list). */
@Composable @ReadOnlyComposable
fun topPadding(): Dp = MaterialTheme.getSpacing().padding.topPadding

/** Gap below the last element of a screen (the switch link). */
@Composable @ReadOnlyComposable
fun bottomPadding(): Dp = MaterialTheme.getSpacing().padding.bottomPadding

/** This modifier with the height of the gap between neighbouring blocks, for a Spacer. */
@Composable
fun Modifier.spacerModifier(): Modifier = this.height(MaterialTheme.getSpacing().generic.sizeRef8)
