/*
 * Draws a labelled selector whose header row shows the current value and a rotating arrow, and
 * opens a dialog of choices on tap. The generic composable keeps its open flag in one remembered
 * State object. The header toggles that object, and it is also handed to DropDownDialogContent as
 * its visible state, so both read and write the same flag. A pick in the dialog reaches the caller
 * through onValueChange. The header always draws from the value passed in, so it shows a new
 * choice only after the caller recomposes with it. The overloads below map other parameter names
 * onto the generic one, and one of them adds a tap handler for an empty list.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.norledex.billpayment.R
import com.norledex.ebanking.SERVICES
import com.norledex.theme.BankingTheme
import com.norledex.theme.getColorCoreBanking
import com.norledex.theme.getTextDark
import com.norledex.theme.getTextLight
import com.norledex.theme.spacing
import com.norledex.theme.styles

import kotlinx.collections.immutable.ImmutableList

/**
 * Used by the default itemContent of the generic drop-down, which casts each item to String before
 * passing it here.
 */
@Composable
fun DefaultItemView(item: String) {
    Text(text = item)
}

/**
 * value drives the header and choices fill the dialog. By default isSelected marks no row and
 * itemContent casts items to String, so a non-string T needs its own itemContent. onDismiss is
 * handed to the dialog as its add-payee action.
 */
@Composable
fun <T> DropDownComponentToDialog(
    modifier: Modifier = Modifier,
    value: T?, // Current selected value
    choices: ImmutableList<T>,
    label: String,
    enabled: Boolean = true,
    onValueChange: (T) -> Unit,
    isSelected: ((value: Any?, item: T) -> Boolean)? = { _, _ -> false },
    emptyContent: @Composable (() -> Unit)? = null,
    itemContent: @Composable (T) -> Unit = { item ->
        DefaultItemView(item as String, ) as Unit
    },
    showDivider: Boolean = true,
    showAddPayee: Boolean = false,
    onDismiss: () -> Unit = {},
    color: Color = getColorCoreBanking(),
) {
    // Held as the State object, not only through the delegate below, so this same instance can be
    // passed to the dialog as visibleState.
    val expandedState = remember { mutableStateOf(false) }
    var expanded by expandedState
    // Seeded from value once; remember has no key, so later changes to value do not reset it, and
    // only onClick writes it afterwards.
    var selectedValue by remember { mutableStateOf(value) } // Keep track of selected value internally
    // Rebuilt only when onValueChange changes identity. A tap records the item in selectedValue
    // before reporting it to the caller.
    val onClick = remember(onValueChange) {
        { item: T ->
            selectedValue = item
            onValueChange(item)
        }
    }
    // Never reassigned here, so the dialog's highlighted array is always a single false.
    var sameItems = false
    // One source for the whole row, paired with indication null, so taps on the row draw no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on enabled so the lambda sees the current flag; while disabled, the row and icon take
    // no taps (they pass to what holds the row) and expanded stays unchanged.
    val onClickIcon = remember(enabled) {
        {
            if (enabled) {
                expanded = !expanded
            }
        }
    }
    // 180 degrees turns the arrow over while open; 360 draws the same as 0, the resting
    // orientation.
    val iconRotation = if (expanded) 180f else 360f

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Row containing the label, selected value and dropdown icon
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClick = onClickIcon
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Column for label and value
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = MaterialTheme.spacing.horizontalPadding, top = MaterialTheme.spacing.verticalPadding, bottom = MaterialTheme.spacing.verticalPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Label text if available
                if (label.isNotEmpty()) {
                    // Skipped for an empty label, so no padded gap is left above the value.
                    Text(
                        modifier = Modifier.padding(bottom = MaterialTheme.spacing.genericSpacing),
                        text = label,
                        style = MaterialTheme.styles.labelText
                    )
                }

                // Display empty content when there is no value and it is given, otherwise the item view
                if (value == null && emptyContent != null) {
                    emptyContent()
                } else {
                    // When value is null and no emptyContent is given, itemContent is still
                    // called, with null cast to T.
                    @Suppress("UNCHECKED_CAST")
                    itemContent(value as T)
                }
            }


            // The brand name from the shared config picks the icon. One brand gets the material
            // arrow tinted with the dark or light text colour. Every other brand gets the chevron
            // drawable, tinted with the theme's primary colour while enabled.
            if (SERVICES.getConfig().getBrandName().equals("cibc")) {
                // Has its own clickable with the same toggle as the row, plus a semantics
                // description, while the Icon's own contentDescription stays null.
                Icon(
                    modifier = Modifier
                        .clickable(enabled = enabled, onClick = onClickIcon).semantics(properties = {
                            contentDescription = "Frequency Drop Down Icon"
                        }).rotate(iconRotation),
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    tint = if (enabled) getTextDark() else getTextLight() // Icon color
                )
            } else {
                val vectorPainter = painterResource(id = R.drawable.ic_chevron_down)
                val modifier1 = Modifier
                    .clickable(enabled = enabled, onClick = onClickIcon)
                    .semantics(properties = { contentDescription = "Family Chevron RxPress Drop Down Icon" })
                    .rotate(iconRotation)

                Icon(
                    modifier = modifier1,
                    painter = vectorPainter,
                    contentDescription = null,
                    tint = if (enabled) BankingTheme.colors.primary else getTextLight()
                )
            }
        }

        // Drawn under the header row only, not inside the dialog.
        if (showDivider) {
            Divider()
        }

        // Apply rounded shapes for the dialog
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(
                RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef0),
                RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef10),
                RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef10)
            )
        ) {
            // The positional copy arguments set small shapes to sizeRef0 corners and medium and
            // large shapes to sizeRef10 corners. The dialog works on Any?, so the T-typed
            // callbacks are wrapped with casts. It gets value rather than selectedValue. A row tap
            // goes through onClick, while onSelect skips null before calling onValueChange.
            @Suppress("UNCHECKED_CAST")
            DropDownDialogContent(
                visibleState = expandedState,
                selectedItem = value,
                label = label,
                onAddPayee = onDismiss,
                onSelect = { if (it != null) onValueChange(it as T) },
                itemContent = { itemContent(it as T) },
                icon = emptyContent,
                items = choices as ImmutableList<Any?>,
                showAddPayee = showAddPayee,
                highlighted = booleanArrayOf(sameItems),
                isSelected = { selected, item -> isSelected?.invoke(selected, item as T) ?: false },
                onItemClick = { onClick(it as T) },
            )
        }
    }
}

/**
 * The drop-down for callers that name its parts otherwise: the current choice as [selected], the
 * choices as [dataSet], the pick as [onConfirm], the match as [isSameItem], the header's content
 * as [selectedItemContent]. With no choices to pick from, a tap runs [onProblem] instead.
 */
@Composable
fun <T> DropDownComponentToDialog(
    selected: T?,
    dataSet: ImmutableList<T>,
    label: String,
    onConfirm: (T) -> Unit,
    isSameItem: (T, T) -> Boolean,
    selectedItemContent: @Composable (T) -> Unit,
    itemContent: @Composable (T) -> Unit,
    isDropdownEnabled: Boolean = true,
    onProblem: (() -> Unit)? = null,
    backGroundColor: Color = getColorCoreBanking(),
) {
    // Example: an empty dataSet with onProblem set gives true and disables the inner drop-down. An
    // empty dataSet without onProblem gives false, so the drop-down stays enabled.
    val noChoices = dataSet.isEmpty() && onProblem != null
    // While the inner row is disabled its taps reach this Column, which calls onProblem.
    Column(
        modifier = if (noChoices) Modifier.clickable { onProblem?.invoke() } else Modifier
    ) {
        // Header and dialog rows share one itemContent. An item equal to selected by == gets
        // selectedItemContent, so the header and that item's row use it, while isSameItem only
        // feeds isSelected. A null current value marks no row, and emptyContent {} leaves the
        // value area blank when selected is null.
        @Suppress("UNCHECKED_CAST")
        DropDownComponentToDialog(
            value = selected,
            choices = dataSet,
            label = label,
            enabled = isDropdownEnabled && !noChoices,
            onValueChange = onConfirm,
            isSelected = { current, item -> current != null && isSameItem(current as T, item) },
            emptyContent = {},
            itemContent = { item -> if (item == selected && selected != null) selectedItemContent(item) else itemContent(item) },
            color = backGroundColor,
        )
    }
}

/** The drop-down for callers that give the header's content only ([selectedItemContent]). */
@Composable
fun <T> DropDownComponentToDialog(
    selected: T?,
    dataSet: ImmutableList<T>,
    label: String,
    onConfirm: (T) -> Unit,
    isSameItem: (T, T) -> Boolean,
    itemContent: @Composable (T) -> Unit,
) = DropDownComponentToDialog(selected, dataSet, label, onConfirm, isSameItem, itemContent, itemContent)
