/*
 * Draws a tappable row for adding a ghost account: an add icon, a neighbour-gap spacer and an HTML
 * text that takes the remaining width and reports link taps. The one modifier passed in is applied
 * to the row, the spacer and the text alike, so any size or padding it carries is repeated on each
 * child.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.mediumPadding
import androidx.lifecycle.neighbourGap

import com.norledex.accountstiers.ui.landing.getFractionFloat
import com.norledex.composeui.ComposeUiResources
import com.norledex.billpayment.ui.views.screens.payabill.ClickAdapter

/**
 * Extracted ComposableLambda for ghost account row content
 */
internal class GhostAccountContent(
    private val modifier: Modifier,
    private val text: String,
    private val textColor: Color,
    private val textStyle: TextStyle,
    private val onClick: (() -> Unit)?,
) {
    @Composable
    fun Content() {
        // The theme reference is kept so that the padding, the gap and the weight all read the
        // same MaterialTheme.
        val theme = MaterialTheme
        Row(
            modifier = modifier
                .padding(theme.mediumPadding())
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(id = ComposeUiResources.drawable.ic_ghost_account_add),
                contentDescription = null
            )
            Spacer(modifier = modifier.width(theme.neighbourGap()))
            // The weight from getFractionFloat makes the text share the row's leftover width.
            // remember(onClick) rebuilds the ClickAdapter only when onClick changes, and Visible
            // overflow lets long text draw past its bounds instead of being cut.
            HtmlText(
                modifier = modifier.weight(
                    weight = theme.getFractionFloat(),
                ),
                textColor = textColor,
                textFromResource = text,
                textStyle = textStyle,
                urlClick = remember(onClick) { ClickAdapter(onClick, 20) },
                overflow = TextOverflow.Visible
            )
        }
    }
}
