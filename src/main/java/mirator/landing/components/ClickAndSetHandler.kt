/*
 * Acts as a one-argument function chosen by kind. Kind 0 attaches an accessibility click action
 * built from the same callback and state. Kinds 1 and 2 store the argument in the state and pass
 * it on. Any other kind sends null to the callback and sets the state, cast to Boolean, to false.
 */
package mirator.landing.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import com.norledex.edesauthmobile.ui.views.components.otvc.`_access$OtvcSelectMethod$lambda$2`

// kind picks which of the merged handler bodies runs
class ClickAndSetHandler(
    val callback: (Any?) -> Unit,
    val state: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(it: Any?) {
        when (kind) {
            0 ->
            {
                val receiver = it as SemanticsPropertyReceiver
                receiver.onClick(action = StateCallbackAction(callback, state, 2))
            }

            1 ->
            {
                // The state is written before the callback runs, so the callback can also read the
                // new value from the state.
                state.value = it
                (callback)(state.value)
            }

            2 ->
            {
                state.value = it
                (callback)(state.value)
            }

            else ->
            {
                callback(null)
                `_access$OtvcSelectMethod$lambda$2`(state as MutableState<Boolean>, false)
            }

        }
    }
}
