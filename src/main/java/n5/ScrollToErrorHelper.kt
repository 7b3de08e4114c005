package n5

import android.widget.ScrollView
import android.view.View
import androidx.fragment.app.Fragment

/** Brings a form's error row into view in the screen's scroll view, once the screen is shown. */
object ScrollToErrorHelper {

    @JvmStatic
    fun scrollToError(fragment: Fragment, scrollView: ScrollView, target: View) {
        if (fragment.view == null) {
            return
        }
        scrollView.post { scrollView.smoothScrollTo(0, target.top) }
        target.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
