package com.norledex.profile.data.models

import java.io.Serializable

/** The customer's main home, mobile and work phones; each may be absent. */
data class CustomerPhones(
    val mainHomePhone: CustomerPhone? = null,
    val mainMobilePhone: CustomerPhone? = null,
    val mainWorkPhone: CustomerPhone? = null
) : Serializable
