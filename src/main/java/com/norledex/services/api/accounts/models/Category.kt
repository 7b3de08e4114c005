package com.norledex.services.api.accounts.models

import kotlinx.serialization.Serializable

/** An account category of the accounts service (e.g. "deposit"), with the account ids in it. */
@Serializable
data class Category(
    val name: String = "",
    val accountIds: List<String> = emptyList(),
)
