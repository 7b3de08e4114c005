/*
 * Packs four unrelated actions behind one Function1, chosen by mode, with checked and target
 * reinterpreted per mode. The actions are a toggleable Modifier, Switch semantics with a click
 * action, a length-limited text callback, or opening a URL in an EmberWebKitFragment. Each branch
 * casts p1 and target to the types it needs, so a mismatch throws ClassCastException.
 */
package alerts.ui.compose

import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitFragment
import com.norledex.edesauthmobile.screens.login.DismissOrToggleAction

private class MultiActionLambda(
    private val mode: Int,
    private val checked: Boolean,
    private val target: Any,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (mode) {
        0 -> (p1 as Modifier).toggleable(
            value = checked,
            onValueChange = target as (Boolean) -> Unit,
        )
        1 -> {
            val props = p1 as SemanticsPropertyReceiver
            props.role = Role.Switch
            props.onClick(
                action = DismissOrToggleAction(
                    kind = 1,
                    onEvent = target as (Boolean) -> Unit,
                    flag = checked,
                ),
            )
        }
        2 -> {
            val text = p1 as String
            val onTyped = target as (String) -> Unit
            // Input is limited to 32 characters when checked, otherwise to 16
            if (checked) {
                // Overlong input is silently dropped rather than truncated: with checked false, a
                // 17-character string never reaches onTyped, while exactly 16 characters do.
                if (text.length <= 32) onTyped(text)
            } else {
                if (text.length <= 16) onTyped(text)
            }
            Unit
        }
        else -> {
            val uri = p1 as String
            val fragment = target as EmberWebKitFragment
            fragment.launchEmberWebUrl(uri = uri, isPrivacyPolicyUrl = checked)
            Unit
        }
    }
}
