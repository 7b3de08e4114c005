package com.norledex.edesauthmobile.core.models.response

import com.norledex.edesauthmobile.data.OtvcDeliveryMethod

/**
 * What a step needs on screen: the error of the last attempt ([uiError], a CAH error code), the
 * verification-code delivery methods and the one chosen, and, for card details, the card number
 * already known.
 */
data class TaskParameters(
    val uiError: String? = null,
    val otvcDeliveryMethods: List<OtvcDeliveryMethod>? = null,
    val selectedDeliveryMethodId: Int? = null,
    val isTokenMandatory: Boolean? = null,
    val cardNumber: String? = null,
)
