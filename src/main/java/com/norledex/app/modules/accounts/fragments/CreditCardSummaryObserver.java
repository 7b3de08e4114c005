package com.norledex.app.modules.accounts.fragments;

import androidx.lifecycle.Observer;

import com.norledex.app.modules.accounts.viewmodels.AccountViewModel;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.AccountDetailCredit;
import com.norledex.ebanking.models.CardProduct;

import java.io.File;

/**
 * The observers a credit card summary registers on its account view model: the benefits section
 * (action 0), the account detail (1), the card product (2), the card art image (3) and the
 * contextual insights widget (4).
 */
public class CreditCardSummaryObserver implements Observer<Object> {

    public final CreditCardSummaryFragment fragment;
    public final int action;

    public CreditCardSummaryObserver(CreditCardSummaryFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onChanged(Object value) {
        switch (action) {
            case 0:
                // Loading and error keep the benefits the adapter already shows.
                if (value instanceof AccountViewModel.UiState && fragment.getAdapter() != null) {
                    fragment.getAdapter().updateCardBenefitsData(((AccountViewModel.UiState) value).getCardBenefitsData());
                }
                break;
            case 1:
                if (value instanceof AccountDetailCredit && fragment.getAdapter() != null) {
                    fragment.getAdapter().setCreditAccountDetails((AccountDetailCredit) value);
                    fragment.getAdapter().reset();
                }
                break;
            case 2:
                if (value != null && fragment.getAdapter() != null) {
                    fragment.setCardProduct((CardProduct) value);
                }
                break;
            case 3:
                if (value != null) {
                    fragment.setCardArt((File) value);
                }
                break;
            case 4:
                // The adapter reads the widget from the view model when it prepares its rows.
                if (fragment.getAdapter() != null) {
                    fragment.getAdapter().reset();
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown action " + action);
        }
    }
}
