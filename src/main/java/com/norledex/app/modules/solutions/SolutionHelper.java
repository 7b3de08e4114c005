/*
 * Decides which solution groups and links a user may see. An item passes only when it is visible,
 * enabled for the current pre- or post-sign-on location, and matched to the user's segment. A link
 * with no segment list of its own and no all-segments flag takes both from its parent group.
 * getAvailableItems also runs isAllowedId, which can hide links matching "GMT" based on a session
 * flag.
 */
package com.norledex.app.modules.solutions;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.SolutionRules;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionItem;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.types.Segments;

import java.util.ArrayList;
import java.util.List;

public class SolutionHelper implements SolutionRules
{
    @Override
    public ArrayList<SolutionLink> getAvailableItems(SolutionGroup solutionGroup, boolean isUserLoggedIn, Segments segment)
    {
        // A null group or a null link list gives an empty list, never null.
        ArrayList<SolutionLink> links = new ArrayList<>();
        
        if(solutionGroup != null && solutionGroup.getLinksItems() != null)
        {
            for (SolutionLink link : solutionGroup.getLinksItems())
            {
                if (isLinkAvailable(solutionGroup, link, isUserLoggedIn, segment) && isAllowedId(link))
                {
                    links.add(link);
                }
            }
        }
    
        return links;
    }
    
    public boolean isAllowedId(SolutionLink link)
    {
        // Links with neither an id nor a deep-link tag skip the session check and are always
        // allowed.
        if( link != null && (link.getId() != null || link.getDeepLinkTag() != null))
        {
            if (link.isMatchingSolutionLink("GMT", false))
            {
                // The session flag decides the outcome: null allows the link, true hides it, false
                // shows it.
                Boolean IS_SIGN_ON_CARD_DIGITAL_ACTIVE = (Boolean) BANKING.getSessionInfo().getFromSession("SIGN_ON_CARD_DIGITALLY_ACTIVE");
                return IS_SIGN_ON_CARD_DIGITAL_ACTIVE == null ? true : !IS_SIGN_ON_CARD_DIGITAL_ACTIVE;
            }
            else
                return true;
        }
        else
            return true;
    }
    
    @Override
    public boolean isGroupAvailable(SolutionGroup group, boolean isPostSignOn, Segments segment)
    {
        // A null segment list becomes empty. After sign-on, with isAllSegments false, the group is
        // then hidden for every segment.
        List<String> segments = group.getAvailableSegments() == null ? new ArrayList<>() : group.getAvailableSegments();
        return
                group.isVisible() &&
                isLocationAvailable(group, isPostSignOn) &&
                isSegmentsAvailable(segments, segment, group.isAllSegments(), isPostSignOn);
    }
    
    @Override
    public boolean isLinkAvailable(SolutionGroup parent, SolutionLink link, boolean isPostSignOn, Segments segment)
    {
        // Inheritance applies only when the link is not all-segments and its list is null or
        // empty. Example: link all=false with [] under a parent with all=true takes the parent's
        // list and flag, so any segment passes.
        List<String> segments = (!link.isAllSegments() && (link.getAvailableSegments()== null || link.getAvailableSegments().size() == 0)) ? parent.getAvailableSegments() : link.getAvailableSegments();
        segments = segments == null ? new ArrayList<>() : segments;
        
        // Uses the same condition as the line above so the list and the flag always come from the
        // same source.
        boolean isAllSegments = (!link.isAllSegments() && (link.getAvailableSegments()== null || link.getAvailableSegments().size() == 0)) ? parent.isAllSegments() : link.isAllSegments();
        // A link with no location of its own uses its parent's pre- and post-sign-on flags.
        return
                link.isVisible() &&
                isLocationAvailable(link.getLocation() == null ? parent : link, isPostSignOn) &&
                isSegmentsAvailable(segments, segment, isAllSegments, isPostSignOn);
    }
    
    @Override
    public boolean isLocationAvailable(SolutionItem item, boolean isPostSignOn)
    {
        return isPostSignOn ? item.isSolutionsPostSignOn() : item.isSolutionsPreSignOn();
    }
    
    @Override
    public boolean isSegmentsAvailable(List<String> segments, Segments segment, boolean isAllSegments, boolean isPostSignOn)
    {
        // Before sign-on, segments are ignored entirely, so a null segment only matters after
        // sign-on.
        if (isAllSegments || !isPostSignOn)
        {
            return true;
        }
        else if (segment == null)
        {
            return false;
        }
        else
        {
            // Compares the enum constant's name with the configured strings, which is
            // case-sensitive.
            return segments.contains(segment.name());
        }
    }
}
