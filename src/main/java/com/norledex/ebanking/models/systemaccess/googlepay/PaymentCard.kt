package com.norledex.ebanking.models.systemaccess.googlepay

import java.io.Serializable

/**
 * A card that can be added to Google Pay: which card it is (suffix, type and sub type, the
 * disclosure group its image depends on) and, once it is in the wallet, its token, the token's
 * state and whether it is the wallet's default card.
 */
data class PaymentCard(
    val id: String? = null,
    val cardSuffix: String? = null,
    val cardType: String? = null,
    val cardSubType: String? = null,
    val cardDisclosureGroup: String? = null,
    var tokenId: String? = null,
    var tokenState: Int? = null,
    var isDefault: Boolean? = null,
    val isVisaDebit: Boolean = false,
) : Serializable {

    /** The token's state (a Google Pay TapAndPay token state); null when not tokenized. */
    var tokenStatus: Int?
        get() = tokenState
        set(value) {
            tokenState = value
        }

    /** Whether the token is the wallet's default; null when not tokenized. */
    var isCardDefault: Boolean?
        get() = isDefault
        set(value) {
            isDefault = value
        }
}
