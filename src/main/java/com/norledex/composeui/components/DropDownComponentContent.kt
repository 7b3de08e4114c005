/*
 * Draws the popup part of a drop-down field as a DropdownMenu inside a box anchored top-start,
 * opened and closed by expandedState and sized to the anchor width held in widthState. The caller
 * owns both states; widthState is read here, and expandedState is also given to the dismiss action
 * and to DropDownMenuItems. Every other constructor value is passed unchanged to
 * DropDownMenuItems, which draws the rows.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.edgeGap

import com.norledex.billpayment.ui.views.screens.cancelbillpayments.StateToggleAction
import com.norledex.theme.spacing

import kotlinx.collections.immutable.ImmutableList

/**
 * Extracted ComposableLambda for DropDown popup menu
 */
internal class DropDownComponentContent(
    private val modifier: Modifier,
    private val expandedState: MutableState<Boolean>,
    private val widthState: MutableState<Size>,
    private val title: String,
    private val labelContent: @Composable () -> Unit,
    private val onSelected: (String?) -> Unit,
    private val options: ImmutableList<String>,
    private val enabled: Boolean,
    private val selectedOption: Any?,
    private val itemContent: @Composable () -> Unit,
    private val onValueChange: ((op: String?) -> Unit)?,
    private val isReadOnly: Boolean,
    private val trailingContent: (@Composable (String?) -> Unit)?,
    private val maxItems: Int,
    private val onDismiss: (() -> Unit)?,
) {
    /**
     * Must be called from composition; the single modifier is applied to the box, the menu and the
     * items alike.
     */
    @Composable
    fun Content() {
        // fillMaxSize followed by wrapContentSize(TopStart) lets the box take the parent's space
        // while pinning its content to the top-left corner.
        Box(
            modifier = modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.TopStart)
        ) {
            // onDismissRequest is remembered without keys, so the StateToggleAction built on the
            // first composition is reused. The width converts pixels to dp with the current
            // density, for example 540 px at density 3 gives 180 dp, and the height stays between
            // edgeGap and sizeRef400.
            DropdownMenu(
                expanded = expandedState.value,
                onDismissRequest = remember { StateToggleAction(expandedState, 15) },
                modifier = modifier
                    // Menu is as wide as the measured anchor
                    .width(with(LocalDensity.current) { widthState.value.width.toDp() })
                    .heightIn(
                        min = MaterialTheme.edgeGap(),
                        max = MaterialTheme.spacing.generic.sizeRef400
                    ),
                content = {
                    DropDownMenuItems(
                        modifier,
                        title,
                        labelContent,
                        onSelected,
                        options,
                        enabled,
                        expandedState,
                        selectedOption,
                        itemContent,
                        onValueChange,
                        isReadOnly,
                        trailingContent,
                        maxItems,
                        onDismiss,
                    )
                }
            )
        }
    }
}
