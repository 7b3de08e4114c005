/*
 * Emits one menu item per phone type string resource, marking an item selected when its resource
 * id equals selectedType.
 */
package ui.edesauth.lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.ui.views.components.carddetails.PhoneNumberTypeMenuItem

/**
 * Dropdown menu content: one entry per phone number type, the selected one marked.
 */
class PhoneNumberTypeMenuContent(private val items: List<Int>, private val selectedType: Int, private val onTypeSelected: (Int)->Unit, private val selectedTypeState: MutableState<Int>) {
    @Composable
    fun ColumnScope.Content() {
        // Items appear in list order; an empty list emits nothing, and every duplicate equal to
        // selectedType is marked.
        for (phoneTypeRes in this@PhoneNumberTypeMenuContent.items) {
            PhoneNumberTypeMenuItem(
                label = stringResource(phoneTypeRes),
                isSelected = phoneTypeRes == this@PhoneNumberTypeMenuContent.selectedType,
                onSelect = remember(this@PhoneNumberTypeMenuContent.onTypeSelected, phoneTypeRes) {
                    // Remembered per callback and resource id, so recomposition reuses the same
                    // click handler unless either key changes; each handler also receives the
                    // shared selectedTypeState.
                    PhoneTypeClickHandler(
                        this@PhoneNumberTypeMenuContent.onTypeSelected,
                        phoneTypeRes,
                        selectedTypeState,
                        0
                    )
                }
            )
        }
    }
}
