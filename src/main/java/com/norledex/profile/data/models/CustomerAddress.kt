package com.norledex.profile.data.models

import java.io.Serializable

/** One postal address of the customer, with the residential status (owner, tenant...) it has. */
data class CustomerAddress(
    val id: String? = null,
    val type: String? = null,
    val street: String? = null,
    val city: String? = null,
    val province: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val residentialStatus: String? = null,
    /** The day the customer started living there, as yyyy-MM-dd. */
    val effectiveDate: String? = null,
    /** A temporary address ends on [endDate] (yyyy-MM-dd). */
    val temporaryAddress: Boolean = false,
    val endDate: String? = null
) : Serializable
