/*
 * Shows one product offer, identified by the bound String id, in an OfferTeaser view. The offer is
 * fetched from ProductsOffersModule and loaded only when the id differs from the last one shown,
 * so repeated binds with the same id leave the view untouched.
 */
package com.norledex.app.modules.accounts.holders;

import android.view.View;
import android.view.ViewGroup;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.modules.mto.ProductsOffersModule;
import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.framework.viewholders.BaseViewHolder;

public class OfferTeaserViewHolder extends BaseViewHolder<String>{

    public OfferTeaser offerView;

    /**
     * Id of the offer currently loaded into offerView; it stays null until the first non-null
     * bind.
     */
    public String currentOfferId;

    /*****************************************************************************************************************
     * Data
     */
    @Override
    public void onBind(String item) {
        // A null id keeps whatever offer is already on screen.
        if (item == null) {
            return;
        }
        // Example: binding id a, then a again, then b loads a once and b once.
        if (!item.equals(currentOfferId)) {
            currentOfferId = item;
            offerView.loadOffer(ProductsOffersModule.Instance.getOffer(item));
        }
    }

    public OfferTeaser getOfferView() {
        return offerView;
    }

    /*****************************************************************************************************************
     * Class lifecycle
     */
    public OfferTeaserViewHolder(View itemView) {
        super(itemView);
    }

    public OfferTeaserViewHolder(ViewGroup parent) {
        super(parent, R.layout.holder_offer_teaser_no_margin);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void setupView(View itemView) {
        offerView = itemView.findViewById(R.id.holder_offer_teaser);
    }

}
