/*
 * Expands or collapses every holding row of a mutual fund section at once when its checkbox is
 * clicked. The checkbox's checked state, already toggled by the time the click is delivered, sets
 * the direction: checked collapses and unchecked expands. Each holding's isExpanded flag is
 * updated as well, so MutualFundSectionViewHolder restores the same state on its next bind or
 * attach.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;

import com.norledex.framework.views.AnimatedCollapsibleLayout;

/** Listens to the click on the mutual fund section expand checkbox and handles the expand/collapse animation. */
public final class MutualFundSectionToggleListener implements View.OnClickListener {

    public final MutualFundSectionViewHolder holder;

    public MutualFundSectionToggleListener(MutualFundSectionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        final boolean isAnimatedCollapsibleLayoutExpanded = holder.expandCheckBox.isChecked();
        for (int i = 0; i < holder.getItem().size(); i++) {
            // Child i of holdingsContainer is the row inflated for holding i in onBind, and each
            // row root is cast to AnimatedCollapsibleLayout.
            final AnimatedCollapsibleLayout collapsibleLayout = (AnimatedCollapsibleLayout) holder.holdingsContainer.getChildAt(i);
            if (isAnimatedCollapsibleLayoutExpanded) {
                collapsibleLayout.collapse(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, true);
            } else {
                collapsibleLayout.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, true);
            }
            // Example: a box that becomes checked collapses every row and stores false in each
            // holding.
            holder.getItem().get(i).setIsExpanded(!isAnimatedCollapsibleLayoutExpanded);
        }
    }
}
