/*
 * Runs a deferred story slide action by type: 0 resumes the current progress partition, and any
 * other type sends an accessibility event from the bound progress view.
 */
package app.listeners2

import com.norledex.stories.fragments.StorySlideFragment

class StorySlideRunnable(fragment: StorySlideFragment, val type: Int) : Runnable {

    val fragment = fragment

    override fun run() {
        when (type) {
            0 -> fragment.storyProgressView.resumePartition()
            // 8 is the accessibility "view focused" event
            else -> fragment.contentBinding.storyProgressView.sendAccessibilityEvent(8)
        }
    }
}
