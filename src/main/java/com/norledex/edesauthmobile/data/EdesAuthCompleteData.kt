package com.norledex.edesauthmobile.data

/**
 * What a completed EDES authentication hands to the host app: the authentication code and CAH
 * session to open the banking session with, and how the client signed on.
 */
data class EdesAuthCompleteData(
    val authenticationCode: String,
    val cahSessionId: String,
    val signOnType: SignOnType,
)
