package com.norledex.signon.ui.viewmodels

/**
 * login compares a failed response's problem code with this value.
 */
const val secure_token_expired_error = "6214"
