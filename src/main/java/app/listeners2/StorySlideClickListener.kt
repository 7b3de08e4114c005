/*
 * Dispatches a story slide click by its construction-time type: close the slide, step back or
 * forward a partition, or, for any other type, the call to action.
 */
package app.listeners2

import android.view.View
import com.norledex.stories.fragments.StorySlideFragment

class StorySlideClickListener(fragment: StorySlideFragment, val type: Int) :
    View.OnClickListener {

    val fragment = fragment

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Dismisses first; the landing-page call is skipped when no listener is set.
                fragment.dismiss()
                fragment.listener?.returnToStoriesLandingPage()
            }
            1 -> fragment.storyProgressView.goToPreviousPartition()
            2 -> fragment.storyProgressView.goToNextPartition()
            else -> fragment.launchCallToAction()
        }
    }
}
