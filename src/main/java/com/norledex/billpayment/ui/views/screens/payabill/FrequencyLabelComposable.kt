/*
 * Renders a Frequency as a Material Text using the string resource named by its resId, with a
 * modifier built by ScreenHelpers.spacedBelow from MaterialTheme and the current composer.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ScreenHelpers
import com.norledex.ebanking.types.Frequency

/**
 * A singleton object, so every caller shares one stateless instance of this composable.
 */
object FrequencyLabelComposable : @Composable (Frequency) -> Unit {
    @Composable
    override fun invoke(p1: Frequency) {
        androidx.compose.material.Text(
            text = stringResource(p1.resId),
            // 0: stability flags of MaterialTheme
            modifier = ScreenHelpers.spacedBelow(MaterialTheme, currentComposer, 0, Modifier)
        )
    }
}
