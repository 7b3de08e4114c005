/*
 * Applies toggleable to a Modifier using the captured value, enabled flag and onChange callback.
 * Kind 0 adds the Checkbox role, and every other kind leaves the role unset.
 */
package alerts.ui.compose

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

private class ToggleModifierLambda(
    private val value: Boolean,
    private val enabled: Boolean,
    private val onChange: (Boolean) -> Unit,
    private val kind: Int,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = when (kind) {
        0 -> modifier.toggleable(
            value = value,
            enabled = enabled,
            role = Role.Checkbox,
            onValueChange = onChange,
        )
        else -> modifier.toggleable(
            value = value,
            enabled = enabled,
            onValueChange = onChange,
        )
    }
}
