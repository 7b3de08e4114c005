package com.norledex.digitalpresentment.ui.screens.main

import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsHelper
import com.norledex.digitalpresentment.domain.models.DigitalPresentment
import com.norledex.digitalpresentment.domain.repositories.DigitalPresentmentRepository
import com.norledex.digitalpresentment.ui.router.DigitalPresentmentFeatureRouter
import com.norledex.services.utilities.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The presentments of one screen location, and what a tap on one does: track it and open its
 * link. [locale] is kept for the texts the tiles format.
 */
class AdobeJourneyOptimizerUseCase(
    private val repository: DigitalPresentmentRepository,
    val locale: Locale,
    private val router: DigitalPresentmentFeatureRouter,
    private val analyticsHelper: DigitalPresentmentAnalyticsHelper,
) {
    /** The presentments at [location]; empty until loaded. */
    fun presentmentsAt(location: String): Flow<List<DigitalPresentment>> =
        repository.digitalPresentments.map { it?.at(location).orEmpty() }

    suspend fun load() = repository.fetchDigitalPresentments()

    fun onShown(presentment: DigitalPresentment) {
        analyticsHelper.trackImpression(presentment.id, presentment.location)
    }

    fun onClick(presentment: DigitalPresentment) {
        analyticsHelper.trackClick(presentment.id, presentment.location)
        presentment.ctaUrl?.takeIf { it.isNotBlank() }?.let { router.openLink(it) }
    }
}
