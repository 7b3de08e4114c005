package focuscallbacks

import androidx.compose.ui.focus.FocusManager
import com.norledex.component.masthead.MastheadNavigationType
import ui.callbacks.SwitchedLambda

/**
 * The navigation action of a screen's masthead drawer: it runs the drawer case of the activity in
 * [SwitchedLambda] ([tag] names the activity's case there), which lets go of the focused field
 * (Compose's and the activity's own) and toggles the side panel.
 */
class ActivityFocusAction(
    @JvmField val tag: Int,
    @JvmField val activity: Any,
    @JvmField val focusManager: FocusManager
) : Function0<Unit> {

    override fun invoke() {
        SwitchedLambda(MastheadNavigationType.DRAWER, tag, activity, focusManager).invoke()
    }
}
