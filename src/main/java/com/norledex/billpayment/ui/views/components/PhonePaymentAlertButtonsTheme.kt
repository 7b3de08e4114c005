package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norledex.billpayment.R
import com.norledex.theme.spacing

/*
 * The look of the verification alert's button row (PhonePaymentAlertButtons): flat text buttons
 * with the same spacing, labelled No and Yes.
 */

/** The row's padding inside the alert. */
@Composable
internal fun Modifier.themedModifier(): Modifier =
    padding(
        horizontal = MaterialTheme.spacing.generic.sizeRef8,
        vertical = MaterialTheme.spacing.generic.sizeRef8
    )

/** The space around each button. */
internal val MaterialTheme.themePadding: Dp
    @Composable get() = spacing.generic.sizeRef4

/** The buttons are flat: no elevation, pressed or not. */
internal val themeDimension: Dp = 0.dp

/** The label of the button that declines the verification. */
@Composable
internal fun dismissButtonLabel() {
    Text(text = stringResource(R.string.label_no))
}

/** The label of the button that goes ahead. */
@Composable
internal fun verifyButtonLabel() {
    Text(text = stringResource(R.string.label_yes))
}
