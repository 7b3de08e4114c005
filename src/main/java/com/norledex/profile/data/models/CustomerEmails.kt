package com.norledex.profile.data.models

import java.io.Serializable

/** The customer's e-mail addresses; the main home e-mail is the one the profile shows. */
data class CustomerEmails(
    val mainHomeEmail: CustomerEmail? = null
) : Serializable

data class CustomerEmail(
    val emailAddress: String? = null
) : Serializable
