package za

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The live chat's typing box after the chat closed: a touch is taken (so no keyboard opens) while
 * the box is disabled, and passed on while it takes typing.
 */
object AutocompleteTouch : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = !view.isEnabled
}
