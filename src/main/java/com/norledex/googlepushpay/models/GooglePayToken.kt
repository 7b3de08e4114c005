package com.norledex.googlepushpay.models

/**
 * One card token as Google Pay lists it: the issuer token id, the last four digits of the card,
 * its network (4 Visa, 5 Interac), whether it is the wallet's default card and its token state.
 */
data class GooglePayToken(
    val tokenId: String?,
    val lastFour: String?,
    val network: Int,
    val default: Boolean,
    val tokenState: Int,
)
