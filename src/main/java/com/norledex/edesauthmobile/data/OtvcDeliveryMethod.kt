package com.norledex.edesauthmobile.data

/** One way to receive the verification code: by [deliveryType] to [deliveryValue] (a masked number). */
data class OtvcDeliveryMethod(
    val id: Int,
    val deliveryType: DeliveryType,
    val deliveryValue: String,
)
