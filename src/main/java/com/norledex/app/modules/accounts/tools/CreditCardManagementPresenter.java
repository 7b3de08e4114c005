/*
 * Builds the recycler adapter for the credit-card management list from flags in
 * AccountDetailsViewModel. It also passes a feature-highlight callback to the adapter and sends
 * item clicks to a CreditCardManagementHolderClickListener.
 */
package com.norledex.app.modules.accounts.tools;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.adapters.CreditCardManagementAdapter;
import com.norledex.app.modules.accounts.listeners.CreditCardManagementHolderClickListener;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;

public class CreditCardManagementPresenter extends RecyclerBasePresenter {
    public final AccountDetailsViewModel accountDetailsViewModel;
    public final Context context;
    public final CreditCardManagementFeatureHighlightCallback featureHighlightCallback;

    public CreditCardManagementPresenter(Context context,
                                         AccountDetailsViewModel accountDetailsViewModel,
                                         CreditCardManagementFeatureHighlightCallback featureHighlightCallback) {
        this.context = context;
        this.accountDetailsViewModel = accountDetailsViewModel;
        this.featureHighlightCallback = featureHighlightCallback;
    }

    /**
     * Reads the view-model flags once and passes them by value, so later changes in the view model
     * do not reach this adapter through these arguments. prepare runs before the click listener is
     * set. The context given to the constructor must be an Activity, or the cast throws
     * ClassCastException.
     */
    @Override
    public RecyclerView.Adapter createAdapter() {
        CreditCardManagementAdapter adapter = new CreditCardManagementAdapter(
            accountDetailsViewModel.isCreditCardLocked(),
            accountDetailsViewModel.getShouldShowLockUnlockCard(),
            accountDetailsViewModel.getShouldShowReplaceLostStolenCard(),
            accountDetailsViewModel.getShouldShowReplaceDamagedCard(),
            accountDetailsViewModel.getShouldShowActivateCard(),
            accountDetailsViewModel.getShouldShowChoosePin(),
            featureHighlightCallback);
        adapter.prepare();
        adapter.setClickListener(new CreditCardManagementHolderClickListener((Activity) context));
        return adapter;
    }
}
