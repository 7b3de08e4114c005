package com.norledex.android.mobi.banking.managecards.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import com.norledex.android.mobi.banking.managecards.models.CreditCardPinInfo

/**
 * The banner item of the credit card account given, from the cards' PIN information; null when
 * the account has no card that can choose a PIN.
 */
fun getCreditChoosePinAccountDetailsCardInfo(
    accountNumber: String?,
    creditCardsInfo: List<CreditCardPinInfo>?,
    creditChoosePinMaybeLater: Set<String>?,
): CreditChoosePinBannerItem? {
    if (accountNumber.isNullOrEmpty()) return null
    val info = creditCardsInfo?.firstOrNull { it.accountNumber == accountNumber } ?: return null
    if (info.pinChangeType.isNullOrEmpty()) return null
    return CreditChoosePinBannerItem(
        pinChangeType = info.pinChangeType,
        countDown = info.countDown,
        isMaybeLater = creditChoosePinMaybeLater?.contains(accountNumber) == true,
    )
}

/** The plain banner: the card can choose a PIN, no countdown runs and it was not put off. */
fun shouldShowSimpleChoosePinCreditBanner(pinChangeType: String?, countDown: String?, isMaybeLater: Boolean): Boolean =
    !pinChangeType.isNullOrEmpty() && countDown.isNullOrEmpty() && !isMaybeLater

/** The countdown banner: time to choose the PIN is running and the banner was not put off. */
fun shouldShowChoosePinCreditCountDownBanner(countDown: String?, isMaybeLater: Boolean): Boolean =
    !countDown.isNullOrEmpty() && !isMaybeLater

/** The reminder shown once the client put the choose-PIN banner off. */
fun shouldShowMaybeLaterCreditBanner(pinChangeType: String?, countDown: String?, isMaybeLater: Boolean): Boolean =
    !pinChangeType.isNullOrEmpty() && isMaybeLater

/** The text given, underlined over its whole length. */
fun underlinedSpannableString(text: String): SpannableString =
    SpannableString(text).apply {
        setSpan(UnderlineSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
