/*
 * Serializable pair of form step name and name, both defaulting to empty strings.
 */
package com.norledex.services.adobe

import kotlinx.serialization.Serializable

@Serializable
data class FormAnalyticsData(
    var stepname: String = "",
    var name: String = ""
)
