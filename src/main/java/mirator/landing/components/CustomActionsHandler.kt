/*
 * Returns Unit after kind 0 assigns the actions, which keeps the Any? return type satisfied. Other
 * kinds return a Boolean from contains, and a null input gives true only if the list holds null.
 */
package mirator.landing.components

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions

// kind 0 sets the list as custom accessibility actions, otherwise it tests membership
class CustomActionsHandler(
    val actions: List<Any?>,
    val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = input as SemanticsPropertyReceiver
                receiver.customActions = actions as List<CustomAccessibilityAction>
                return Unit
            }

            else -> return actions.contains(input)

        }
    }
}
