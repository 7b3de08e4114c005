package callbacks

import androidx.compose.runtime.MutableState

/**
 * Callbacks that run an action and update a shown/hidden state, chosen by [index]. Index 8 is the
 * button of a one-button pop-up: the pop-up is hidden ([state] set to false), then [action] runs.
 * Any other index only runs [action].
 */
class StateCallbackLambda(
    private val action: () -> Unit,
    private val state: MutableState<Boolean>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            8 -> {
                state.value = false
                action()
            }
            else -> action()
        }
    }
}
