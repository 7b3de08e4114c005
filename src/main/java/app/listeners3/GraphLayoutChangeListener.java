package app.listeners3;

import android.view.View;

import com.norledex.app.modules.accounts.TransactionBarGraphFragment;

/**
 * Layout listener of the transaction bar graph: action 0 casts target to
 * TransactionBarGraphFragment, so a target that does not match throws ClassCastException.
 */
public final class GraphLayoutChangeListener implements View.OnLayoutChangeListener  {
    public final int action; // 0 == TransactionBarGraphFragment
    public final Object target;

    public GraphLayoutChangeListener(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        switch (action) {
            case 0: {
                // Runs only when the bounds actually changed, so a re-layout with identical bounds
                // leaves the graph where it is.
                if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                    ((TransactionBarGraphFragment)target).updateGraphLocation();
                }
            }
            break;

            // 1: search drop-down placement is androidx.appcompat (SearchView) internals, 2: badge
            // bounds are Material (NavigationBarItemView) internals, and any other action is the
            // Material TooltipDrawable's anchor tracking: those libraries hold that code.
        }
    }
}
