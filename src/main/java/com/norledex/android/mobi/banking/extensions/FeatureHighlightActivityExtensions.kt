/*
 * Each extension passes its receiver as the activity to the top-level function of the same name,
 * so they all share one highlight queue per activity.
 */
package com.norledex.android.mobi.banking.extensions

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.framework.controllers.featurediscovery.FeatureHighlights

/*
 * The feature highlight functions of FeatureHighlightExtensions.kt as extensions of the activity.
 */

fun FragmentActivity.createFeatureHighlight(highlights: FeatureHighlights?) = createFeatureHighlight(this, highlights)

/**
 * Takes the next queued highlight and makes it current; once the queue is empty it returns null
 * and clears the current highlight.
 */
fun FragmentActivity.startFeatureHighlight(): FeatureHighlight? = startFeatureHighlight(this)

fun FragmentActivity.currentFeatureHighlight(): LiveData<FeatureHighlight?> = currentFeatureHighlight(this)

/**
 * Does nothing unless a highlight is current and the fragment state is not yet saved.
 */
fun FragmentActivity.launchFeatureHighlight(view: View) = launchFeatureHighlight(this, view)
