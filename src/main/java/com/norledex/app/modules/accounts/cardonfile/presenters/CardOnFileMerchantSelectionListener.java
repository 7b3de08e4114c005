/*
 * Handles the adapter's item-selected callback: it stores the item as the presenter's selected
 * merchant, then forwards it when a listener is set.
 */
package com.norledex.app.modules.accounts.cardonfile.presenters;

import android.view.View;

import com.norledex.ebanking.models.accounts.managemycard.CardOnFileMerchant;
import com.norledex.framework.adapters.BaseHeaderAdapter;

public final class CardOnFileMerchantSelectionListener implements BaseHeaderAdapter.Listener {
    public final CardOnFileMerchantListPresenter presenter;

    public CardOnFileMerchantSelectionListener(CardOnFileMerchantListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onItemSelected(Object item, View selectedView) {
        // An item that is not a CardOnFileMerchant throws ClassCastException. The merchant is
        // stored first so setMerchantList can check it again later.
        presenter.selectedMerchant = (CardOnFileMerchant) item;

        if (presenter.listener != null) {
            presenter.listener.onMerchantSelected(presenter.selectedMerchant);
        }
    }
}
