/*
 * Shows a full-screen error message for stories inside an action-bar frame. onCreateView inflates
 * the frame and puts the message layout into its container. onViewCreated fills in the frame
 * model, the title and the formatted API error text. While the fragment is started, the view of
 * any StoriesLandingFragment, found through landingView, is hidden from accessibility and restored
 * in onStop. A delayed action handles the title focus. The host must implement Listener, or
 * onAttach throws.
 */
package com.norledex.stories.fragments

import actions.StoryErrorTitleFocusAction
import app.listeners2.ViewClickDispatcher
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutFrameActionbarWithLeftAndRightButtonsBinding
import com.norledex.framework.ui.databinding.LayoutFullScreenMessageBinding
import com.norledex.stories.ResourceIds
import com.norledex.stories.tools.StoriesFrameGenerator
import com.norledex.tools.system.AccessibilityUtils

class StoryErrorFragment : BaseFragment() {

    lateinit var frameBinding: LayoutFrameActionbarWithLeftAndRightButtonsBinding
    lateinit var contentBinding: LayoutFullScreenMessageBinding
    lateinit var titleView: TextView
    lateinit var messageView: TextView
    var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        frameBinding = LayoutFrameActionbarWithLeftAndRightButtonsBinding.inflate(inflater, container, false)
        // Passing true attaches the message layout into the frame's container, so only the frame
        // root is returned.
        contentBinding = LayoutFullScreenMessageBinding.inflate(inflater, frameBinding.container, true)
        titleView = contentBinding.fullScreenMessageTitle
        messageView = contentBinding.fullScreenMessageContent

        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // landingView is null when no landing fragment is found.
        AccessibilityUtils.setViewAccessibility(landingView, false)
        // Posted to the frame root, the focus action runs on the main thread 800 ms after start.
        frameBinding.root.postDelayed(
            StoryErrorTitleFocusAction(this, 1),
            800L
        )
    }

    override fun onStop() {
        super.onStop()
        // This undoes the onStart change, so the landing screen is accessible again once this
        // fragment stops.
        AccessibilityUtils.setViewAccessibility(landingView, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The frame model's buttons send clicks through a ViewClickDispatcher bound to this
        // fragment.
        frameBinding.model = StoriesFrameGenerator().prepareLandingFrame(
            ViewClickDispatcher(this, 1)
        )

        // If the fragment has no activity, the title text is set to null.
        titleView.text = activity?.applicationContext?.getString(ResourceIds.string.spotlight_error_page_title)
        // The message always comes from ErrorManager for one fixed code, not from an error passed
        // in.
        val error = ErrorManager.getInstance().getFormattedApiError("0001")
        messageView.text = error
    }

    // View of the landing fragment behind this one, if it is attached
    val landingView: View?
        get() {
            activity?.run {
                supportFragmentManager?.let {
                    // Only the activity fragment manager's own fragments are searched, and the
                    // first StoriesLandingFragment found decides the result.
                    for (fragment in it.fragments) {
                        if (fragment is StoriesLandingFragment) {
                            return fragment.view
                        }
                    }
                }
            }
            return null
        }

    /**
     * The host activity implements this to close the error screen.
     */
    interface Listener {
        fun closeStoryErrorFragment()
    }
}
