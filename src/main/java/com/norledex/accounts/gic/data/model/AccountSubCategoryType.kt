package com.norledex.accounts.gic.data.model

/**
 * The sub-categories of investment accounts holding GICs, by the code the accounts service gives
 * as the account type ([typeDescription]).
 */
enum class AccountSubCategoryType(val typeDescription: String) {
    /** Life income fund. */
    LIF("LIF"),
    /** Registered retirement income fund. */
    RIF("RIF"),
    /** Restricted life income fund. */
    RLIF("RLIF"),
    /** Locked-in retirement account, investments. */
    LIRAINVST("LIRAINVST"),
    INVESTMENT("INVESTMENT"),
    /** Investment assets. */
    INVST("INVST"),
    /** Registered GIC. */
    RGIC("RGIC"),
    /** Non-registered GIC. */
    NGIC("NGIC"),
    /** Registered GIC, locked-in. */
    RGICL("RGICL"),
    /** Non-registered GIC, locked-in. */
    NGICL("NGICL"),
    /** Registered retirement savings plan, investments. */
    RRSPINVST("RRSPINVST"),
    /** Registered tax-advantaged GIC. */
    RGICTF("RGICTF"),
    /** Non-registered tax-advantaged GIC. */
    NGICTF("NGICTF"),
    /** Tax-free savings account, investments. */
    TFSAINVST("TFSAINVST");

    companion object {
        @JvmStatic
        fun fromTypeDescription(typeDescription: String?): AccountSubCategoryType? =
            entries.firstOrNull { it.typeDescription.equals(typeDescription, ignoreCase = true) }
    }
}
