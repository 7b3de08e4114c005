/*
 * Renders a titled radio group from OtvcDeliveryMethodData, with one row per allowed contact
 * method, marked selected when its id equals selectedDeliveryMethodId. The composable holds no
 * selection state of its own. A tap only emits OtvcDeliveryMethodSelected through onEvent, and the
 * radio moves only once the caller passes back data with the new selected id.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.norledex.edesauthmobile.EdesAuthEvent
import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData
import com.norledex.edesauthmobile.theme.EdesTheme

/**
 * The delivery methods of the verification code as a radio list under [contactTitle]; picking
 * one sends [EdesAuthEvent.OtvcDeliveryMethodSelected].
 */
@Composable
fun OtvcSelectMethod(
    modifier: Modifier = Modifier,
    contactTitle: String,
    otvcDeliveryMethodData: OtvcDeliveryMethodData?,
    onEvent: (EdesAuthEvent) -> Unit,
) {
    // selectableGroup marks the column as one radio group for accessibility, so the selectable
    // rows below are announced as its options.
    Column(modifier = modifier.fillMaxWidth().selectableGroup()) {
        Text(text = contactTitle, color = EdesTheme.colors.textPrimary, style = EdesTheme.typography.bodySemibold)
        // Null data or a null list gives an empty group that shows only the title.
        for (method in otvcDeliveryMethodData?.allowedContactMethods.orEmpty()) {
            // Selection is matched by id, so methods that share an id would all show as selected.
            val selected = method.id == otvcDeliveryMethodData?.selectedDeliveryMethodId
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = selected,
                        role = Role.RadioButton,
                        onClick = { onEvent(EdesAuthEvent.OtvcDeliveryMethodSelected(method.id)) },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick is null because the row's selectable modifier handles the tap, which
                // makes the whole row the single touch target.
                RadioButton(
                    selected = selected,
                    onClick = null,
                    colors = RadioButtonDefaults.colors(selectedColor = EdesTheme.colors.primaryBrand),
                )
                Text(text = method.deliveryValue, color = EdesTheme.colors.textPrimary, style = EdesTheme.typography.body)
            }
        }
    }
}
