/*
 * Adds two boolean checks, hasLinkedIn and hasYouTube, to the inherited
 * OnlineSalesAppointmentBookingRules.
 */
package com.norledex.connect.contactus.rules;

import com.norledex.android.mobi.banking.integration.rules.OnlineSalesAppointmentBookingRules;

/**
 * Rules for Contact Us
 */

public interface ContactUsRules extends OnlineSalesAppointmentBookingRules {

    boolean hasLinkedIn();

    boolean hasYouTube();
}
