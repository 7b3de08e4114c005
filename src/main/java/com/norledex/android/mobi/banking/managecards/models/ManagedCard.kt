package com.norledex.android.mobi.banking.managecards.models

import java.io.Serializable

/**
 * One card of the signed-on client as card management shows it: its (masked) number, the
 * product it belongs to, and the account it draws on.
 */
data class ManagedCard(
    val cardNumber: String?,
    val productId: String?,
    val accountNumber: String?,
) : Serializable
