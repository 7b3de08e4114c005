package com.norledex.edesauthmobile.manager

/** The EDES screen shown for the current step; [None] before the first answer. */
enum class ScreenName {
    None,
    CardNumberPassword,
    OtvcSend,
    OtvcValidate,
    CardDetails,
    ElectronicAccessAgreement,
    Confirmation,
    NewPassword,
    ErrorScreen,
}
