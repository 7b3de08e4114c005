package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.app.R;
import com.norledex.ebanking.models.SmartSavingsProgress;
import com.norledex.tools.basic.CurrencyUtils;

/**
 * Clicks of a deposit account header's smart savings block: the block itself (action 0) explains
 * the savings progress (what the balance grew by toward the target); the sub-heading (action 1)
 * explains the smart rewards. Nothing happens when the host does not show these explanations.
 */
public class SmartSavingsClickListener implements View.OnClickListener {

    public final TransactionHeaderFragment fragment;
    public final SmartSavingsProgress progress;
    public final int action;

    public SmartSavingsClickListener(TransactionHeaderFragment fragment, SmartSavingsProgress progress, int action) {
        this.fragment = fragment;
        this.progress = progress;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        TransactionHeaderFragment.ESavingProgressListener listener = fragment.eSavingProgressListener;
        if (listener == null || !fragment.isAdded()) {
            return;
        }
        switch (action) {
            case 0:
                listener.showSavingsInfo(fragment.getString(R.string.smart_savings_info_title),
                        fragment.getString(R.string.smart_savings_info_content,
                                CurrencyUtils.formatCurrency(progress.getBalanceGrowthAmount()),
                                CurrencyUtils.formatCurrency(progress.getTargetAmount()),
                                progress.getBalanceGrowthPercentage()));
                break;
            case 1:
                listener.showSmartRewardsInfo(fragment.getString(R.string.smart_rewards_info_content));
                break;
            default:
                throw new IllegalArgumentException("Unknown action " + action);
        }
    }
}
