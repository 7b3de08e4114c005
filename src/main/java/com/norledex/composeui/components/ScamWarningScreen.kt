/*
 * Lays out the fraud warning shown before a payment, through three entry points. The full-screen
 * form stacks a header, a scrolling body built from ScamWarningScreenData and two buttons. The
 * scaffold form shows only that body inside the caller's padding. The short form shows a title, a
 * message and buttons labelled from string resources. The full-screen and short forms share
 * ScamWarningButtons, which stacks the buttons or puts them in one row when isDialog is set. The
 * two data-driven forms share ScamWarningBody, which skips each empty text.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The fraud warning shown before money is sent: a title, a short introduction, the heading of
 * the common scams, the list of them, and a closing warning.
 */
data class ScamWarningScreenData(
    val title: String,
    val titleInfo: String,
    val commonInfoHeading: String,
    val bullets: List<String>,
    val infoWarning: String,
)

/** The warning shown until the remote content has been read: nothing to list yet. */
@JvmField
val scamWarningScreenData: ScamWarningScreenData = ScamWarningScreenData("", "", "", emptyList(), "")

/** Sample warning of the previews. */
val dummyScamWarningScreenData: ScamWarningScreenData = ScamWarningScreenData(
    title = "Protect yourself from scams",
    titleInfo = "Fraudsters may pose as people or organizations you trust.",
    commonInfoHeading = "Common scams",
    bullets = listOf(
        "Someone you met online asks you for money",
        "A caller says you owe taxes and must pay now",
        "You're asked to pay upfront for a prize or a job",
    ),
    infoWarning = "Once money is sent it may not be recoverable.",
)

/**
 * The warning as a full screen: [title] as its header (with a close action), the warning, and
 * the two buttons: [primaryButtonText] to go on, [secondaryButtonText] to go back. In a dialog
 * (isDialog) the buttons sit side by side.
 */
@Composable
fun ScamWarningScreen(
    data: ScamWarningScreenData,
    isDialog: Boolean,
    title: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onClose: () -> Unit,
) {
    /**
     * The column fills the screen and paints the background itself, so header, body and buttons
     * sit on one colour whatever the caller's modifier carries.
     */
    Column(modifier = modifier.fillMaxSize().background(BankingTheme.colors.background)) {
        // onClose is wired to the header's back action; this header is given isDialog as true on
        // every call, while the buttons below follow the caller's isDialog.
        CenterSubHeader(title = title, onBack = onClose, isDialog = true)
        // weight(1f) gives the body all the height left after the header and buttons, so the
        // buttons stay at the bottom and a long warning scrolls inside the body instead of pushing
        // them off screen.
        ScamWarningBody(data, Modifier.weight(1f))
        ScamWarningButtons(isDialog, primaryButtonText, secondaryButtonText, onPrimaryClick, onSecondaryClick)
    }
}

/** The warning inside a scaffold's [paddingValues], with no buttons of its own. */
@Composable
fun ScamWarningScreen(
    isDialog: Boolean,
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
    data: ScamWarningScreenData = scamWarningScreenData,
) {
    // Delegates unchanged; with the default data every text is empty and bullets has no items, so
    // the body composes none of its texts and no list rows.
    ScamWarningScreenContent(isDialog, paddingValues, modifier, data)
}

/**
 * The short form: [title] over [message], with a button to continue and one to go back. In a
 * dialog (isDialog) the buttons sit side by side.
 */
@Composable
fun ScamWarningScreen(
    isDialog: Boolean,
    title: String,
    modifier: Modifier,
    message: String,
    onNavigateBack: () -> Unit,
    onContinue: () -> Unit,
) {
    // Delegates unchanged to ScamWarningContent, which takes its button labels from string
    // resources rather than from the caller.
    ScamWarningContent(isDialog, title, modifier, message, onNavigateBack, onContinue)
}

/** The body of [ScamWarningScreen] inside a scaffold's [paddingValues]. */
@Composable
fun ScamWarningScreenContent(
    isDialog: Boolean,
    paddingValues: PaddingValues,
    modifier: Modifier,
    data: ScamWarningScreenData,
) {
    // The scaffold insets are applied first and the dialog inset inside them; outside a dialog the
    // extra horizontal inset is the theme's zero size, so only the body's own padding remains.
    ScamWarningBody(
        data,
        modifier
            .padding(paddingValues)
            .padding(horizontal = if (isDialog) MaterialTheme.spacing.generic.sizeRef24 else MaterialTheme.spacing.generic.sizeRef0),
    )
}

/** See the short form of [ScamWarningScreen]. */
@Composable
fun ScamWarningContent(
    isDialog: Boolean,
    title: String,
    modifier: Modifier,
    message: String,
    onNavigateBack: () -> Unit,
    onContinue: () -> Unit,
) {
    // Unlike the full-screen form, this column neither fills the height nor scrolls, so the
    // caller's container has to give a long message room.
    Column(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8),
        ) {
            // The title is marked as a heading so screen readers can jump to it; the message below
            // goes through HtmlText, like the body's introduction.
            Text(
                text = title,
                style = BankingTheme.typography.heading,
                color = BankingTheme.colors.textPrimary,
                modifier = Modifier.semantics { heading() },
            )
            HtmlText(text = message, style = BankingTheme.typography.body, color = BankingTheme.colors.textPrimary)
        }
        // Continue is the primary action and go-back the secondary one, so in a dialog go-back
        // sits at the start and continue at the end.
        ScamWarningButtons(
            isDialog = isDialog,
            primaryButtonText = androidx.compose.ui.res.stringResource(com.norledex.composeui.R.string.scam_warning_continue),
            secondaryButtonText = androidx.compose.ui.res.stringResource(com.norledex.composeui.R.string.scam_warning_go_back),
            onPrimaryClick = onContinue,
            onSecondaryClick = onNavigateBack,
        )
    }
}

/** The common scams as a bulleted list. */
@Composable
fun ScamWarningList(
    bullets: List<String>,
    modifier: Modifier = Modifier,
) {
    // Items are separated by the spacedBy gap; an empty list composes an empty column.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8)) {
        bullets.forEach { bullet ->
            Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8)) {
                // The bullet is its own Text, so within the Row a long item wraps in the space
                // after the bullet instead of running under it.
                Text(text = "\u2022", style = BankingTheme.typography.body, color = BankingTheme.colors.textPrimary)
                Text(text = bullet, style = BankingTheme.typography.body, color = BankingTheme.colors.textPrimary)
            }
        }
    }
}

/**
 * The scrolling column of warning texts shared by the full-screen and scaffold forms; callers size
 * it through modifier (a weight in the full screen, scaffold padding in the other).
 */
@Composable
private fun ScamWarningBody(data: ScamWarningScreenData, modifier: Modifier) {
    // verticalScroll comes before padding, so the padding lies inside the scrolled content and
    // scrolls with it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(MaterialTheme.spacing.generic.sizeRef16),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef16),
    ) {
        // Each text block is skipped when empty, so partly filled data leaves no blank heading or
        // spacing gap for the missing parts.
        if (data.title.isNotEmpty()) {
            Text(
                text = data.title,
                style = BankingTheme.typography.heading,
                color = BankingTheme.colors.textPrimary,
                modifier = Modifier.semantics { heading() },
            )
        }
        if (data.titleInfo.isNotEmpty()) {
            HtmlText(text = data.titleInfo, style = BankingTheme.typography.body, color = BankingTheme.colors.textPrimary)
        }
        if (data.commonInfoHeading.isNotEmpty()) {
            Text(
                text = data.commonInfoHeading,
                style = BankingTheme.typography.bodySemiBold,
                color = BankingTheme.colors.textPrimary,
                modifier = Modifier.semantics { heading() },
            )
        }
        // The list is composed even when bullets is empty; it then adds no rows.
        ScamWarningList(data.bullets)
        if (data.infoWarning.isNotEmpty()) {
            // clip precedes background so the warning colour is drawn with rounded corners, and
            // padding follows it so the colour extends behind the inset text.
            HtmlText(
                text = data.infoWarning,
                style = BankingTheme.typography.body,
                color = BankingTheme.colors.onWarning,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef8))
                    .background(BankingTheme.colors.warning)
                    .padding(MaterialTheme.spacing.generic.sizeRef12),
            )
        }
    }
}

@Composable
private fun ScamWarningButtons(
    isDialog: Boolean,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // One padding modifier is built and reused by whichever container the isDialog branch picks.
    val padding = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16)
    if (isDialog) {
        Row(modifier = padding, horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8)) {
            // Both buttons get weight 1f, so each takes half of the row's width; the secondary one
            // is placed first, at the start side.
            CustomSecondaryButton(modifier = Modifier.weight(1f), text = secondaryButtonText, onClick = onSecondaryClick)
            CustomPrimaryButton(modifier = Modifier.weight(1f), text = primaryButtonText, onClick = onPrimaryClick)
        }
    } else {
        Column(modifier = padding, verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef8)) {
            // Stacked, the primary action is on top and each button keeps its own width.
            CustomPrimaryButton(text = primaryButtonText, onClick = onPrimaryClick)
            CustomSecondaryButton(text = secondaryButtonText, onClick = onSecondaryClick)
        }
    }
}
