package com.norledex.composeui.components.alerts

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.R
import com.norledex.composeui.components.notification.BannerStatusIcon
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/** The kinds of inline alert. */
enum class InlineAlertType { INFO, WARNING, ERROR }

/**
 * An inline alert under a field or a block: the message (after a bold title when there is one)
 * and, for an error, its code; showIcon leads it with the kind's icon.
 */
data class AlertInlineState(
    val showIcon: Boolean,
    val message: String,
    val title: String? = null,
    val errorCode: String? = null,
    val type: InlineAlertType = InlineAlertType.INFO,
)

/**
 * An inline alert: a small message in the colour of its kind, kept a little apart from what is
 * above it. It is announced when it appears.
 */
@Composable
fun InlineAlert(
    modifier: Modifier = Modifier,
    state: AlertInlineState,
) {
    val colors = BankingTheme.colors
    val textColor: Color = when (state.type) {
        InlineAlertType.INFO -> colors.textPrimary
        InlineAlertType.WARNING -> colors.onWarning
        InlineAlertType.ERROR -> colors.errorBorder
    }
    val icon = when (state.type) {
        InlineAlertType.INFO -> R.drawable.ic_component_info
        InlineAlertType.WARNING -> R.drawable.ic_component_warning
        InlineAlertType.ERROR -> R.drawable.ic_component_error
    }
    Row(
        modifier = modifier
            .padding(top = MaterialTheme.spacing.generic.sizeRef8)
            .semantics(mergeDescendants = true) { liveRegion = LiveRegionMode.Polite },
        verticalAlignment = Alignment.Top,
    ) {
        if (state.showIcon) BannerStatusIcon(icon = icon, weight = 0.8f)
        Text(
            text = buildAnnotatedString {
                state.title?.let { withStyle(BankingTheme.typography.bodySmallSemiBold.toSpanStyle()) { append(it); append(" ") } }
                append(state.message)
                state.errorCode?.let { append(it) }
            },
            style = BankingTheme.typography.bodySmall,
            color = textColor,
        )
    }
}

private const val SAMPLE = "Examplebank inline message. AlertInline has a built-in top margin to keep it a little distant from the element above."

@Preview
@Composable
fun InlineErrorAlertPreview() = BankingTheme {
    InlineAlert(state = AlertInlineState(true, SAMPLE, errorCode = " {Result #5001}", type = InlineAlertType.ERROR))
}

@Preview
@Composable
fun InlineInfoAlertPreview() = BankingTheme {
    InlineAlert(state = AlertInlineState(true, SAMPLE, type = InlineAlertType.INFO))
}

@Preview
@Composable
fun InlineWarningAlertPreview() = BankingTheme {
    InlineAlert(state = AlertInlineState(true, SAMPLE, type = InlineAlertType.WARNING))
}
