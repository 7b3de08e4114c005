/*
 * Starts a coroutine in the activity's lifecycle scope that hands each emitted landing view-model
 * event to a LandingEventCollector built for this activity.
 */
package com.norledex.app.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun LandingActivity.collectLandingEvents() {
    lifecycleScope.launch {
        landingViewModel.eventFlow.collect(LandingEventCollector(this@collectLandingEvents))
    }
}
