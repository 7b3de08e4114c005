package com.norledex.profile.data.models

import java.io.Serializable

/**
 * The customer's addresses. The main home address is the one the profile shows and edits; the
 * others (mailing, seasonal...) are kept as given.
 */
data class CustomerAddresses(
    val mainHomeAddress: CustomerAddress? = null,
    val otherAddresses: List<CustomerAddress> = emptyList()
) : Serializable
