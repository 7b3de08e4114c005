/*
 * Sectioned recycler adapter with one section per available solution group. The constructor keeps
 * only groups that pass SolutionHelper's group check and are marked as apps or sites; the header
 * and cell methods then look groups up by section position in that list. Each visible link becomes
 * a cell whose view type comes from the group's grid flag and view item type. showOnlyFilters
 * hides non-matching sections and appends a show-all cell, which showAllSections removes again.
 * SolutionsActivity sets the span size and calls prepare before attaching the adapter.
 */
package com.norledex.app.modules.solutions;

import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.types.Segments;
import com.norledex.framework.controllers.multiuse.adapters.SectionedV1RecyclerAdapter;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.tools.models.ImageTextDataImpl;
import com.norledex.tools.models.ValueGetter;

import java.util.ArrayList;
import java.util.List;

public class SolutionsAdapter extends SectionedV1RecyclerAdapter
{
    /**
     * Holds SolutionGroup objects; the index is the section position used by every section
     * callback.
     */
    public final ArrayList availableGroups = new ArrayList();
    public final boolean userLoggedIn;
    public final Segments segments;
    public final SolutionHelper solutionHelper;
    public BaseFactoryRecyclerAdapter.ViewHolderModelImpl showAllCell;
    
    public SolutionsAdapter(SolutionGroup[] solutionGroups, boolean userLoggedIn, Segments segment)
    {
        this.segments = segment;
        this.userLoggedIn = userLoggedIn;
        solutionHelper = new SolutionHelper();
    
        // Null groups give zero sections, as on the activity's first launch before the fetch
        // completes.
        if(solutionGroups != null)
        {
            for (final SolutionGroup solutionGroup : solutionGroups)
            {
                if (solutionHelper.isGroupAvailable(solutionGroup, userLoggedIn, segment) && solutionGroup.isAppsOrSites())
                {
                    availableGroups.add(solutionGroup);
                }
            }
        }
        
        // The factory field is inherited from the base adapter and supplies holders for the
        // solution view types.
        factory = new SolutionHolderFactory();
    }
    
    
    @Override
    public int getSectionCount()
    {
        return availableGroups.size();
    }
    
    @Override
    public String getSectionHeaderId(final int sectionPos)
    {
        SolutionGroup group = (SolutionGroup)availableGroups.get(sectionPos);
        return group.getGroupId();
    }
    
    @Override
    public BaseFactoryRecyclerAdapter.ViewHolderModel prepareSectionHeader(final String sectionHeaderId, final int sectionPos)
    {
        final SolutionGroup group = (SolutionGroup)availableGroups.get(sectionPos);
        // A header uses type 101 when the group's view type is 1 and 100 otherwise; the solution
        // factory passes both types to its base factory.
        if(group.getViewType() != 1){
            return new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(100, group.getLinkText());
        }else{
            return new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(101, group.getLinkText());
        }
       
    }
    
    @Override
    public void prepareSectionCells(final String sectionHeaderId, final int sectionPos, final List<BaseFactoryRecyclerAdapter.ViewHolderModel> sectionCells)
    {
        final SolutionGroup group = (SolutionGroup)availableGroups.get(sectionPos);
        final List<SolutionLink> items = group.getLinksItems();
        
        for (final SolutionLink linkItem : items)
        {
            // Only isLinkAvailable is checked here, so the session check in isAllowedId does not
            // affect these cells.
            if(solutionHelper.isLinkAvailable(group, linkItem, userLoggedIn, segments))
            {
                if (group.isGrid())
                {
                    // Example: a grid group with view item type 1 gives SOLUTION_LINK_GRID_B
                    // (204), which the factory builds with placeholder 1.
                    if (group.getViewItemType() == 1)
                    {
                        sectionCells.add(new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(SolutionHolderFactory.SOLUTION_LINK_GRID_B, linkItem, 1));
                    }
                    else
                    {
                        sectionCells.add(new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(SolutionHolderFactory.SOLUTION_LINK_GRID_A, linkItem, 1));
                    }
                }
                else
                {
                    if (group.getViewItemType() == 1)
                    {
                        sectionCells.add(new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(SolutionHolderFactory.SOLUTION_LINK_LIST_B, linkItem));
                    }
                    else
                    {
                        sectionCells.add(new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(SolutionHolderFactory.SOLUTION_LINK_LIST_A,linkItem));
                    }
                }
            }
        }
    }
    
    @Override
    public void showAllSections()
    {
        super.showAllSections();
        
        // Runs after the base restores sections, so no show-all button remains in the unfiltered
        // view.
        if(getCells().contains(showAllCell))
        {
            final int position = getCells().indexOf(showAllCell);
            getCells().remove(position);
            notifyItemRemoved(position);
        }
    }
    
    public void showOnlyFilters(final String filter)
    {
        if(availableGroups != null)
        {
            for (final SolutionGroup solutionGroup : (ArrayList<SolutionGroup>)availableGroups)
            {
                // A group stays visible when its filter contains the given value or its id equals
                // it ignoring case. Example: filter "fx" keeps a group with id "FX".
                if(!solutionGroup.getFilter().contains(filter) && !solutionGroup.getGroupId().equalsIgnoreCase(filter))
                {
                    hideSection(solutionGroup.getGroupId());
                }
            }
            
            // Created once and reused, so the contains and indexOf checks find the same instance.
            if (showAllCell == null)
            {
                ImageTextDataImpl data = new ImageTextDataImpl(
                        new ValueGetter.ImageGetterImpl(R.drawable.baseline_keyboard_backspace_24),
                        new ValueGetter.TextGetterImpl(R.string.solutions_show_all));
                showAllCell = new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(SolutionHolderFactory.SOLUTION_SHOW_ALL, data);
            }
            
            // Appended at the end only when absent and at least one cell is left. Example: with 5
            // cells it is inserted at position 5.
            if (!getCells().contains(showAllCell) && !(getCells().size() <= 0))
            {
                final int position = getCells().size();
                getCells().add(showAllCell);
                notifyItemInserted(position);
            }
        }
    }
}
