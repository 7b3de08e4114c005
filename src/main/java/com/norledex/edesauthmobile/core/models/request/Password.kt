package com.norledex.edesauthmobile.core.models.request

/** A password and how it is given ([PasswordType]). */
data class Password(
    val pass: String,
    val passwordType: String,
)
