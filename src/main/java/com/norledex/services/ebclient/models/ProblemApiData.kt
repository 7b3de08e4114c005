package com.norledex.services.ebclient.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One problem of an eBanking error body: its code and, when it concerns a field, which. */
@Serializable
data class ProblemApiData(
    @SerialName("code")
    val code: String? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("field")
    val field: String? = null,
    @SerialName("message")
    val message: String? = null,
)
