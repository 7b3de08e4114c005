package com.norledex.profile.data.models

import java.io.Serializable

/** The finest level of the occupation list: the code stored on the customer's employment. */
data class OccupationDetailedDescription(
    val occupationCode: String,
    val occupationDetailedDescription: String? = null
) : Serializable
