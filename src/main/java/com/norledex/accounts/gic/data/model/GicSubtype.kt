package com.norledex.accounts.gic.data.model

/**
 * The kind of GIC account a details screen shows, from the flags its launcher passes
 * (KEY_ACCOUNT_RRIF_FLAG, KEY_ACCOUNT_GIC_REG_FLAG, KEY_ACCOUNT_GIC_NON_REG_FLAG): a registered
 * retirement income fund holding GICs, a registered GIC account or a non-registered one.
 */
sealed class GicSubtype {

    object GicRrif : GicSubtype()

    object GicRegistered : GicSubtype()

    object GicNonRegistered : GicSubtype()

    companion object {
        /** The subtype the launcher's flags name; a RRIF wins, and no flag means non-registered. */
        @JvmStatic
        fun fromFlags(isRrif: Boolean, isRegistered: Boolean): GicSubtype = when {
            isRrif -> GicRrif
            isRegistered -> GicRegistered
            else -> GicNonRegistered
        }
    }
}
