package callbacks

import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet

/**
 * No-argument callbacks handed to other components, chosen by [index]. Index 17 runs after a
 * saved card profile was removed from the switch-card sheet: the sheet reloads its cards.
 * Any other index does nothing.
 */
class DispatchCallback(private val target: Any, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            17 -> (target as SignOnSwitchCardBottomSheet).refreshSavedCards()
            else -> Unit
        }
    }
}
