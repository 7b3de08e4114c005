/*
 * Shows the dropdown's rows inside a modal dialog while the shared boolean state is true, and
 * passes every argument unchanged to DropDownItemsContent, which draws the rows.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.Dialog
import kotlinx.collections.immutable.ImmutableList

@Composable
fun DropDownDialogContent(
    visibleState: MutableState<Boolean>,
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
    if (visibleState.value) {
        // Dismissing the dialog writes false into the same state the caller holds, which removes
        // the dialog on the next recomposition; item taps inside DropDownItemsContent close it the
        // same way.
        Dialog(onDismissRequest = { visibleState.value = false }) {
            DropDownItemsContent(
                dropDownState = visibleState,
                selectedItem = selectedItem,
                label = label,
                onAddPayee = onAddPayee,
                onSelect = onSelect,
                itemContent = itemContent,
                icon = icon,
                items = items,
                showAddPayee = showAddPayee,
                highlighted = highlighted,
                onItemClick = onItemClick,
                isSelected = isSelected,
            )
        }
    }
}
