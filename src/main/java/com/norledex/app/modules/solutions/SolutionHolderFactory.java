/*
 * Maps the solution screen's view types 200 to 204 to view holders and hands every other type to
 * the base factory. The two list types build SolutionsListHolder with different layouts. The two
 * grid types reuse the base factory's icon-text holder and differ only in placeholder image.
 * SolutionsAdapter picks the A or B variant from each group's view item type, and
 * SolutionsActivity compares clicked holders against 200 to detect the show-all button.
 */
package com.norledex.app.modules.solutions;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.solutions.viewholders.SolutionsListHolder;
import com.norledex.framework.controllers.multiuse.ButtonViewHolder;
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2Impl;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;
import com.norledex.framework.controllers.multiuse.viewholders.IconTextViewHolder;

public class SolutionHolderFactory extends ViewHolderFactoryImpl
{
    
    /**
     * These values must not collide with types the base factory handles, such as 110 or the
     * section header types 100 and 101.
     */
    public static final int SOLUTION_SHOW_ALL = 200;
    public static final int SOLUTION_LINK_LIST_A = 201;
    public static final int SOLUTION_LINK_LIST_B = 202;
    public static final int SOLUTION_LINK_GRID_A = 203;
    public static final int SOLUTION_LINK_GRID_B = 204;
    
    @Override
    public RecyclerView.ViewHolder getViewHolderForType(final ViewGroup parent, final int viewType)
    {
        BaseViewHolderV2Impl viewHolder;
        switch (viewType)
        {
            case SOLUTION_SHOW_ALL: {
                // Returned directly, so the show-all button does not get the default listener
                // setup the four link types enable.
                return new ButtonViewHolder(parent, R.layout.viewholder_v3_dynamic_link);
            }
            case SOLUTION_LINK_LIST_A: {
                viewHolder = new SolutionsListHolder(parent, R.layout.viewholder_v3_solution_icon_description);
                // Both list variants enable the default listener setup and then break to the
                // shared return.
                viewHolder.setUseDefaultListenerSetup(true);
                break;
            }
            case SOLUTION_LINK_LIST_B: {
                viewHolder = new SolutionsListHolder(parent, R.layout.viewholder_v3_solution_a2_icon_description);
                viewHolder.setUseDefaultListenerSetup(true);
                break;
            }
            case SOLUTION_LINK_GRID_A: {
                // 110 is the base factory's icon-text holder type
                IconTextViewHolder iconTextViewHolder = (IconTextViewHolder) super.getViewHolderForType(parent, 110);
                iconTextViewHolder.setUseDefaultListenerSetup(true);
                // Grid A and grid B differ only in this placeholder image.
                iconTextViewHolder.setPlaceholderResId(R.drawable.ic_solution_place_holder2);
                return iconTextViewHolder;
            }
            case SOLUTION_LINK_GRID_B: {
                IconTextViewHolder iconTextViewHolder = (IconTextViewHolder) super.getViewHolderForType(parent, 110);
                iconTextViewHolder.setUseDefaultListenerSetup(true);
                iconTextViewHolder.setPlaceholderResId(R.drawable.ic_solution_place_holder1);
                return iconTextViewHolder;
            }
            default: {
                return super.getViewHolderForType(parent, viewType);
            }
        }
        // Only the two list cases reach here; every other case returns inside the switch.
        return viewHolder;
    }
}
