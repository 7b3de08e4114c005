package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.ebanking.models.config.solutions.SolutionLink;

/**
 * Rules for the consolidated accounts view. Appointment booking rules come from the extended
 * interface.
 */
public interface ConsolidatedViewBusinessRules extends OnlineSalesAppointmentBookingRules {
    boolean hasBillsAndTransfersLink(SolutionLink link);

    boolean hasQuickLinks();

    boolean hasSupportHub();

    boolean hasSupportLink(SolutionLink link);

}
