package z8;

import android.view.View;

import com.norledex.app.modules.movemoney.billpayments.fragments.BillPaymentLandingFragment;

/**
 * A row of the bill payment landing: [row] 0 opens pay a bill, 1 manage payees, 2 the upcoming
 * transactions, through the landing's host.
 */
public final class LandingClickListener implements View.OnClickListener {

    private final BillPaymentLandingFragment fragment;
    private final int row;

    public LandingClickListener(BillPaymentLandingFragment fragment, int row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        switch (row) {
            case 0:
                fragment.host.showPayABill();
                break;
            case 1:
                fragment.host.showManagePayees();
                break;
            default:
                fragment.host.showUpcomingTransactions();
                break;
        }
    }
}
