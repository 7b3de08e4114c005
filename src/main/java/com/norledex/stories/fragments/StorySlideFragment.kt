/*
 * Shows one slide of a story and turns taps, swipes, buttons and a timed progress bar into moves
 * between slides and stories. The story and slide indices live in a StoryViewModel taken from the
 * host activity, and StorySlidePresenter decides drawables, descriptions and whether a move is
 * allowed. PartitionedProgressView runs one timed partition per slide and reports back through the
 * PartitionsListener callbacks, which update the model index and then refresh the UI. Leaving the
 * story, opening links and tracking seen stories all go out through the host's Listener.
 * onViewCreated reads activeModel and storySlidePresenter, so onAttachViewModels must have run
 * before it.
 */
package com.norledex.stories.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer

import com.norledex.component.button.ButtonComponentBindingModel
import com.norledex.component.button.PrimaryButtonComponent
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.tools.GestureOnTouchListener
import com.norledex.framework.views.progress.PartitionedProgressView
import com.norledex.stories.ResourceIds
import com.norledex.stories.databinding.FragmentStorySlideBinding
import com.norledex.stories.models.StoryViewModel
import com.norledex.stories.presenters.StorySlidePresenter
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.system.ViewModelProviders

/**
 * Registers itself with the progress view, so slide changes driven by the timer or by taps come
 * back through onNextPartition, onPreviousPartition and onCompleteOfPartitions.
 */
class StorySlideFragment : BaseFragment(), PartitionedProgressView.PartitionsListener {

    /**
     * Every path that leaves the slide screen first calls dismiss() and then
     * returnToStoriesLandingPage.
     */
    interface Listener {
        fun returnToStoriesLandingPage()
        fun launchPreviousOrNextStory()
        fun launchPreviousOrNextSlide()
        fun launchCallToActionUrl(url: String)
        fun launchCallToActionInternalDeepLink(internalDeepLink: String)
        fun trackSeenStory(id: String)
    }

    /**
     * Activity context must implement [Listener].
     */
    var listener: Listener? = null

    /**
     * Assigned in onAttachViewModels from the activity's provider, not the fragment's.
     */
    lateinit var activeModel: StoryViewModel
    /**
     * Passed to setPartitionDuration, so each slide's partition lasts 5000 ms, or five seconds.
     */
    val partitionDurationMs = 5000L
    /**
     * Delay in ms before onResume restarts the paused partition.
     */
    val resumeDelayMs = 100L

    lateinit var storyContainerBackgroundView: ImageView
    lateinit var storyCallToActionButton: PrimaryButtonComponent
    lateinit var storyProgressView: PartitionedProgressView

    lateinit var contentBinding: FragmentStorySlideBinding
    lateinit var storySlidePresenter: StorySlidePresenter

    /**
     * Builds the presenter with the slide count read at this moment, so a later change in
     * numberOfStorySlides does not reach it.
     */
    override fun onAttachViewModels() {
        activity?.run {
            activeModel = ViewModelProviders.of(this).get(StoryViewModel::class.java)
            storySlidePresenter = StorySlidePresenter(this, activeModel.numberOfStorySlides)

            // Clearing this fragment's observers before adding one keeps repeated calls from
            // stacking duplicate observers, each of which would run the error check again.
            activeModel.currentSlideIndexLiveData.removeObservers(this@StorySlideFragment)
            activeModel.slideDownloadAttemptsLiveData.removeObservers(this@StorySlideFragment)

            with (activeModel) {
                // The emitted index is ignored: on each index change the observer reads the
                // current slide's mobile image URI and the attempt count straight from the model
                // and lets the presenter decide on the error dialog.
                currentSlideIndexLiveData.observe(
                    this@StorySlideFragment,
                    Observer {
                        storySlidePresenter.toShowErrorDialog(
                            activeModel.currentSlide.imageUriMobile,
                            activeModel.slideDownloadAttempts
                        )
                    }
                )
            }
        }
    }

    /**
     * @param context Activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host does not implement Listener; onDetach
        // clears the reference again.
        listener = context as Listener
    }

    /**
     * Inflates the slide layout.
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        contentBinding = FragmentStorySlideBinding.inflate(inflater, container, false)
        return contentBinding.root
    }

    /**
     * @param view View
     * @param savedInstanceState Bundle?
     * Binds the model, starts the progress view and sets up touch and click handling.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Init layout
        contentBinding.activeModel = activeModel
        // Binding variables are set before the progress view is configured, so layout expressions
        // see the same model and presenter.
        contentBinding.presenter = storySlidePresenter

        storyProgressView = contentBinding.storyProgressView
        // Accessibility mode is read once here; toggling it later does not reconfigure the view.
        storyProgressView.setAccessibilityModeEnabled(isAccessibilityOrMagnificationEnabled())
        storyProgressView.setPartitionCount(activeModel.numberOfStorySlides)
        storyProgressView.setPartitionDuration(partitionDurationMs)
        storyProgressView.setPartitionsListener(this)
        // Starts at the model's current index, so a recreated view continues from the same slide,
        // e.g. index 2 starts the third partition.
        storyProgressView.startPartitions(activeModel.currentSlideIndex)

        // Touch listener for left side of the screen
        contentBinding.storyTouchableRegionLeft.setOnTouchListener(
            object : GestureOnTouchListener(context) {
                // Hold pauses and release resumes only when neither accessibility nor
                // magnification is on; otherwise these gestures leave the timer untouched.
                override fun onHold() {
                    if (!isAccessibilityOrMagnificationEnabled()) {
                        storyProgressView.pausePartition()
                    }
                }

                override fun onRelease() {
                    if (!isAccessibilityOrMagnificationEnabled()) {
                        storyProgressView.resumePartition()
                    }
                }

                // A horizontal swipe changes the story rather than the slide: right goes back and
                // left goes forward, on both halves of the screen.
                override fun onSwipeRight() {
                    goToPreviousStoryOrExit()
                }

                override fun onSwipeLeft() {
                    goToNextStoryOrExit()
                }

                override fun onSwipeDown() {
                    dismiss()
                    listener?.returnToStoriesLandingPage()
                }

                override fun onSingleTap() {
                    // Tapping left side goes to previous partition.
                    storyProgressView.goToPreviousPartition()
                }

                // Swipe up uses the same presenter check that decides whether the call-to-action
                // button applies, based on both link fields and the slide index.
                override fun onSwipeUp() {
                    if (storySlidePresenter.shouldShowCallToActionButton(
                            activeModel.currentStory.deepLinkUrl,
                            activeModel.currentStory.externalUrl,
                            activeModel.currentSlideIndex
                        )
                    ) {
                        launchCallToAction()
                    }
                }
            },
        )

        // Touch listener for right side of the screen
        contentBinding.storyTouchableRegionRight.setOnTouchListener(
            object : GestureOnTouchListener(context) {
                // Mirrors the left region; only the single tap differs, advancing instead of going
                // back.
                override fun onRelease() {
                    if (!isAccessibilityOrMagnificationEnabled()) {
                        storyProgressView.resumePartition()
                    }
                }

                override fun onHold() {
                    if (!isAccessibilityOrMagnificationEnabled()) {
                        storyProgressView.pausePartition()
                    }
                }

                override fun onSwipeRight() {
                    goToPreviousStoryOrExit()
                }

                override fun onSwipeLeft() {
                    goToNextStoryOrExit()
                }

                override fun onSwipeDown() {
                    dismiss()
                    listener?.returnToStoriesLandingPage()
                }

                override fun onSingleTap() {
                    // Tapping right side goes to the next partition.
                    storyProgressView.goToNextPartition()
                }

                override fun onSwipeUp() {
                    if (storySlidePresenter.shouldShowCallToActionButton(
                            activeModel.currentStory.deepLinkUrl,
                            activeModel.currentStory.externalUrl,
                            activeModel.currentSlideIndex
                        )
                    ) {
                        launchCallToAction()
                    }
                }
            },
        )

        // Setup button handlers
        storyContainerBackgroundView = contentBinding.storyContainerBackground
        // Same exit as a swipe down.
        contentBinding.storyCloseButton.setOnClickListener {
            dismiss()
            listener?.returnToStoriesLandingPage()
        }
        contentBinding.storyPreviousButton.setOnClickListener { storyProgressView.goToPreviousPartition() }
        contentBinding.storyNextButton.setOnClickListener { storyProgressView.goToNextPartition() }
        storyCallToActionButton = contentBinding.storyCallToActionButton
        storyCallToActionButton.setOnClickListener { launchCallToAction() }
        contentBinding.storyLogo.setOnClickListener { /* no-op */ }

        // Announce the logo description when the logo gains accessibility focus
        ViewCompat.setAccessibilityDelegate(
            contentBinding.storyLogo,
            object : AccessibilityDelegateCompat() {
                // On accessibility focus it announces the logo description instead of calling
                // super; all other event types keep the default handling.
                override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                        val description = getString(ResourceIds.string.spotlight_details_page_logo_content_description)
                        AccessibilityUtils.makeAccessibilityAnnouncement(context, description)
                    } else {
                        super.onInitializeAccessibilityEvent(host, event)
                    }
                }
            },
        )

        // Track seen state of stories
        trackSeenFirstSlide()
    }

    /**
     * Pauses first, so the timer does not advance the slide while the host opens the link. When
     * the presenter treats deepLinkUrl as a deep link, that is used; otherwise the localized
     * external URL is used.
     */
    fun launchCallToAction() {
        storyProgressView.pausePartition()

        if (storySlidePresenter.isCallToActionButtonForDeepLink(activeModel.currentStory.deepLinkUrl)) {
            listener?.launchCallToActionInternalDeepLink(activeModel.currentStory.deepLinkUrl)
        } else {
            listener?.launchCallToActionUrl(activeModel.currentStory.externalUrl.localizedValue)
        }
    }

    override fun onStart() {
        super.onStart()

        // Refreshes the slide UI 800 ms after each start. Because updateSlideUi also calls
        // launchPreviousOrNextSlide, the host is notified on every start too.
        contentBinding.root.postDelayed({
            updateSlideUi()
        }, 800)
    }

    /**
     * The presenter gets the last valid story index, e.g. 4 stories gives 3. The index is
     * incremented before the listener call, so the host sees the new story.
     */
    fun goToNextStoryOrExit() {
        val currentStoryIndex = activeModel.storyIndex
        if (storySlidePresenter.shouldSwipeToNextStory(
                currentStoryIndex,
                activeModel.numberOfStories - 1
            )
        ) {
            activeModel.incrementStoryIndex()
            listener?.launchPreviousOrNextStory()
        } else {
            dismiss()
            listener?.returnToStoriesLandingPage()
        }
    }

    /**
     * Goes to the previous story, or returns to the landing page when there is none.
     */
    fun goToPreviousStoryOrExit() {
        // Decrements before notifying the host, matching the order in goToNextStoryOrExit.
        val currentStoryIndex = activeModel.storyIndex
        if (storySlidePresenter.shouldSwipeToPreviousStory(currentStoryIndex)) {
            activeModel.decrementStoryIndex()
            listener?.launchPreviousOrNextStory()
        } else {
            dismiss()
            listener?.returnToStoriesLandingPage()
        }
    }

    /**
     * When the last partition runs out, this behaves like a left swipe.
     */
    override fun onCompleteOfPartitions() {
        goToNextStoryOrExit()
    }

    /**
     * Advances to the next slide, or moves on to the next story after the last slide.
     */
    override fun onNextPartition() {
        // On the last slide it switches story instead of incrementing, which keeps the slide index
        // within the story's slides.
        if (activeModel.isLastSlide()) {
            goToNextStoryOrExit()
            return
        }

        // Resumes first so the new slide's timer runs even if a hold had paused it; then it moves
        // the index, redraws and checks seen tracking.
        storyProgressView.resumePartition()
        activeModel.incrementCurrentSlideIndex()
        updateSlideUi()
        trackSeenFirstSlide()
    }

    override fun onPreviousPartition() {
        // On the first slide, going back leaves for the previous story instead of decrementing
        // below zero.
        if (activeModel.isFirstSlide()) {
            goToPreviousStoryOrExit()
            return
        }

        storyProgressView.resumePartition()
        activeModel.decrementCurrentSlideIndex()
        updateSlideUi()
    }

    /**
     * Update backgrounds and contentDescriptions.
     */
    fun updateSlideUi() {
        // The host is told about the slide change before the views are updated.
        listener?.launchPreviousOrNextSlide()

        storyContainerBackgroundView.setImageDrawable(
            storySlidePresenter.getStorySlideBackgroundDrawable(activeModel.currentSlideImageLocation)
        )
        storyContainerBackgroundView.contentDescription = activeModel.currentSlideImageContentDescription
        // The left and right region descriptions depend on whether this is the first or last
        // slide, and the progress description is built from the current slide number and the
        // total.
        contentBinding.storyTouchableRegionLeft.contentDescription =
            storySlidePresenter.getPreviousButtonContentDescription(activeModel.isFirstSlide())
        contentBinding.storyTouchableRegionRight.contentDescription =
            storySlidePresenter.getNextButtonContentDescription(activeModel.isLastSlide())
        storyProgressView.contentDescription =
            storySlidePresenter.getProgressBarContentDescription(
                activeModel.currentSlideNumber,
                activeModel.numberOfStorySlides
            )

        // Sends a focus event from the progress view so accessibility services pick up its new
        // description. The button model cast fails unless the model is a
        // ButtonComponentBindingModel, and notifyChange pushes the new description to its
        // bindings.
        contentBinding.storyProgressView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        (storyCallToActionButton.model as ButtonComponentBindingModel).setContentDescription(
            activeModel.currentStory.buttonLabel.localizedValueContentDescription
        )
        (storyCallToActionButton.model as ButtonComponentBindingModel).notifyChange()
    }

    override fun onResume() {
        super.onResume()

        // Resumes only when the fragment is visible and assistive modes are off, waiting
        // resumeDelayMs (100 ms) through the view's message queue.
        if (isVisible && !isAccessibilityOrMagnificationEnabled()) {
            storyProgressView.postDelayed({
                storyProgressView.resumePartition()
            }, resumeDelayMs)
        }
    }

    /**
     * Resets slide download attempts and destroys the progress-bar instance.
     */
    override fun onDestroy() {
        // Clears the download attempt count so it does not carry over to the next slide fragment,
        // then releases the progress view before the base class teardown.
        activeModel.resetSlideDownloadAttempts()

        storyProgressView.destroy()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, every listener?. call becomes a no-op instead of reaching a detached
        // activity.
        listener = null
    }

    /**
     * Either setting alone is enough to switch off hold-to-pause and the resume in onResume.
     */
    fun isAccessibilityOrMagnificationEnabled(): Boolean {
        return AccessibilityUtils.isAccessibilityEnabled(context) ||
            AccessibilityUtils.isMagnificationDisplayEnabled(context)
    }

    fun trackSeenFirstSlide() {
        // Reports a story as seen only while its first slide is showing, and the isSeen check
        // keeps stories already seen from being reported again.
        if (activeModel.isFirstSlide() && !activeModel.currentStory.isSeen()) {
            listener?.trackSeenStory(activeModel.currentStory.id)
        }
    }
}
