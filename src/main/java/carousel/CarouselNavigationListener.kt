/*
 * Handles taps on a carousel arrow: reads position and item count from the binding model, steps
 * one item with wrap-around, scrolls there and announces the new position for accessibility.
 */
package carousel

import android.view.View
import com.norledex.component.carousel.CarouselBindingModel
import com.norledex.component.carousel.CarouselComponent
import com.norledex.framework.ui.R
import com.norledex.tools.extensions.makeAccessibilityAnnouncement

/**
 * Listener for carousel navigation buttons
 */
class CarouselNavigationListener(private val component: CarouselComponent, private val direction: Int) : View.OnClickListener {
    /**
     * BACK (0) selects the backward step; every other direction value steps forward.
     */
    companion object {
        const val BACK = 0
    }

    override fun onClick(view: View?) {
        if (direction == BACK) {
            // The model must be a CarouselBindingModel or the cast throws; null position counts as
            // 0, missing adapter as size 0.
            val startingPosition = (component.model as CarouselBindingModel).position.value ?: 0
            val size = (component.model as CarouselBindingModel).adapter.value?.models?.size ?: 0
            // Wraps from first to last: size 5, position 0 gives 4.
            val newPosition = if (startingPosition == 0) size - 1 else startingPosition - 1
            component.scrollToPosition(newPosition)
            // Without a context the scroll still happens but nothing is announced; the string gets
            // the 1-based position and size.
            component.context?.run {
                val text = this.getString(
                    R.string.component_carousel_navigation_content_description,
                    newPosition + 1, size)
                makeAccessibilityAnnouncement(text)
            }
        } else {
            val startingPosition = (component.model as CarouselBindingModel).position.value ?: 0
            val size = (component.model as CarouselBindingModel).adapter.value?.models?.size ?: 0
            val theoreticalPosition = startingPosition+1
            // Wraps past the end: size 5, position 4 gives 5, not below 5, so 0.
            val newPosition = if (theoreticalPosition < size) theoreticalPosition else 0
            component.scrollToPosition(newPosition)
            component.context?.run {
                val text = this.getString(
                    R.string.component_carousel_navigation_content_description,
                    newPosition + 1, size)
                makeAccessibilityAnnouncement(text)
            }
        }
    }
}
