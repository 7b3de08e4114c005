/*
 * Pairs one occupation description with the detailed descriptions below it, which carry the codes.
 */
package com.norledex.profile.data.models

import java.io.Serializable

data class OccupationDescription(
    val occupationDescription: String? = null,
    val occupationDetailedDescriptions: List<OccupationDetailedDescription> = emptyList()
) : Serializable
