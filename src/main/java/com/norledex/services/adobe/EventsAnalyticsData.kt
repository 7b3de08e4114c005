/*
 * Serializable event flags for analytics; formView and formSubmit serialize as formview and
 * formsubmit, and error defaults to an empty string.
 */
package com.norledex.services.adobe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventsAnalyticsData(
    var login: Boolean? = null,
    @SerialName("formview") var formView: Boolean? = null,
    var formstep: Boolean? = null,
    @SerialName("formsubmit") var formSubmit: Boolean? = null,
    var siteinteraction: Boolean? = null,
    var error: String? = ""
)
