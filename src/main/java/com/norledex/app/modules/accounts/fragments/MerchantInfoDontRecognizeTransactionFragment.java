package com.norledex.app.modules.accounts.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * "Don't recognize this transaction?" merchant information. Its link opens the merchant
 * information page for a credit card or for a debit card, as {@link #isCreditCard} says.
 */
public class MerchantInfoDontRecognizeTransactionFragment extends Fragment {

    public static final String ARG_IS_CREDIT_CARD = "ARG_IS_CREDIT_CARD";

    /** True for a credit card transaction, false for a debit card one. */
    public boolean isCreditCard;

    public static MerchantInfoDontRecognizeTransactionFragment newInstance(boolean isCreditCard) {
        MerchantInfoDontRecognizeTransactionFragment fragment = new MerchantInfoDontRecognizeTransactionFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_CREDIT_CARD, isCreditCard);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreditCard = getArguments() != null && getArguments().getBoolean(ARG_IS_CREDIT_CARD, false);
    }
}
