/*
 * Declares how configured solution groups and links are filtered for display, by sign-on state,
 * the user's segment and, for items, location.
 */
package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionItem;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.types.Segments;
import java.util.ArrayList;
import java.util.List;

public interface SolutionRules {
    ArrayList<SolutionLink> getAvailableItems(SolutionGroup solutionGroup, boolean isUserLoggedIn, Segments segment);

    boolean isGroupAvailable(SolutionGroup group, boolean isPostSignOn, Segments segment);

    boolean isLinkAvailable(SolutionGroup parent, SolutionLink link, boolean isPostSignOn, Segments segment);

    boolean isLocationAvailable(SolutionItem item, boolean isPostSignOn);

    /**
     * Takes the configured segments as strings next to the user's Segments value, plus an
     * isAllSegments flag.
     */
    boolean isSegmentsAvailable(List<String> segments, Segments segment, boolean isAllSegments, boolean isPostSignOn);

}
