/*
 * Pairs each consent group with a category code and an aepIdentifier string; only Functional's
 * string differs from its name.
 */
package com.norledex.analytics.consentmanagement

enum class GroupCategory(val categoryCode: String, val aepIdentifier: String) {
    StrictlyNecessary("C0001", "StrictlyNecessary"),
    Functional("C0002", "Functionality"),
    Performance("C0003", "Performance"),
    Advertising("C0004", "Advertising"),
    SocialMedia("C0005", "SocialMedia")
}
