package com.norledex.services.api.mirator.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The credit card the tier's extra benefit is attached to. */
@Serializable
data class CurrentCard(
    @SerialName("accountId")
    val accountId: String? = null,
    @SerialName("cardNumber")
    val cardNumber: String? = null,
    @SerialName("productCode")
    val productCode: String? = null,
    @SerialName("cardName")
    val cardName: String? = null,
)
