/*
 * Shows the bill payment landing menu. In onAttach the host activity is kept as a BillPaymentHost,
 * and the cast fails if the activity does not implement it. When the view is created, the fragment
 * sets the masthead title with drawer navigation, turns on its options menu, and wires three rows
 * to LandingClickListener. Codes 0, 1 and 2 tell the rows apart: pay a bill, manage payees and
 * upcoming transactions.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.masthead.MastheadNavigationType;
import com.pcfinancial.mobile.R;

import n5.MastheadHelper;
import n5.MastheadMenuInflater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import z8.LandingClickListener;

import a9.BillPaymentHost;

public final class BillPaymentLandingFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public BillPaymentHost host;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        host = (BillPaymentHost) context;
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MastheadMenuInflater.inflateFragmentMenu(this, menu, inflater);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bill_payment_landing, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This call is what makes onCreateOptionsMenu run for the fragment, so the masthead items
        // get inflated into the menu.
        setHasOptionsMenu(true);
        MastheadHelper.setupMasthead(MastheadHelper.getHostActivity(this), getString(R.string.billpayment_landing_header), MastheadNavigationType.DRAWER);
        // Each row is cast to DataDisplayRowComponent, and its listener is told by its code which
        // of the three entries was tapped.
        View viewById = view.findViewById(R.id.bill_payment_pay_a_bill);
        ((DataDisplayRowComponent) viewById).setOnClickListener(new LandingClickListener(this, 0));
        View view2 = view.findViewById(R.id.bill_payment_manage_payees);
        ((DataDisplayRowComponent) view2).setOnClickListener(new LandingClickListener(this, 1));
        View viewById2 = view.findViewById(R.id.bill_payment_landing_upcoming_transactions);
        ((DataDisplayRowComponent) viewById2).setOnClickListener(new LandingClickListener(this, 2));
    }
}
