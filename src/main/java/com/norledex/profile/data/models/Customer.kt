package com.norledex.profile.data.models

import java.io.Serializable

/**
 * The signed-on customer as the profile service returns it: names, addresses, phones, e-mails
 * and employment. Serializable, so the profile screens can keep it in their saved state.
 */
data class Customer(
    val id: String,
    val personalInfo: PersonalInfo,
    val addresses: CustomerAddresses,
    val phones: CustomerPhones,
    val emails: CustomerEmails,
    val employment: Employment
) : Serializable

/** The customer's names; [preferredName] is what the profile shows before the last name. */
data class PersonalInfo(
    val firstName: String? = null,
    val preferredFirstName: String? = null,
    val lastName: String? = null
) : Serializable {

    /** The preferred first name when the customer gave one, else the legal first name. */
    fun preferredName(): String =
        preferredFirstName?.takeIf { it.isNotBlank() } ?: firstName.orEmpty()
}

/** The customer's employment: the occupation code names an entry of [Occupations]. */
data class Employment(
    val occupationCode: String? = null
) : Serializable
