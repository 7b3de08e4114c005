package com.norledex.network.model

import java.io.Serializable

/**
 * One gift certificate (a yearly rebate) of a credit card account, and where it was redeemed.
 */
data class GiftCertificateDetails(
    val certificateId: String? = null,
    val rebateYear: String? = null,
    val amount: String? = null,
    val pdfLocation: String? = null,
    val redeemDateTime: String? = null,
    val warehouseName: String? = null,
    val warehouseProvince: String? = null,
) : Serializable
