/*
 * Draws a sub-screen header as a full-width Box that layers a back or close button at the start
 * over a title centred across the whole width. The second overload accepts other names for each
 * argument, takes the first non-null one and forwards to the first overload, which does all the
 * drawing.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * A centred sub-screen title with a back arrow at the start; in a dialog (isDialog) the arrow is a
 * close button instead.
 */
@Composable
fun CenterSubHeader(
    title: String,
    onBack: () -> Unit,
    isDialog: Boolean = false,
    textStyle: TextStyle = BankingTheme.typography.heading,
) {
    // The Box centres its children by default, so only the button needs its own alignment to sit
    // at the start.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
        contentAlignment = Alignment.Center
    ) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
            // isDialog picks the icon and its spoken description together, so they always match.
            Icon(
                painter = painterResource(if (isDialog) R.drawable.ic_close else R.drawable.ic_back_arrow),
                contentDescription = stringResource(
                    if (isDialog) R.string.close_button_content_description else R.string.accessibility_button_go_back
                ),
                tint = BankingTheme.colors.textPrimary,
            )
        }
        // Equal padding on both sides keeps the title centred in the Box while leaving room for
        // the button. heading() lets screen readers jump to it.
        Text(
            text = title,
            style = textStyle,
            color = BankingTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef48)
                .semantics { heading() },
        )
    }
}

/**
 * CenterSubHeader for callers that name its parts otherwise: the title as text or headerTitle, the
 * back action as onBackArrowPressed, action, onBackIconClicked or backAction.
 */
@Composable
fun CenterSubHeader(
    title: String? = null,
    onBack: (() -> Unit)? = null,
    isDialog: Boolean = false,
    textStyle: TextStyle? = null,
    text: String? = null,
    headerTitle: String? = null,
    onBackArrowPressed: (() -> Unit)? = null,
    action: (() -> Unit)? = null,
    onBackIconClicked: (() -> Unit)? = null,
    backAction: (() -> Unit)? = null,
) {
    // The first non-null name wins in the order listed. With none given, the title is empty and
    // the button does nothing. Every argument here is non-null, so Kotlin picks the more specific
    // first overload and this call does not recurse.
    CenterSubHeader(
        title = title ?: text ?: headerTitle ?: "",
        onBack = onBack ?: onBackArrowPressed ?: action ?: onBackIconClicked ?: backAction ?: {},
        isDialog = isDialog,
        textStyle = textStyle ?: BankingTheme.typography.heading,
    )
}
