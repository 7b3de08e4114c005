/*
 * Maps a card type string to an enum carrying network and token service provider codes, and
 * prepares OPC bytes per card. Only MASTERCARD Base64-encodes them, without line breaks.
 */
package com.norledex.googlepushpay.tools

import android.util.Base64

import androidx.annotation.Keep

enum class GooglePayCardType(private val shouldEncodeOpc: Boolean, val networkServiceProviderCode: Int, val tokenServiceProviderCode: Int) {

    VISA(false, 4, 4),
    MASTERCARD(true, 3, 3),
    DEBIT(false, 5, 7),
    INTERAC_DEBIT(false, 5, 7),
    VISA_DEBIT(false, 4, 4),
    DEFAULT(false, -1, -1);

    @Keep
    companion object {
        fun find(cardType: String?): GooglePayCardType {
            // Spaces become underscores and matching ignores case, so "visa debit" gives
            // VISA_DEBIT. Null or unmatched input gives DEFAULT.
            val formattedCardType = cardType?.replace(" ", "_")
            values().forEach {
                if (it.name.equals(formattedCardType, true)) {
                    return it
                }
            }
            return DEFAULT
        }
    }

    fun getEncodedOpc(opcByteArray: ByteArray): ByteArray {
        return if (shouldEncodeOpc) Base64.encodeToString(opcByteArray, Base64.NO_WRAP).toByteArray() else opcByteArray
    }
}
