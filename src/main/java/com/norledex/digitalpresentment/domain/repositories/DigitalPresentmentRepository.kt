package com.norledex.digitalpresentment.domain.repositories

import com.norledex.digitalpresentment.domain.models.DigitalPresentments
import com.norledex.services.adobe.plugins.Proposition
import kotlinx.coroutines.flow.StateFlow

/** The presentments from the content server, and the Journey Optimizer proposition last received. */
interface DigitalPresentmentRepository {
    val digitalPresentments: StateFlow<DigitalPresentments?>

    val propositions: StateFlow<Proposition?>

    /** Fetches the presentments document; returns when done. A step-up demand is rethrown. */
    suspend fun fetchDigitalPresentments()
}
