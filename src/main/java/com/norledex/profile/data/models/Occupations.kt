package com.norledex.profile.data.models

import java.io.Serializable

/**
 * The occupation list of the service, in the language asked for: categories, each with its
 * descriptions, each with the detailed descriptions that carry the occupation codes.
 */
data class Occupations(
    val data: List<OccupationCategory> = emptyList()
) : Serializable
