/*
 * Draws the scrollable body of a dropdown: an optional bold label, an optional icon row, one row
 * per item, and an optional add-payee link. Tapping a row reports through a callback and then
 * writes false into dropDownState, which the enclosing dialog reads to close itself. The
 * highlighted array is read before the item loop and written inside it. As a result, the icon
 * row's shading depends on whether items were drawn in an earlier composition. The caller passes
 * the selection test in, so this code never compares items itself.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.norledex.billpayment.R
import com.norledex.ebanking.SERVICES
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundLightBlue
import com.norledex.theme.brand
import com.norledex.theme.spacing
import com.norledex.theme.styles
import kotlinx.collections.immutable.ImmutableList

@Composable
fun DropDownItemsContent(
    dropDownState: MutableState<Boolean>,
    selectedItem: Any?,
    label: String,
    onAddPayee: () -> Unit,
    onSelect: (Any?) -> Unit,
    itemContent: @Composable (item: Any?) -> Unit,
    icon: (@Composable () -> Unit)?,
    items: ImmutableList<Any?>,
    showAddPayee: Boolean,
    highlighted: BooleanArray,
    isSelected: (Any?, Any?) -> Boolean,
    onItemClick: (Any?) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(MaterialTheme.spacing.generic.sizeRef4)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty label skips the heading entirely, so its top padding is not reserved either.
        if (label.isNotEmpty()) {
            Text(
                text = label,
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef4)
                    .padding(top = MaterialTheme.spacing.generic.sizeRef20),
                fontWeight = FontWeight.Bold,
                fontSize = MaterialTheme.spacing.textSize.textSizeRef18,
            )
        }
        // The flag is shared with the caller and is set once any item has been drawn.
        val backgroundColor =
            if (!highlighted[0]) {
                // This check runs before the loop below sets the flag. When the flag comes in
                // false, the icon row stays transparent on this pass and turns light blue only on
                // a later recomposition after at least one item was drawn. An empty list leaves
                // the flag as passed, and the array must hold at least one element or this read
                // throws.
                Color.Transparent
            } else {
                backgroundLightBlue
            }
        if (icon != null) {
            Row(
                modifier = Modifier
                    .clickable {
                        // The icon row reports null through onSelect, which no item row uses, and
                        // then closes the dialog.
                        onSelect(null)
                        dropDownState.value = false
                    }
                    .background(backgroundColor),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef4),
                    contentAlignment = Alignment.TopStart,
                ) {
                    icon()
                }
            }
        }
        items.forEach { item ->
            val rowBackground = if (selectedItem != null && isSelected(selectedItem, item)) {
                backgroundLightBlue
            } else {
                Color.Transparent
            }
            // A write to a plain array does not schedule recomposition by itself, so the new value
            // is only seen when this function runs again for some other reason.
            highlighted[0] = true
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The item is reported before the state flips to false, so the callback
                        // runs while the dialog is still showing.
                        onItemClick(item)
                        dropDownState.value = false
                    }
                    .background(
                        rowBackground
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacing.generic.sizeRef25),
                    contentAlignment = Alignment.TopStart,
                ) {
                    itemContent(item)
                }
            }
        }

        if (showAddPayee) {
            Row(
                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef20).fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.billpayment_add_payee),
                    modifier = Modifier
                        .focusable()
                        .padding(bottom = MaterialTheme.spacing.generic.sizeRef25)
                        .clickable {
                            // Unlike the rows, tapping this link leaves dropDownState untouched,
                            // so the dialog stays open unless onAddPayee closes it.
                            onAddPayee()
                        },
                    color = if (SERVICES.getConfig().brandName.equals("cibc")) {
                        // The brand colour applies only when the configured brand name equals one
                        // specific value; every other brand gets the theme's primary colour.
                        brand
                    } else {
                        BankingTheme.colors.primary
                    },
                    style = MaterialTheme.styles.addPayeeText,
                )
            }
        }
    }
}
