package com.norledex.android.mobi.banking.integration.rules;

/**
 * Rules for booking and reviewing online sales appointments.
 */
public interface OnlineSalesAppointmentBookingRules {
    String getBookingURL();

    String getReviewURL();

    boolean hasOSABBooking();

    boolean hasOSABReview();
}
