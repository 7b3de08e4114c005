/*
 * Bundles click behaviours for one contact type behind a single (Any) -> Any, chosen by kind.
 * Kinds 0 and 2 return the passed Modifier made clickable with a Button or RadioButton role. Kind
 * 1 and any other kind call onSelect and return Unit.
 */
package alerts.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.norledex.network.model.AlertContactType

private class ContactTypeClickLambda(
    private val onSelect: (AlertContactType) -> Unit,
    private val contactType: AlertContactType,
    private val kind: Int,
) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any {
        when (kind) {
            0 -> return (p1 as Modifier).clickable(
                role = Role.Button,
                onClick = ContactTypeClickAction(onSelect, contactType, 0),
            )
            1 -> {
                // The Int cast only checks the argument type; a non-Int throws ClassCastException
                // before onSelect runs.
                p1 as Int
                onSelect(contactType)
            }
            2 -> return (p1 as Modifier).clickable(
                role = Role.RadioButton,
                onClick = ContactTypeClickAction(onSelect, contactType, 1),
            )
            else -> {
                p1 as Int
                onSelect(contactType)
            }
        }
        return Unit
    }
}
