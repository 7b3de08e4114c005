package com.norledex.edesauthmobile.data

/**
 * The verification-code delivery methods offered ([allowedContactMethods], also known as
 * [otvcDeliveryMethods]), whether a token is mandatory, the method chosen and the error of the
 * last attempt.
 */
data class OtvcDeliveryMethodData(
    val allowedContactMethods: List<OtvcDeliveryMethod>,
    val isTokenMandatory: Boolean,
    val errorAction: String?,
    val selectedDeliveryMethodId: Int? = null,
    val error: OtvcError? = null,
) {
    val otvcDeliveryMethods: List<OtvcDeliveryMethod> get() = allowedContactMethods

    val selectedDeliveryMethod: OtvcDeliveryMethod?
        get() = allowedContactMethods.firstOrNull { it.id == selectedDeliveryMethodId }
}
