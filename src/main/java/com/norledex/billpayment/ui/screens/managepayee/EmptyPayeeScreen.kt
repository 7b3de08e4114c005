/*
 * Draws the empty state for the payee list: a payee icon and a "no payees" heading are always
 * shown. When showAddHint is true, a full-screen instruction background is added behind the
 * content, along with a message under the heading and a downward arrow at the bottom. The Box
 * stacks its children in order, so the background drawn first sits beneath the Column. Two
 * previews render the screen with and without the hint.
 */
package com.norledex.billpayment.ui.screens.managepayee

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.contentPadding

import com.norledex.billpayment.R
import com.norledex.theme.spacing
import com.norledex.theme.styles

@Composable
fun EmptyPayeeScreen(
    showAddHint: Boolean = true,
) {
    // Children are drawn in order, so the optional background must come before the Column to stay
    // underneath it.
    Box(contentAlignment = Alignment.TopStart) {
        if (showAddHint) {
            // FillBounds stretches the image to the full box without keeping its aspect ratio; a
            // null contentDescription leaves it out of accessibility announcements.
            Image(
                painter = painterResource(id = R.drawable.background_instructions),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
        // The transparent Column lets the background show through. Its Start alignment is
        // overridden by each child's CenterHorizontally align.
        Column(
            modifier = Modifier.fillMaxSize().background(color = Color.Transparent),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The bottom padding separates the icon from the heading.
            Image(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(bottom = MaterialTheme.spacing.generic.sizeRef30),
                painter = painterResource(id = R.drawable.ic_circle_payee), contentDescription = null,
                )

            // The heading appears in both modes, so it is the only text shown when the hint is
            // off.
            Text(
                style = MaterialTheme.styles.emptyPayeeHeaderText,
                text = stringResource(id = R.string.bill_payment_payeeslist_text_no_payees),
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(horizontal = MaterialTheme.contentPadding())
            )

            // Gets bottom content padding, which adds to the arrow's top padding of sizeRef30 to
            // set the gap between message and arrow.
            if (showAddHint) {
                Text(
                    style = MaterialTheme.styles.emptyPayeMessageText,
                    text = stringResource(id = R.string.bill_payment_payeeslist_text_no_payees_message),
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(horizontal = MaterialTheme.contentPadding())
                        .padding(bottom = MaterialTheme.contentPadding())
                )
            }

            // The arrow is shown only with the hint, below the message.
            if (showAddHint) {
                Image(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(top = MaterialTheme.spacing.generic.sizeRef30),
                    painter = painterResource(id = R.drawable.ic_arrow_add_below),
                    contentDescription = null,
                )
            }
        }
    }
}

@Preview
@Composable
fun EmptyPayeeSimpliiScreenPreview() {
    // Renders the full hint layout with the background, message and arrow.
    EmptyPayeeScreen(true)
}

@Preview
@Composable
fun EmptyPayeeSimpliiScreenPreviewTablet() {
    // Renders only the icon and heading, without the background.
    EmptyPayeeScreen(false)
}
