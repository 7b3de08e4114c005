/*
 * Holds typed references to the views of a mortgage account-details header so callers do not have
 * to search the view tree again. Either inflate overload builds the layout and passes its root to
 * bind; bind can also be called on a view that is already inflated. bind finds each child by
 * resource id and hands them all to the private constructor. Most lookups are required and stop
 * binding with a NullPointerException that names the missing id, while four group views may come
 * back null. The root must be a LinearLayout, and getRoot and header return that same object.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pcfinancial.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class HolderAccountsDetailsHeaderMortgageBinding {
    public final TextView asOf;
    public final RelativeLayout asOfGroup;
    public final TextView balance;
    /**
     * May be null, because bind does not check the balance_group lookup.
     */
    public final LinearLayout balanceGroup;
    /**
     * Same object as rootView; bind casts the root view into both.
     */
    public final LinearLayout header;
    /**
     * May be null; the info_group lookup is not checked.
     */
    public final RelativeLayout infoGroup;
    public final TextView labelAsOf;
    public final TextView labelBalance;
    public final TextView labelNextPayment;
    public final TextView labelYouArePaying;
    public final TextView nextPayment;
    /**
     * May be null; the next_payment_group lookup is not checked.
     */
    public final RelativeLayout nextPaymentGroup;
    public final TextView payingBalance;
    /**
     * May be null; the paying_balance_group lookup is not checked.
     */
    public final RelativeLayout payingBalanceGroup;
    public final TextView paymentRate;
    private final LinearLayout rootView;

    private HolderAccountsDetailsHeaderMortgageBinding(LinearLayout rootView, TextView asOf,
            RelativeLayout asOfGroup, TextView balance, LinearLayout balanceGroup,
            LinearLayout header, RelativeLayout infoGroup, TextView labelAsOf,
            TextView labelBalance, TextView labelNextPayment, TextView labelYouArePaying,
            TextView nextPayment, RelativeLayout nextPaymentGroup,
            TextView payingBalance, RelativeLayout payingBalanceGroup,
            TextView paymentRate) {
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

    /**
     * Looks up the children in a fixed order, and i always holds the id of the last required
     * lookup. When that lookup returns null, control falls through to the throw, which then names
     * the right view. For example, if as_of and as_of_group are found but balance is not, i equals
     * R.id.balance when the exception is built.
     */
    public static HolderAccountsDetailsHeaderMortgageBinding bind(View rootView) {
        int i = R.id.as_of;
        TextView asOf = ViewBindings.findChildViewById(rootView, i);
        if (asOf != null) {
            i = R.id.as_of_group;
            RelativeLayout asOfGroup = ViewBindings.findChildViewById(rootView, i);
            if (asOfGroup != null) {
                i = R.id.balance;
                TextView balance = ViewBindings.findChildViewById(rootView, i);
                if (balance != null) {
                    // Not null-checked and does not update i, so a missing balance_group gives a
                    // null field instead of an exception.
                    LinearLayout balanceGroup = ViewBindings.findChildViewById(rootView, R.id.balance_group);
                    // Throws ClassCastException if the root is not a LinearLayout; this happens
                    // only after the first three required lookups succeed.
                    LinearLayout header = (LinearLayout) rootView;
                    RelativeLayout infoGroup = ViewBindings.findChildViewById(rootView, R.id.info_group);
                    i = R.id.label_as_of;
                    TextView labelAsOf = ViewBindings.findChildViewById(rootView, i);
                    if (labelAsOf != null) {
                        i = R.id.label_balance;
                        TextView labelBalance = ViewBindings.findChildViewById(rootView, i);
                        if (labelBalance != null) {
                            i = R.id.label_next_payment;
                            TextView labelNextPayment = ViewBindings.findChildViewById(rootView, i);
                            if (labelNextPayment != null) {
                                i = R.id.label_you_are_paying;
                                TextView labelYouArePaying = ViewBindings.findChildViewById(rootView, i);
                                if (labelYouArePaying != null) {
                                    i = R.id.next_payment;
                                    TextView nextPayment = ViewBindings.findChildViewById(rootView, i);
                                    if (nextPayment != null) {
                                        // Like balance_group, this optional lookup leaves i
                                        // unchanged, so a later failure still reports the required
                                        // id.
                                        RelativeLayout nextPaymentGroup = ViewBindings.findChildViewById(rootView, R.id.next_payment_group);
                                        i = R.id.paying_balance;
                                        TextView payingBalance = ViewBindings.findChildViewById(rootView, i);
                                        if (payingBalance != null) {
                                            RelativeLayout payingBalanceGroup = ViewBindings.findChildViewById(rootView, R.id.paying_balance_group);
                                            i = R.id.payment_rate;
                                            TextView paymentRate = ViewBindings.findChildViewById(rootView, i);
                                            if (paymentRate != null) {
                                                // Every required view is non-null here; the root is
                                                // cast again and stored as rootView alongside
                                                // header.
                                                return new HolderAccountsDetailsHeaderMortgageBinding((LinearLayout) rootView, asOf, asOfGroup, balance, balanceGroup, header, infoGroup, labelAsOf, labelBalance, labelNextPayment, labelYouArePaying, nextPayment, nextPaymentGroup, payingBalance, payingBalanceGroup, paymentRate);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the numeric id
        // in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params until some
     * container adds it.
     */
    public static HolderAccountsDetailsHeaderMortgageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderAccountsDetailsHeaderMortgageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build matching layout params
        // without attaching; attaching is left to the check below.
        View root = inflater.inflate(R.layout.holder_accounts_details_header_mortgage, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing required view throws while the root is
        // already inside parent.
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
