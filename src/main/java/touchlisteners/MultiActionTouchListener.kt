package touchlisteners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch handling shared by several views; [kind] picks the behaviour.
 * 3: a panel's header layout takes every touch on it, so touches do not fall through to the
 * screen underneath the panel.
 */
class MultiActionTouchListener(val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean =
        when (kind) {
            3 -> true
            else -> false
        }
}
