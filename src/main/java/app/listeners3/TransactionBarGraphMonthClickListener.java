/*
 * Moves the bar graph fragment by one month on each click, with the direction fixed by the action
 * given at construction.
 */
package app.listeners3;

import android.view.View;

import com.norledex.app.modules.accounts.TransactionBarGraphFragment;

public final class TransactionBarGraphMonthClickListener implements View.OnClickListener {
    public final int action; // 0 moves a month back, anything else a month forward
    public final TransactionBarGraphFragment fragment;

    public TransactionBarGraphMonthClickListener(final TransactionBarGraphFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // The action is final, so one instance always moves in one direction, and a screen with
        // back and forward buttons needs one instance per button.
        switch (action) {
            case 0: {
                fragment.monthBackward();
            }
            break;

            default: {
                fragment.monthForward();
            }
            break;
        }
    }
}
