package k7;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norledex.app.modules.accounts.activities.AccountDetailsMortgageActivity;

/**
 * The mortgage details screen's deferred steps, by kind: 0, a page of payments has been bound,
 * so the next may be asked for; 1, the list has settled, so the chosen tab's first row is kept
 * as that tab's position; 2, the list has its rows, so its scrolling is followed.
 */
public final class DelayedAction implements Runnable {

    private final AccountDetailsMortgageActivity activity;
    private final int kind;

    public DelayedAction(AccountDetailsMortgageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.isLoadingPayments = false;
                break;
            case 1: {
                LinearLayoutManager layoutManager = activity.layoutManager;
                if (layoutManager == null || activity.tabsHelper == null) {
                    return;
                }
                int first = Math.max(0, layoutManager.findFirstVisibleItemPosition());
                if (activity.tabsHelper.isTab("payment_tab")) {
                    activity.paymentPosition = first;
                } else {
                    activity.summaryPosition = first;
                }
                break;
            }
            default:
                if (activity.recyclerView != null) {
                    activity.recyclerView.removeOnScrollListener(activity.scrollListener);
                    activity.recyclerView.addOnScrollListener(activity.scrollListener);
                }
                break;
        }
    }
}
