/*
 * Answers whether booking, quick links and support or bills-and-transfers links are offered in the
 * consolidated accounts view. It reads global rules and session state from BANKING and SERVICES on
 * each call and caches nothing. The booking URL is built from a resource path joined to the online
 * banking base URL. hasSupportHub tests each child link with hasSupportLink, so the group check
 * and the single-link check apply the same rules.
 */
package com.norledex.app.modules.accounts;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.ConsolidatedViewBusinessRules;
import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.modules.contact.ItrcType;
import com.norledex.app.modules.solutions.SolutionHelper;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;

/**
 * Implementation of consolidated view business rules specific to the app.
 */
public class ConsolidatedViewBusinessRulesImpl implements ConsolidatedViewBusinessRules {

    @Override
    public String getBookingURL() {
        // The resource holds a path relative to the online banking base URL and may contain a
        // ${itrc} placeholder, which is replaced with the booking contact code before the base URL
        // is prefixed.
        String itrcCode = BANKING.getApplicationContext().getString(R.string.url_login_consolidated_view_redesign);
        ItrcType itrc = ItrcType.CONTACT_US_BOOK_POST_SIGNON;

        // A path with no placeholder is appended to the base URL unchanged.
        if (itrcCode.contains("${itrc}")) {
            itrcCode = itrcCode.replace("${itrc}", itrc.getItrcCode());
        }

        return SERVICES.getEnvironment().getOnlineBankingBaseUrl() + itrcCode;
    }

    public CustomerRules getCustomerRules() {
        return BANKING.getRules().getCustomerRules();
    }

    @Override
    public String getReviewURL() {
        return "";
    }

    @Override
    public boolean hasBillsAndTransfersLink(SolutionLink link) {
        SolutionHelper helper = new SolutionHelper();
        // A link counts only when the bills-and-transfers group exists, the link is non-null, the
        // helper allows it for the current login state and user segment, and the link is flagged
        // visible. A missing group or null link returns false before the helper is asked.
        if (SERVICES.getSessionInfo().getBillsAndTransfersGroup() != null
                && link != null
                && helper.isLinkAvailable(SERVICES.getSessionInfo().getBillsAndTransfersGroup(), link, BANKING.getSessionInfo().isUserLoggedIn(), BANKING.getSessionInfo().getUserSegment())
                && link.isVisible()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasOSABBooking() {
        // Small business profiles never get booking; for everyone else the "BookAMeeting" feature
        // flag decides.
        return getCustomerRules().isMyProfileSmallBusiness() ? false : BANKING.getRules().hasFeature("BookAMeeting");
    }

    @Override
    public boolean hasOSABReview() {
        return false;
    }

    @Override
    public boolean hasQuickLinks() {
        return BANKING.getRules().hasFeature("QuickLinks");
    }

    @Override
    public boolean hasSupportHub() {
        // Returns true at the first child link that passes hasSupportLink. A missing group, an
        // unavailable or hidden group, or a null or empty link list gives false.
        SolutionGroup group = ((SolutionGroup) SERVICES.getSessionInfo().getSupportHubGroup());
        if (group != null) {
            SolutionHelper helper = new SolutionHelper();
            boolean isAvail = helper.isGroupAvailable(group, BANKING.getSessionInfo().isUserLoggedIn(), BANKING.getSessionInfo().getUserSegment());
            boolean hasChildren = group.getLinksItems() != null && group.getLinksItems().size() > 0;

            if (isAvail && group.isVisible() && hasChildren) {
                for (SolutionLink link : group.getLinksItems()) {
                    if (hasSupportLink(link)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean hasSupportLink(SolutionLink link) {
        SolutionHelper helper = new SolutionHelper();
        // Same four conditions as hasBillsAndTransfersLink, checked against the support hub group
        // instead.
        if (SERVICES.getSessionInfo().getSupportHubGroup() != null
                && link != null
                && helper.isLinkAvailable(SERVICES.getSessionInfo().getSupportHubGroup(), link, BANKING.getSessionInfo().isUserLoggedIn(), BANKING.getSessionInfo().getUserSegment())
                && link.isVisible()) {
            return true;
        }
        return false;
    }

}
