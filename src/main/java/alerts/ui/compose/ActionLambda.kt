/*
 * Wraps a no-argument action as a one-argument function for Int callbacks, semantics clicks or
 * calls that pass the result through.
 */
package alerts.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick

/** Shared callback wrapper; [kind] selects how the incoming value is handled before [action] runs. */
class ActionLambda(
    private val action: () -> Any?,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // This cast throws ClassCastException for a non-Int value before action runs; kind 2
            // behaves the same way.
            value as Int
            action()
            Unit
        }
        1 -> {
            (value as SemanticsPropertyReceiver).onClick(action = {
                action()
                true
            })
            Unit
        }
        2 -> {
            value as Int
            action()
            Unit
        }
        else -> action()
    }
}
