/*
 * Maps a BannerStatusState to a coloured alert row and lists its text, an optional secondary line
 * and its actions. Both colour choices come from the same status type. The row is merged into one
 * accessibility node marked as a polite live region, so it is read out as a whole when it appears
 * or changes, without cutting off current speech.
 */
package com.norledex.composeui.components.alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.notification.BannerStatusIcon
import com.norledex.composeui.components.notification.NotificationBanner
import com.norledex.composeui.components.notification.statusIcon
import com.norledex.models.BannerAction
import com.norledex.models.BannerStatusState
import com.norledex.models.StatusErrorState
import com.norledex.models.StatusInfoState
import com.norledex.models.StatusSuccessState
import com.norledex.models.StatusWarningState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A page-wide alert at the top of a screen: the status icon, an optional [title], the message and
 * its calls to action, on the status colour of the brand (isCibc picks the CIBC or Simplii look of
 * the panel edge). It is announced when it appears.
 */
@Composable
fun AlertGlobal(
    modifier: Modifier = Modifier,
    isCibc: Boolean = true,
    state: BannerStatusState,
    title: String? = null,
) {
    val colors = BankingTheme.colors
    // The when has no else branch, so each status kind must be mapped here and again in the edge
    // mapping below.
    val background = when (state) {
        is StatusInfoState -> colors.info
        is StatusSuccessState -> colors.success
        is StatusWarningState -> colors.warning
        is StatusErrorState -> colors.error
    }
    val edge = when (state) {
        is StatusInfoState -> colors.infoBorder
        is StatusSuccessState -> colors.successBorder
        is StatusWarningState -> colors.warningBorder
        is StatusErrorState -> colors.errorBorder
    }
    // With isCibc the fill is the status colour; otherwise it is the edge colour at 12 percent
    // opacity, so the same state gives a lighter tint.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (isCibc) background else edge.copy(alpha = 0.12f))
            .padding(MaterialTheme.spacing.generic.sizeRef16)
            .semantics(mergeDescendants = true) { liveRegion = LiveRegionMode.Polite },
        verticalAlignment = Alignment.Top,
    ) {
        BannerStatusIcon(icon = state.statusIcon())
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef4),
        ) {
            title?.let {
                // A title, when present, is marked as a heading so heading navigation can reach
                // it.
                Text(
                    text = it,
                    style = BankingTheme.typography.bodySemiBold,
                    color = colors.textPrimary,
                    modifier = Modifier.semantics { heading() },
                )
            }
            // The main text goes through HtmlText. Only error and warning states add a
            // caption-styled secondary line below it, and only when that line is non-null.
            HtmlText(text = state.text, style = BankingTheme.typography.body, color = colors.textPrimary)
            (state as? StatusErrorState)?.secondaryText?.let {
                Text(text = it, style = BankingTheme.typography.caption, color = colors.textSecondary)
            }
            (state as? StatusWarningState)?.secondaryText?.let {
                Text(text = it, style = BankingTheme.typography.caption, color = colors.textSecondary)
            }
            // Each action becomes its own NotificationBanner in list order; an empty list adds
            // nothing.
            state.actions.forEach { NotificationBanner(text = it.text, onClick = it.onClick) }
        }
    }
}

/** AlertGlobal for callers that pass the status as statusInfoState. */
@Composable
fun AlertGlobal(
    statusInfoState: BannerStatusState,
    modifier: Modifier = Modifier,
    isCibc: Boolean = true,
    title: String? = null,
) {
    // Forwards without change, letting callers pass the state positionally as the first argument.
    AlertGlobal(modifier = modifier, isCibc = isCibc, state = statusInfoState, title = title)
}

private const val SAMPLE = "Examplebank global alert. It spans the page and its height is driven by the amount of text it has."

/**
 * Each preview wraps the alert in BankingTheme so the theme colours and typography it reads can
 * resolve; there is one preview per status kind.
 */
@Preview
@Composable
fun AlertGlobalErrorPreview() = BankingTheme {
    AlertGlobal(state = StatusErrorState(SAMPLE, "{Result #5001}"), title = "Error")
}

@Preview
@Composable
fun AlertGlobalInfoPreview() = BankingTheme {
    // The only preview with an action, which shows the call-to-action row.
    AlertGlobal(state = StatusInfoState(SAMPLE, listOf(BannerAction("Learn more") {})), title = "Information")
}

@Preview
@Composable
fun AlertGlobalSuccessPreview() = BankingTheme {
    AlertGlobal(state = StatusSuccessState(SAMPLE), title = "Success")
}

@Preview
@Composable
fun AlertGlobalWarningPreview() = BankingTheme {
    AlertGlobal(state = StatusWarningState(SAMPLE), title = "Warning")
}
