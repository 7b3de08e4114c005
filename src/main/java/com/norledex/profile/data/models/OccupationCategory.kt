/*
 * Groups one occupation category's code and description with the occupation descriptions under it.
 */
package com.norledex.profile.data.models

import java.io.Serializable

data class OccupationCategory(
    val categoryCode: String? = null,
    val categoryDescription: String? = null,
    val occupationDescriptions: List<OccupationDescription> = emptyList()
) : Serializable
