/*
 * Holds typed references to the views of the loan account header so callers can fill them without
 * repeated lookups. The inflate methods build the view tree and pass it to bind. Callers that
 * already have a root can call bind directly. bind looks up each child by id and throws a
 * NullPointerException naming the first required view it cannot find. Otherwise it passes every
 * reference to the private constructor, which stores them in final fields pointing into the one
 * tree returned by getRoot.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderAccountsDetailsHeaderLoanBinding implements ViewBinding {
    /**
     * The root the binding was built from; getRoot returns it, and header holds the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView asOf;

    @NonNull
    public final RelativeLayout asOfGroup;

    @NonNull
    public final TextView balance;

    /**
     * Nullable because bind stores the lookup result without checking it, so this is null when the
     * root has no view with this id. The same holds for infoGroup, nextPaymentGroup and
     * payingBalanceGroup, so callers must null-check all four before use.
     */
    @Nullable
    public final LinearLayout balanceGroup;

    /**
     * Not found by id: bind casts the root itself into this field, so header and getRoot() are the
     * same view.
     */
    @NonNull
    public final LinearLayout header;

    @Nullable
    public final RelativeLayout infoGroup;

    @NonNull
    public final TextView labelAsOf;

    @NonNull
    public final TextView labelBalance;

    @NonNull
    public final TextView labelNextPayment;

    @NonNull
    public final TextView labelYouArePaying;

    @NonNull
    public final TextView nextPayment;

    @Nullable
    public final RelativeLayout nextPaymentGroup;

    @NonNull
    public final TextView payingBalance;

    @Nullable
    public final RelativeLayout payingBalanceGroup;

    @NonNull
    public final TextView paymentRate;

    private HolderAccountsDetailsHeaderLoanBinding(@NonNull LinearLayout rootView, @NonNull TextView asOf,
            @NonNull RelativeLayout asOfGroup, @NonNull TextView balance, @Nullable LinearLayout balanceGroup,
            @NonNull LinearLayout header, @Nullable RelativeLayout infoGroup, @NonNull TextView labelAsOf,
            @NonNull TextView labelBalance, @NonNull TextView labelNextPayment, @NonNull TextView labelYouArePaying,
            @NonNull TextView nextPayment, @Nullable RelativeLayout nextPaymentGroup,
            @NonNull TextView payingBalance, @Nullable RelativeLayout payingBalanceGroup,
            @NonNull TextView paymentRate) {
        this.rootView = rootView;
        this.asOf = asOf;
        this.asOfGroup = asOfGroup;
        this.balance = balance;
        this.balanceGroup = balanceGroup;
        this.header = header;
        this.infoGroup = infoGroup;
        this.labelAsOf = labelAsOf;
        this.labelBalance = labelBalance;
        this.labelNextPayment = labelNextPayment;
        this.labelYouArePaying = labelYouArePaying;
        this.nextPayment = nextPayment;
        this.nextPaymentGroup = nextPaymentGroup;
        this.payingBalance = payingBalance;
        this.payingBalanceGroup = payingBalanceGroup;
        this.paymentRate = paymentRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAccountsDetailsHeaderLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAccountsDetailsHeaderLoanBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from parent while still returning the inflated root, not parent; attaching is left
        // to the step below.
        View root = inflater.inflate(R.layout.holder_accounts_details_header_loan, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly; the one-argument inflate always passes false, so it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAccountsDetailsHeaderLoanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup assigns id before searching, so a break leaves id holding the failing view's
        // id for the message after the block. Checks run in field order, so if asOf and
        // paymentRate are both missing, only asOf is reported.
        missingId: {
            id = R.id.asOf;
            TextView asOf = ViewBindings.findChildViewById(rootView, id);
            if (asOf == null) {
                break missingId;
            }

            id = R.id.asOfGroup;
            RelativeLayout asOfGroup = ViewBindings.findChildViewById(rootView, id);
            if (asOfGroup == null) {
                break missingId;
            }

            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.balanceGroup;
            // Optional lookup with no break: the id assigned here can only be reported if a later
            // required lookup fails, and by then id has been overwritten.
            LinearLayout balanceGroup = ViewBindings.findChildViewById(rootView, id);

            // A cast rather than a lookup; a root that is not a LinearLayout throws
            // ClassCastException here, before the remaining views are checked.
            LinearLayout header = (LinearLayout) rootView;

            id = R.id.infoGroup;
            RelativeLayout infoGroup = ViewBindings.findChildViewById(rootView, id);

            id = R.id.labelAsOf;
            TextView labelAsOf = ViewBindings.findChildViewById(rootView, id);
            if (labelAsOf == null) {
                break missingId;
            }

            id = R.id.labelBalance;
            TextView labelBalance = ViewBindings.findChildViewById(rootView, id);
            if (labelBalance == null) {
                break missingId;
            }

            id = R.id.labelNextPayment;
            TextView labelNextPayment = ViewBindings.findChildViewById(rootView, id);
            if (labelNextPayment == null) {
                break missingId;
            }

            id = R.id.labelYouArePaying;
            TextView labelYouArePaying = ViewBindings.findChildViewById(rootView, id);
            if (labelYouArePaying == null) {
                break missingId;
            }

            id = R.id.nextPayment;
            TextView nextPayment = ViewBindings.findChildViewById(rootView, id);
            if (nextPayment == null) {
                break missingId;
            }

            id = R.id.nextPaymentGroup;
            RelativeLayout nextPaymentGroup = ViewBindings.findChildViewById(rootView, id);

            id = R.id.payingBalance;
            TextView payingBalance = ViewBindings.findChildViewById(rootView, id);
            if (payingBalance == null) {
                break missingId;
            }

            id = R.id.payingBalanceGroup;
            RelativeLayout payingBalanceGroup = ViewBindings.findChildViewById(rootView, id);

            id = R.id.paymentRate;
            TextView paymentRate = ViewBindings.findChildViewById(rootView, id);
            if (paymentRate == null) {
                break missingId;
            }

            return new HolderAccountsDetailsHeaderLoanBinding((LinearLayout) rootView, asOf, asOfGroup, balance,
                    balanceGroup, header, infoGroup, labelAsOf, labelBalance, labelNextPayment, labelYouArePaying,
                    nextPayment, nextPaymentGroup, payingBalance, payingBalanceGroup, paymentRate);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so a missing labelBalance gives a message ending in
        // :id/labelBalance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
