package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.theme.spacing
import com.norledex.theme.styles
import kotlinx.collections.immutable.ImmutableList


/**
 * A field of the money forms that picks one of [items]: its [title] (when not empty) over the
 * chosen item ([defaultSelectedItem]); a tap opens the list of the items below it, and picking one
 * closes the list and hands it to [changeItem], then to [quickSelectClick] with its place in the
 * list. Each item shows its words (an account's display name, a frequency's label,
 * else the item itself) after its [itemContent]; in the field the chosen item's words follow its
 * [topContent] when one is given (else its [itemContent]).
 * [isMultiCurrencyItem] marks a choice between the differing currencies of two sides: the field
 * opens only then or when it holds more than one other item. [isReverseIcon] turns the arrow the
 * other way.
 */
@Composable
fun <T> DropDownComponent(
    modifier: Modifier = Modifier,
    defaultSelectedItem: T?,
    items: ImmutableList<T>,
    title: String,
    changeItem: (T) -> Unit,
    quickSelectClick: (T, Int) -> Unit = { _, _ -> },
    itemContent: @Composable (T) -> Unit = {},
    topContent: (@Composable (T?) -> Unit)? = null,
    isMultiCurrencyItem: Boolean = false,
    isReverseIcon: Boolean = false,
) {
    var expanded by remember { mutableStateOf(false) }
    // Repeated entries (the same currency on both sides) are listed once.
    val choices = items.distinct()
    val canOpen = isMultiCurrencyItem || choices.size > 1 || (choices.isNotEmpty() && defaultSelectedItem !in choices)
    Column(modifier = modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef8)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = canOpen) { expanded = !expanded },
        ) {
            if (title.isNotEmpty()) {
                Text(text = title, style = MaterialTheme.styles.labelText)
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = MaterialTheme.spacing.generic.sizeRef8),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (topContent != null) {
                    topContent(defaultSelectedItem)
                } else if (defaultSelectedItem != null) {
                    itemContent(defaultSelectedItem)
                }
                Text(
                    text = if (defaultSelectedItem != null) dropDownItemWords(defaultSelectedItem) else "",
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold,
                )
                if (canOpen) Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    modifier = Modifier.rotate(if (expanded != isReverseIcon) 180f else 0f),
                )
            }
        }
        if (expanded) {
            Divider()
            choices.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            expanded = false
                            changeItem(item)
                            quickSelectClick(item, index)
                        }
                        .padding(
                            horizontal = MaterialTheme.spacing.generic.sizeRef16,
                            vertical = MaterialTheme.spacing.generic.sizeRef12,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    itemContent(item)
                    Text(
                        text = dropDownItemWords(item),
                        fontWeight = if (item == defaultSelectedItem) FontWeight.Bold else FontWeight.Normal,
                    )
                }
                Divider()
            }
        }
    }
}

/** The words an item of the drop-down shows. */
@Composable
private fun dropDownItemWords(item: Any?): String = when (item) {
    null -> ""
    is Account -> item.displayName
    is Frequency -> stringResource(item.resId)
    else -> item.toString()
}
