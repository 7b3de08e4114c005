/*
 * Lays out the body of a payee selection bottom sheet as one vertically scrolling column. From top
 * to bottom it holds a clickable handle image, a single-line header title, a full-width divider,
 * and then the caller's content. The scroll position lives in the ScrollState the caller passes
 * in, not in this class. Spacing comes from theme sizes and from ScreenHelpers lookups on
 * MaterialTheme.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import androidx.lifecycle.ScreenHelpers

import com.norledex.billpayment.R
import com.norledex.billpayment.ui.views.components.ActionLambda
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * Composable function for drawing the content of Payee selection Bottomsheet from the bottom
 */
class PayeeBottomSheetContent(
    private val modifier: Modifier,
    private val contentPadding: Dp,
    private val scrollState: ScrollState,
    private val onHandleClick: () -> Unit,
    private val content: @Composable () -> Unit
) {
    /**
     * Declared as an extension on ColumnScope, so it can only be invoked with a ColumnScope
     * receiver in place.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Both paddings come before verticalScroll, so the horizontal and bottom insets sit
        // outside the scrolling area and stay fixed while the content moves. Moving the scroll
        // modifier earlier in the chain would make that padding scroll too.
        Column(
            modifier = modifier
                .padding(horizontal = contentPadding, vertical = 0.dp)
                .padding(
                    bottom = MaterialTheme.spacing.generic.sizeRef23
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The handle is clickable and calls onHandleClick. The click object is remembered on
            // onHandleClick only, so it is rebuilt only when that callback changes. The caller's
            // modifier is applied only to the Column.
            Image(
                painter = painterResource(id = R.drawable.bottom_sheet_handle),
                contentDescription = stringResource(R.string.bill_payment_cancel_bottom_sheet_handle_close),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = ScreenHelpers.blockTopPadding(MaterialTheme),
                        bottom = ScreenHelpers.rowPadding(MaterialTheme),
                    )
                    .clip(shape = RoundedCornerShape(MaterialTheme.spacing.dialog.billPaymentBottomSheetCorner))
                    .background(BankingTheme.colors.surfaceVariant)
                    .clickable(onClick = remember(onHandleClick) { ActionLambda(onHandleClick, 10) }),
                alignment = Alignment.Center
            )
            // The header is held to one line, so a longer title is cut off instead of pushing the
            // divider and content down.
            Text(
                text = stringResource(R.string.bill_payment_cancel_bottom_sheet_header_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ScreenHelpers.mediumPadding(MaterialTheme),
                        top = ScreenHelpers.rowPadding(MaterialTheme),
                        end = ScreenHelpers.rowPadding(MaterialTheme),
                        bottom = ScreenHelpers.mediumPadding(MaterialTheme)
                    ),
                maxLines = 1,
                style = MaterialTheme.styles.billPaymentPayeeSheetListHeaderTitle
            )
            // A full-width rule with no start indent separates the header from the content. Its
            // thickness comes from ScreenHelpers, and it is drawn in the outline colour over a
            // surface-coloured background.
            Divider(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.End)
                    .background(BankingTheme.colors.surface),
                thickness = ScreenHelpers.borderWidth(MaterialTheme),
                startIndent = 0.dp,
                color = BankingTheme.colors.outline,
            )
            // The caller's content goes last, inside the same scrolling column. It therefore
            // scrolls together with the handle and header, and neither of them stays pinned at the
            // top.
            content()
        }
    }
}
