package com.norledex.edesauthmobile.core.models.response

/** The flows as the CAH service names them in its answers, with their security level. */
enum class FlowNameWithLevel(val value: String) {
    LOGIN_MEDIUM_MOBILE("login-medium-mobile"),
    LOGIN_HIGH_MOBILE("login-high-mobile"),
    REGISTRATION_HIGH_MOBILE("registration-high-mobile"),
    RESET_PASSWORD_HIGH_MOBILE("reset-password-high-mobile"),
}
