package actions

import android.view.accessibility.AccessibilityEvent
import com.norledex.stories.fragments.StoryErrorFragment

/** Delayed step run on [target], selected by [kind]. */
class StoryErrorTitleFocusAction(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                // The story error screen has settled: the screen reader starts at its title.
                val fragment = target as StoryErrorFragment
                if (fragment.isAdded && fragment.view != null) {
                    fragment.titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
            else -> throw IllegalStateException("StoryErrorTitleFocusAction has no step for kind $kind")
        }
    }
}
