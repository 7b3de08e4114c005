/*
 * Routes a quick link click to the holder's QuickLinksClickListener by an action code fixed at
 * construction. 0 opens upcoming transactions, 1 books a meeting, and any other value opens the
 * credit score.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;

import com.norledex.app.modules.accounts.tools.QuickLinksClickListener;

public final class QuickLinksItemClickListener implements View.OnClickListener {

    public final int action;
    public final QuickLinksViewHolder holder;

    public QuickLinksItemClickListener(QuickLinksViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The holder's listener is read at click time, so it can be set after this object
                // is created. A null listener makes the click do nothing.
                if (null != holder.quickLinksClickListener) {
                    holder.quickLinksClickListener.onUpcomingTransactionsClicked();
                }
                break;
            case 1:
                if (null != holder.quickLinksClickListener) {
                    holder.quickLinksClickListener.onBookAMeetingClicked();
                }
                break;
            // Any action value other than 0 or 1, including negatives, lands here.
            default:
                if (null != holder.quickLinksClickListener) {
                    holder.quickLinksClickListener.onCreditScoreClicked();
                }
                break;
        }
    }
}
