/*
 * Works out which caption icon a link text carries. It tests for the ARROW, CHECKED, STAR and
 * CLOSE identifiers in that order and returns the text with the first marker found removed and
 * trimmed, paired with that icon. A text holding several markers resolves to the earliest in that
 * order, and only that marker is stripped.
 */
package com.norledex.app.simpliioffers.utils

import com.norledex.app.simpliioffers.ui.views.CaptionedOfferCardIcon

class SimpliiOfferUtils {

    companion object {
        /**
         * Every occurrence of the matched identifier is removed, not just the first: with X as the
         * STAR identifier, "  Top pick X " gives Pair("Top pick", STAR). Null text, or text with
         * none of the four markers, returns null.
         */
        fun getCorrectCaptionOfferType(linkText: String?): Pair<String, CaptionedOfferCardIcon>? {
            linkText?.let {
                if (it.contains(CaptionedOfferCardIcon.ARROW.identifier)) {
                    val captionOffer = it
                        .replace(CaptionedOfferCardIcon.ARROW.identifier, "")
                        .trim()
                    return Pair(captionOffer, CaptionedOfferCardIcon.ARROW)
                }
            }
            linkText?.let {
                if (it.contains(CaptionedOfferCardIcon.CHECKED.identifier)) {
                    val captionOffer = it
                        .replace(CaptionedOfferCardIcon.CHECKED.identifier, "")
                        .trim()
                    return Pair(captionOffer, CaptionedOfferCardIcon.CHECKED)
                }
            }
            linkText?.let {
                if (it.contains(CaptionedOfferCardIcon.STAR.identifier)) {
                    val captionOffer = it
                        .replace(CaptionedOfferCardIcon.STAR.identifier, "")
                        .trim()
                    return Pair(captionOffer, CaptionedOfferCardIcon.STAR)
                }
            }
            linkText?.let {
                if (it.contains(CaptionedOfferCardIcon.CLOSE.identifier)) {
                    val captionOffer = it
                        .replace(CaptionedOfferCardIcon.CLOSE.identifier, "")
                        .trim()
                    return Pair(captionOffer, CaptionedOfferCardIcon.CLOSE)
                }
            }
            return null
        }
    }
}
