/*
 * When the animation ends, refreshes the bar graph fragment's transactions and then shows the
 * selected one, in that order.
 */
package app.listeners3;

import android.animation.Animator;

import com.norledex.app.modules.accounts.TransactionBarGraphFragment;
import com.norledex.framework.animation.SimpleAnimatorListener;

public final class TransactionBarGraphAnimatorListener extends SimpleAnimatorListener {
    public final TransactionBarGraphFragment fragment;

    public TransactionBarGraphAnimatorListener(final TransactionBarGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // The isAdded() check skips both calls once the fragment is no longer attached to its
        // host.
        if (fragment.isAdded()) {
            fragment.setTransactions();
            fragment.displaySelectedTransaction();
        }
    }
}
