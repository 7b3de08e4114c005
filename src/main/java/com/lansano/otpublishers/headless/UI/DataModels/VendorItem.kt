/*
 * Pairs an entry's id and name with a k_2 consent state, which is var so it can be reassigned
 * after construction.
 */
package com.lansano.otpublishers.headless.UI.DataModels

data class VendorItem(
    val id: String,
    val name: String,
    var consentState: k_2,
)
