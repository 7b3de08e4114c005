package com.norledex.edesauthmobile.core.utils

import com.norledex.edesauthmobile.manager.ScreenName

/**
 * The steps of the CAH flows: [screenName] is the task name in the service's answers, [screen]
 * the screen that serves it.
 */
enum class TaskName(val screenName: String, val screen: ScreenName) {
    GET_ECI_PASSWORD("getEciPassword", ScreenName.CardNumberPassword),
    SELECT_OTVC_METHOD("selectOtvcMethod", ScreenName.OtvcSend),
    VALIDATE_OTVC("validateOtvc", ScreenName.OtvcValidate),
    GET_CARD_DETAILS("getCardDetails", ScreenName.CardDetails),
    ACCEPT_EAA("acceptEaa", ScreenName.ElectronicAccessAgreement),
    CREATE_PASSWORD("createPassword", ScreenName.NewPassword),
    CONFIRMATION("confirmation", ScreenName.Confirmation);

    companion object {
        fun fromScreenName(name: String?): TaskName? = entries.firstOrNull { it.screenName == name }
    }
}
