package com.norledex.android.mobi.banking.managecards.utils

/**
 * What the choose-PIN banner of a credit card account shows: the card's PIN change type, the
 * time left to choose the PIN (null or empty when no countdown runs), and whether the client
 * put the banner off with "maybe later".
 */
data class CreditChoosePinBannerItem(
    val pinChangeType: String?,
    val countDown: String?,
    val isMaybeLater: Boolean,
)
