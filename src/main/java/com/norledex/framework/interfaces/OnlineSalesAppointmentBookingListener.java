package com.norledex.framework.interfaces;

/**
 * Implemented by the activities that host the online sales appointment booking (OSAB) buttons:
 * they open the booking or review page at the given address.
 */
public interface OnlineSalesAppointmentBookingListener {

    /** Opens the page to book an appointment. */
    void onBookAppointment(String bookingUrl);

    /** Opens the page to review or cancel the booked appointments. */
    void onReviewAppointment(String reviewUrl);
}
