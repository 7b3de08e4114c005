/*
 * Renders one tappable row of a payee sheet: a full-width title row whose background switches to
 * the theme's pressed colour while it is held, with a thin outline divider drawn along its bottom
 * edge. The click handler and the press-state reader share one interaction source, so the same
 * touch fires the callback and drives the colour change.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.styles

@Composable
fun PayeeSheetListItem(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    contentDesc: String,
) {
    // Remembered so the same source survives recomposition; creating a new one on each pass would
    // drop the pressed state in the middle of a touch.
    val interactionSource = remember { MutableInteractionSource() }
    // Recomposes this item whenever a press starts or ends, which flips backgroundColour below.
    val isPressed by interactionSource.collectIsPressedAsState()
    val backgroundColour = if (isPressed) {
        BankingTheme.colors.pressed
    } else {
        BankingTheme.colors.surfaceVariant
    }
    // The Box lets the Divider be aligned over the bottom of the Row instead of being laid out
    // after it.
    Box {
        // Modifier order matters here: clickable and background come before padding, so the whole
        // padded area reacts to touch and fills with the press colour. Because indication is null,
        // the colour swap is the only press feedback. mergeDescendants makes the row a single
        // accessibility node that carries the Text's description.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { onClick() }
                .background(backgroundColour)
                .semantics(mergeDescendants = true) {}
                .padding(
                    horizontal = MaterialTheme.spacing.generic.sizeRef16,
                    vertical = MaterialTheme.spacing.generic.sizeRef12
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This start padding adds to the row's horizontal padding, so the title is indented by
            // two sizeRef16 steps from the edge.
            Text(
                text = title,
                Modifier
                    .padding(start = MaterialTheme.spacing.generic.sizeRef16, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .semantics { contentDescription = contentDesc },
                style = MaterialTheme.styles.billPaymentPayeeSheetListItemTitle,
            )
        }
        // Aligned BottomStart, so it overlays the last pixels of the row rather than adding
        // height; its thickness comes from sizeRef1 in the theme spacing.
        Divider(
            Modifier
                .align(Alignment.BottomStart)
                .background(color = BankingTheme.colors.surface),
            color = BankingTheme.colors.outline,
            thickness = MaterialTheme.spacing.generic.sizeRef1
        )
    }
}

@Preview
@Composable
fun PayeeSheetListItemPreview() {
    BankingTheme(true) {

    }
}

@Preview
@Composable
fun PayeeSheetListItemTabletPreview() {
    BankingTheme(true) {

    }
}
