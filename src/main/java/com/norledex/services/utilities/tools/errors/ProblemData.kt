package com.norledex.services.utilities.tools.errors

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One problem reported by a service: its message-catalogue code, and where known the kind of
 * problem and the form field it concerns.
 */
@Serializable
data class ProblemData(
    @SerialName("code")
    val code: String,
    @SerialName("type")
    val type: String? = null,
    @SerialName("field")
    val field: String? = null,
)
