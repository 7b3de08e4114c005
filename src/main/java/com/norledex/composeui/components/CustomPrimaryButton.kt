package com.norledex.composeui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The filled brand button of forms and dialogs. It takes widthFraction of the width it is given
 * (1 = full width, 0.5 = half, as for a pair of buttons side by side).
 */
@Composable
fun CustomPrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    widthFraction: Float = 1f,
    enabled: Boolean = true,
) {
    PrimaryButtonBody(modifier, text, onClick, widthFraction, enabled)
}

/**
 * CustomPrimaryButton for callers that name its parts otherwise: the label as labelText,
 * buttonLabel, title or label; the click as onPrimaryButtonClicked, buttonOnclick, action or
 * onButtonClick; the width share as widthRatio, fraction, fractionValue, fillMaxWidthFraction,
 * weight or containerWidth (width: a share of the window); enabled as isEnabled. Each group resolves to one value.
 */
@Composable
fun CustomPrimaryButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: (() -> Unit)? = null,
    widthFraction: Float? = null,
    enabled: Boolean? = null,
    labelText: String? = null,
    buttonLabel: String? = null,
    title: String? = null,
    label: String? = null,
    onPrimaryButtonClicked: (() -> Unit)? = null,
    buttonOnclick: (() -> Unit)? = null,
    action: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
    widthRatio: Float? = null,
    fraction: Float? = null,
    fractionValue: Float? = null,
    fillMaxWidthFraction: Float? = null,
    weight: Float? = null,
    containerWidth: Float? = null,
    width: Float? = null,
    isEnabled: Boolean? = null,
) {
    // width is a share of the window's width (the confirmation's button bar, where the button
    // follows another one in a row), the other width names a share of the space given
    val windowShare = width?.let { (LocalConfiguration.current.screenWidthDp * it).dp }
    PrimaryButtonBody(
        modifier = if (windowShare != null) modifier.width(windowShare) else modifier,
        text = text ?: labelText ?: buttonLabel ?: title ?: label ?: "",
        onClick = onClick ?: onPrimaryButtonClicked ?: buttonOnclick ?: action ?: onButtonClick ?: {},
        widthFraction = widthFraction ?: widthRatio ?: fraction ?: fractionValue ?: fillMaxWidthFraction
            ?: weight ?: containerWidth ?: 1f,
        enabled = enabled ?: isEnabled ?: true,
    )
}

@Composable
private fun PrimaryButtonBody(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    widthFraction: Float,
    enabled: Boolean,
) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier
            .fillMaxWidth(widthFraction)
            .heightIn(min = MaterialTheme.spacing.generic.sizeRef48),
        shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef24),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = BankingTheme.colors.primary,
            contentColor = BankingTheme.colors.onPrimary,
            disabledBackgroundColor = BankingTheme.colors.disabled,
            disabledContentColor = BankingTheme.colors.onPrimary,
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = MaterialTheme.spacing.card.noElevation,
            pressedElevation = MaterialTheme.spacing.card.noElevation,
        ),
    ) {
        Text(text = text, style = BankingTheme.typography.bodySemiBold, textAlign = TextAlign.Center)
    }
}
