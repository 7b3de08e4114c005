package com.norledex.services.api.mirator.models

import kotlinx.serialization.Serializable

/** The body of a tier information request: the accounts and product the tier is asked for. */
@Serializable
data class TierInfoRequestData(
    val accountIds: List<String> = emptyList(),
    val productCode: String? = null,
)
