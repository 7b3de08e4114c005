package r3;

import android.content.Intent;
import android.view.View;

import com.norledex.app.modules.accounts.activities.AccountDetailsMortgageActivity;

/**
 * The mortgage renewal banner of the mortgage details screen: opens the mortgage's renewal
 * screens (the renewal status and offer of com.norledex.accounts.mortgage, hosted by its
 * activity) for the account shown.
 */
public final class RenewMortgageBannerClickListener implements View.OnClickListener {

    private final AccountDetailsMortgageActivity activity;

    public RenewMortgageBannerClickListener(AccountDetailsMortgageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, com.norledex.accounts.mortgage.ui.AccountDetailsMortgageActivity.class);
        intent.putExtra("KEY_ACCOUNT_ID", activity.getAccount().getAccountId());
        activity.startActivity(intent);
    }
}
