/*
 * Serializable model holding an optional current card, read from the "CurrentCard" key, and a
 * pending update event.
 */
package com.norledex.services.api.mirator.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BenefitCard(
    @SerialName("CurrentCard")
    val currentCard: CurrentCard? = null,

    val pendingBenefitCardUpdateEvent: String? = null
)
