package com.norledex.edesauthmobile.screens.otvc.validate

import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData

/**
 * The code entry of the flow [flowName]: the method the code was sent by
 * ([selectedOtvcDeliveryMethodData], with the step's error), the code typed so far, and whether
 * the "didn't receive a code" pop-up and the error pop-up show.
 */
data class OtvcValidateUiState(
    val flowName: String = "",
    val selectedOtvcDeliveryMethodData: OtvcDeliveryMethodData? = null,
    val verificationCode: String = "",
    val showDidNotReceiveCode: Boolean = false,
    val displayError: Boolean = false,
)
