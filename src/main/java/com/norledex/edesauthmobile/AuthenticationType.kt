package com.norledex.edesauthmobile

/** The flow the EDES authentication serves: the app's own sign-on, a GIC purchase or FastApp. */
enum class AuthenticationType {
    NormalLogin,
    Gic,
    FastApp;

    /** GIC and FastApp authenticate a client from inside mobile banking, already signed on. */
    val isMobileBankingLogin: Boolean get() = this != NormalLogin
}
