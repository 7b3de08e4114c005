/*
 * Immutable record pairing an entry's id and name with an optional description and a g_2 consent
 * state.
 */
package com.lansano.otpublishers.headless.UI.DataModels

data class SDKItem(
    val id: String,
    val name: String,
    val description: String?,
    val consentState: g_2,
)
