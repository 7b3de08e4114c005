package com.norledex.profile.data.models

import java.io.Serializable

/** A phone number as the service stores it (digits), with an extension for a work phone. */
data class CustomerPhone(
    val number: String,
    val extension: String? = null
) : Serializable
