package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/**
 * The pay-a-bill screens' named sizes, taken from the current theme's Spacing:
 * paddingDefaultV is the default vertical padding of a button row, btnElevation the elevation of
 * the flat text buttons (none).
 */
class PayABillDimensions(
    val paddingDefaultV: Dp,
    val btnElevation: Dp,
)

/** Picks one of the pay-a-bill sizes of the current theme: themeDimension { btnElevation }. */
@Composable
@ReadOnlyComposable
fun themeDimension(select: PayABillDimensions.() -> Dp): Dp = payABillDimensions().select()

@Composable
@ReadOnlyComposable
private fun payABillDimensions(): PayABillDimensions {
    val spacing = MaterialTheme.spacing
    return PayABillDimensions(
        paddingDefaultV = spacing.padding.defaultSmallVertical,
        btnElevation = spacing.card.noElevation,
    )
}

/** Pads the element vertically by the chosen size: Modifier.themeDimension { paddingDefaultV }. */
@Composable
@ReadOnlyComposable
fun Modifier.themeDimension(select: PayABillDimensions.() -> Dp): Modifier =
    this.padding(vertical = payABillDimensions().select())

/** A line of text read from a string resource. */
@Composable
fun TextView(resourceId: Int, modifier: Modifier = Modifier) {
    Text(text = stringResource(id = resourceId), modifier = modifier)
}
