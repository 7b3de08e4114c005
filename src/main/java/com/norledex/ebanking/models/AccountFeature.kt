package com.norledex.ebanking.models

import java.io.Serializable

/** A feature the bank lists for an account, by its id ("bill-payments"). */
data class AccountFeature(val id: String? = null) : Serializable
