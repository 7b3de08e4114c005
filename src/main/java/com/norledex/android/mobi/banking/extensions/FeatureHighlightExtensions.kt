package com.norledex.android.mobi.banking.extensions

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.featurehighlight.FeatureHighlightViewProvider
import com.norledex.framework.controllers.featurediscovery.FeatureDiscovery
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightFragment
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightView
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights

/*
 * Feature highlight sequences of a screen. A screen loads the highlights of its page
 * (createFeatureHighlight), starts them (startFeatureHighlight) and observes the current one
 * (currentFeatureHighlight); when the view the current highlight points at is on screen, it shows
 * the bubble (launchFeatureHighlight). Completing a bubble moves to the next highlight; leaving it
 * early ends the sequence. The state lives in a view model of the activity, so it survives
 * rotation.
 */

/**
 * The highlight sequence of one activity.
 */
class FeatureHighlightSequenceViewModel : ViewModel() {
    val pending = ArrayDeque<FeatureHighlight>()
    val current = MutableLiveData<FeatureHighlight?>()
    var page: String? = null
}

private const val FEATURE_HIGHLIGHT_TAG = "FEATURE_HIGHLIGHT"

private fun sequenceOf(activity: FragmentActivity): FeatureHighlightSequenceViewModel =
    ViewModelProvider(activity)[FeatureHighlightSequenceViewModel::class.java]

/**
 * Queues the highlights of the page that the host still wants to show (a host implementing
 * FeatureHighlightViewProvider.Callback decides per highlight). A sequence in progress is
 * replaced.
 */
fun createFeatureHighlight(activity: FragmentActivity, highlights: FeatureHighlights?) {
    val sequence = sequenceOf(activity)
    sequence.pending.clear()
    sequence.page = highlights?.page
    val callback = activity as? FeatureHighlightViewProvider.Callback
    highlights?.featureHighlights.orEmpty()
        .filter { callback == null || callback.shouldShowHighlight(it) }
        .forEach { sequence.pending.addLast(it) }
}

/**
 * Makes the next queued highlight the current one and returns it; null (and no current
 * highlight) when the queue is empty.
 */
fun startFeatureHighlight(activity: FragmentActivity): FeatureHighlight? {
    val sequence = sequenceOf(activity)
    val next = sequence.pending.removeFirstOrNull()
    sequence.current.value = next
    return next
}

/**
 * The highlight being shown, observed by the screen to point it at its view.
 */
fun currentFeatureHighlight(activity: FragmentActivity): LiveData<FeatureHighlight?> = sequenceOf(activity).current

/**
 * The analytics name of the current highlight; null when none is shown.
 */
fun currentFeatureHighlightExternalId(activity: FragmentActivity): String? =
    sequenceOf(activity).current.value?.externalId

/**
 * Shows the bubble of the current highlight around the view; nothing when no highlight is
 * current or the activity is going away.
 */
fun launchFeatureHighlight(activity: FragmentActivity, view: View) {
    val highlight = sequenceOf(activity).current.value ?: return
    if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return
    val fragment = FeatureHighlightFragment()
    fragment.setArgs(FeatureHighlightView(view, FeatureDiscovery.IconShape.ROUNDED_RECTANGLE), highlight)
    fragment.show(activity.supportFragmentManager, FEATURE_HIGHLIGHT_TAG)
}

/**
 * For screens that place their highlights themselves (older screens): the host is asked for the
 * view of the current highlight by its element id.
 */
fun legacyLaunchHighlight(activity: FragmentActivity) {
    val highlight = sequenceOf(activity).current.value ?: return
    (activity as? ParityActivity)?.requestNextFeatureHighlightView(highlight, highlight.elementId)
}

/**
 * A bubble was closed: confirming it moves on to the next highlight, leaving it early ends the
 * sequence.
 */
fun onFeatureDiscoveryCompleted(activity: FragmentActivity, exited: Boolean, highlight: FeatureHighlight?) {
    val sequence = sequenceOf(activity)
    if (highlight != null && sequence.current.value != highlight) return
    if (exited) {
        startFeatureHighlight(activity)
    } else {
        sequence.pending.clear()
        sequence.current.value = null
    }
}
