package com.norledex.connect.contactus.rules

import com.norledex.android.mobi.banking.integration.BANKING

/**
 * Contact us rules from the banking rules: the social links follow their features, and meeting
 * booking follows the shared online sales appointment booking rules.
 */
class ContactUsRulesImpl : ContactUsRules {

    private val bookingRules
        get() = BANKING.getRules().consolidatedViewBusinessRules

    override fun hasLinkedIn(): Boolean = BANKING.getRules().hasFeature("LinkedIn")

    override fun hasYouTube(): Boolean = BANKING.getRules().hasFeature("YouTube")

    override fun getBookingURL(): String = bookingRules.bookingURL

    override fun getReviewURL(): String = bookingRules.reviewURL

    override fun hasOSABBooking(): Boolean = bookingRules.hasOSABBooking()

    override fun hasOSABReview(): Boolean = bookingRules.hasOSABReview()
}
