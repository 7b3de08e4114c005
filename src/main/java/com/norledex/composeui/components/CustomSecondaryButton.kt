/*
 * Both public overloads lead into the private SecondaryButtonBody, which draws the outlined
 * button. The first passes its plain values through and is always enabled. The second resolves
 * each group of alias parameters to a single value, the first non-null one in the order written,
 * falling back to a default.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The outlined companion of CustomPrimaryButton (Cancel, Clear, Back...), taking widthFraction of
 * the width it is given.
 */
@Composable
fun CustomSecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    widthFraction: Float = 1f,
) {
    // This overload has no enabled parameter, so its button can never be shown disabled.
    SecondaryButtonBody(modifier, text, onClick, widthFraction, true)
}

/**
 * CustomSecondaryButton for callers that name its parts otherwise: the label as buttonLabel, title
 * or label; the click as action or onButtonClick; the width share as widthRatio, fraction, weight,
 * containerWidth or width; and enabled. Each group resolves to one value.
 */
@Composable
fun CustomSecondaryButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: (() -> Unit)? = null,
    widthFraction: Float? = null,
    enabled: Boolean = true,
    buttonLabel: String? = null,
    title: String? = null,
    label: String? = null,
    action: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
    widthRatio: Float? = null,
    fraction: Float? = null,
    weight: Float? = null,
    containerWidth: Float? = null,
    width: Float? = null,
) {
    // Each chain takes the first non-null value. For example, text = null, buttonLabel = "Cancel",
    // title = "Back" gives "Cancel". With no label at all the button shows an empty string, with
    // no click handler a tap does nothing, and with no share the button fills the full width (1f).
    // Here width is read as a share of the given width, like the other width names.
    SecondaryButtonBody(
        modifier = modifier,
        text = text ?: buttonLabel ?: title ?: label ?: "",
        onClick = onClick ?: action ?: onButtonClick ?: {},
        widthFraction = widthFraction ?: widthRatio ?: fraction ?: weight ?: containerWidth ?: width ?: 1f,
        enabled = enabled,
    )
}

/**
 * The one place that styles the secondary button, so every overload looks the same.
 */
@Composable
private fun SecondaryButtonBody(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    widthFraction: Float,
    enabled: Boolean,
) {
    // fillMaxWidth takes its fraction of the width left after the caller's modifier, since it is
    // chained after it. heightIn keeps the button at least sizeRef48 tall even with short text.
    // The border colour is chosen from enabled here because BorderStroke itself does not react to
    // the enabled state.
    OutlinedButton(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
            .fillMaxWidth(widthFraction)
            .heightIn(min = MaterialTheme.spacing.generic.sizeRef48),
        shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef24),
        border = BorderStroke(
            MaterialTheme.spacing.border.borderStroke,
            if (enabled) BankingTheme.colors.secondary else BankingTheme.colors.disabled
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = BankingTheme.colors.surfaceVariant,
            contentColor = BankingTheme.colors.secondary,
            disabledContentColor = BankingTheme.colors.disabled,
        ),
    ) {
        // Centring keeps a label that wraps to several lines aligned inside the rounded button.
        Text(text = text, style = BankingTheme.typography.bodySemiBold, textAlign = TextAlign.Center)
    }
}
