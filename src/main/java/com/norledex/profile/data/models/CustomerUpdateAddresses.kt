package com.norledex.profile.data.models

import java.io.Serializable

/**
 * The addresses of the customer [customerId] as the address screens are changing them: the main
 * home address just saved and the other addresses, which the next screen may update to match.
 */
data class CustomerUpdateAddresses(
    val customerId: String,
    val addresses: CustomerAddresses
) : Serializable
