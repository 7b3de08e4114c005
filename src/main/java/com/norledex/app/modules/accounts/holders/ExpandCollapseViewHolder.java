/*
 * Controls a collapsible section whose state is shown by a checkbox and toggled by tapping either
 * the checkbox or an optional header frame. onBind applies a bound Boolean without animation.
 * Clicks toggle the layout with animation, sync the checkbox, make an accessibility announcement
 * and rewrite the trailing expand or collapse hint in the header description.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.norledex.framework.viewholders.BaseViewHolder;
import com.norledex.framework.views.AnimatedCollapsibleLayout;
import com.norledex.tools.system.AccessibilityUtils;

public class ExpandCollapseViewHolder extends BaseViewHolder<Boolean> {

    public ViewGroup headerView;
    public CompoundButton expandCheckBox;
    public AnimatedCollapsibleLayout collapsibleLayout;
    /**
     * Only onBind and onClick update this field, and isHeaderExpanded reports it. expand and the
     * permanent variants change the layout and checkbox but leave it as it is.
     */
    public boolean expanded;


    public ExpandCollapseViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setupView(View itemView) {
        collapsibleLayout = itemView.findViewById(R.id.collapsible_layout);
        expandCheckBox = itemView.findViewById(R.id.expand_checkbox);
        headerView = itemView.findViewById(R.id.header_frame);

        // The checkbox's own description is set once here; later toggles do not change it.
        expandCheckBox.setContentDescription(getString(R.string.string_collapse));

        expandCheckBox.setOnClickListener(this);
        if (headerView != null){
            headerView.setOnClickListener(this);
        }
    }

    @Override
    public void onBind(Boolean expanded) {
        this.expanded = expanded;
        expandCheckBox.setChecked(this.expanded);
        if(this.expanded){
            collapsibleLayout.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
        }else{
            collapsibleLayout.collapse(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
        }
    }

    public boolean isHeaderExpanded() {
        return expanded;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Both listening views share this path. If the header frame is absent, only the checkbox
        // listens, and the first test matches it.
        if(view.getId() == expandCheckBox.getId() || view.getId() == headerView.getId()){

            expanded = collapsibleLayout.toggleState(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, true);
            expandCheckBox.setChecked(expanded);

            // The search runs only inside the clicked view. When nothing is found,
            // setContentDescription ignores the null result.
            View roboTextViewForResId = view.findViewById(R.id.header_description);
            if (expanded) {
                AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), getString(R.string.EXPAND_CONTENT));
                setContentDescription(roboTextViewForResId);
            } else {
                AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), getString(R.string.COLLAPSE_CONTENT));
                setContentDescription(roboTextViewForResId);
            }
        }
    }

    public void expand(){
        collapsibleLayout.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, true);
        expandCheckBox.setChecked(true);
        expandCheckBox.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the content expanded without animation and removes the checkbox from layout. The
     * header frame keeps its click listener.
     */
    public void permanentlyExpand(){
        collapsibleLayout.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
        expandCheckBox.setVisibility(View.GONE);

    }

    public void permanentlyCollapse(){
        collapsibleLayout.collapse(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
        expandCheckBox.setVisibility(View.GONE);
    }

    // Swaps the expand/collapse hint at the end of the view's content description
    public void setContentDescription(View textView){
        String contentDescription = "";

        if (textView != null){
            if (textView.getContentDescription() != null) {
               contentDescription = textView.getContentDescription().toString();
            }

            if (expanded) {
                // Any existing opposite suffix is removed before the new one is appended, so
                // repeated toggles keep a single hint. If the strings read Expand and Collapse and
                // expanded is true, "Savings, Expand" becomes "Savings, Collapse"; an empty
                // description yields ", Collapse".
                contentDescription = contentDescription.replace(", " + getString(R.string.string_expand), "")
                        + ", " +getString(R.string.string_collapse);

                textView.setContentDescription(contentDescription);
            }
            else {
                contentDescription = contentDescription.replace(", " + getString(R.string.string_collapse), "")
                        + ", " +getString(R.string.string_expand);

                textView.setContentDescription(contentDescription);
            }
        }

    }
}
