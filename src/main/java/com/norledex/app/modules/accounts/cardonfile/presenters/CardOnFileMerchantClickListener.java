/*
 * Handles a click on a merchant row: it reads the CardOnFileMerchant stored in the clicked view's
 * tag and passes it to the presenter's SelectMerchantListener.
 */
package com.norledex.app.modules.accounts.cardonfile.presenters;

import android.view.View;

import com.norledex.ebanking.models.accounts.managemycard.CardOnFileMerchant;

public final class CardOnFileMerchantClickListener implements View.OnClickListener {
    public final CardOnFileMerchantListPresenter presenter;

    public CardOnFileMerchantClickListener(CardOnFileMerchantListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        CardOnFileMerchant merchant =
                (CardOnFileMerchant) view.getTag(2132020790);
        // presenter.listener has to be set before a click arrives; this path does not store the
        // selection.
        presenter.listener.onMerchantSelected(merchant);
    }
}
