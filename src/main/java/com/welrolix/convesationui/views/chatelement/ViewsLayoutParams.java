/*
 * Hands out ConstraintLayout parameters for the three stacked parts of a chat element: the bubble
 * at the top, an items area under it and an options area at the bottom. Each call builds a new
 * object, so a caller can change one result without affecting later calls.
 */
package com.welrolix.convesationui.views.chatelement;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrolix.convesationui.R;
import com.welrolix.sdkcore.utils.UtilityMethodsKt;

import org.jetbrains.annotations.NotNull;

public final class ViewsLayoutParams {

    private ViewsLayoutParams() {
    }

    public static final ViewsLayoutParams INSTANCE = new ViewsLayoutParams();

    @NotNull
    public final ConstraintLayout.LayoutParams getBubbleDefaultLayoutParams() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the bubble takes the full width and fits
        // its content's height, pinned to the parent top and to both sides.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        return params;
    }

    @NotNull
    public final ConstraintLayout.LayoutParams getItemsDefaultLayoutParams() {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);
        // Placed between the bubble view and the options view by id and aligned to the parent
        // start. The bottom margin drops to 0 when the options view is gone.
        params.topToBottom = R.id.chat_element_bubble_view;
        params.bottomToTop = R.id.chat_element_options_view;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topMargin=UtilityMethodsKt.dpToPx(8);
        params.goneBottomMargin = 0;
        return params;
    }

    @NotNull
    public final ConstraintLayout.LayoutParams getOptionsDefaultLayoutParams() {
        // Wraps both dimensions and is centred horizontally by being tied to both parent edges.
        // The top margin drops to 0 when the extended bubble view is gone.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-2, -2);
        params.topToBottom = R.id.chat_element_extended_bubble_view;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topMargin=(UtilityMethodsKt.dpToPx(3));
        params.goneTopMargin = 0;
        params.goneBottomMargin = 0;
        return params;
    }

}
