package com.norledex.app.modules.accounts.holders;

import android.view.View;

import com.norledex.framework.views.AnimatedCollapsibleLayout;

/** Listens to the click on the mutual fund header expand checkbox and handles the expand/collapse animation. */
public final class MutualFundHeaderToggleListener implements View.OnClickListener {

    public final MutualFundHeaderViewHolder holder;

    public MutualFundHeaderToggleListener(MutualFundHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The stored flag is the negation of toggleState's result. Unlike bind, this toggle
        // animates (true).
        holder.expanded = !holder.collapsibleLayout.toggleState(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, true);
    }
}
