/*
 * Maps tier code strings to tiers, falling back to NO_TIER for unknown or null codes.
 */
package com.norledex.services.api.mirator.models

enum class AccountTierType(val type: String) {
    NO_TIER("0"), TIER1("1"), TIER2("2"), TIER3("3");

    companion object {
        private val typeMap = entries.associateBy { it.type }
        fun fromString(type: String?): AccountTierType = typeMap[type] ?: NO_TIER
    }
}
