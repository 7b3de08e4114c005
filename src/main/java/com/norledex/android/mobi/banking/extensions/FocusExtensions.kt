package com.norledex.android.mobi.banking.extensions

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

/**
 * Scrolls [scrollView] so that [target] (a field with an error, say) is at the top of what is shown,
 * then moves the focus, and the accessibility focus, to [view].
 */
fun Fragment.scrollAndRequestFocus(scrollView: ViewGroup?, target: View?, view: View? = target) {
    if (scrollView != null && target != null) {
        // The target's offset inside the scroll view, whatever lies between the two.
        val bounds = Rect()
        target.getDrawingRect(bounds)
        try {
            scrollView.offsetDescendantRectToMyCoords(target, bounds)
        } catch (e: IllegalArgumentException) {
            // The target is not inside the scroll view: nothing to scroll to.
            bounds.setEmpty()
        }
        when (scrollView) {
            is NestedScrollView -> scrollView.smoothScrollTo(0, bounds.top)
            is ScrollView -> scrollView.smoothScrollTo(0, bounds.top)
            else -> scrollView.scrollTo(0, bounds.top)
        }
    }
    view?.let {
        it.isFocusableInTouchMode = true
        it.requestFocus()
        it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}

/**
 * Takes the focus away from whichever view of the fragment's activity has it and closes the
 * keyboard it may have opened.
 */
fun Fragment.clearCurrentFocus() {
    val focused = activity?.currentFocus ?: view?.findFocus() ?: return
    focused.clearFocus()
    val inputMethodManager = focused.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(focused.windowToken, 0)
}
