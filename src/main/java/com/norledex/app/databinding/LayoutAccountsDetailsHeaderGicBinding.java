/*
 * Binds the GIC account details header layout. inflate loads it, optionally attaches it, and
 * passes the root to bind, which resolves the balance, as-of, info button and label views by ID.
 * The root ConstraintLayout is stored twice, as rootView for getRoot and as the public header
 * field, so both refer to one object. Five children are required and make bind throw when missing;
 * the details divider is optional and may be null.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountsDetailsHeaderGicBinding implements ViewBinding {
    @NonNull
    public final TextView asOf;
    @NonNull
    public final TextView balance;
    @NonNull
    public final ImageView buttonBalanceInfo;
    /**
     * Nullable because bind does not check this lookup; a layout without details_divider still
     * binds.
     */
    @Nullable
    public final View detailsDivider;
    /**
     * Always the same object that getRoot returns, since bind passes the root for both constructor
     * slots.
     */
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final TextView labelBalance;
    @NonNull
    public final LinearLayout labelBalanceLayout;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static LayoutAccountsDetailsHeaderGicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutAccountsDetailsHeaderGicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; not attaching here makes inflate return the
        // layout root, which bind needs.
        View root = layoutInflater.inflate(R.layout.layout_accounts_details_header_gic, viewGroup, false);
        // Requires a non-null viewGroup when true; the root is added after inflation.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private LayoutAccountsDetailsHeaderGicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asOf, @NonNull TextView balance, @NonNull ImageView buttonBalanceInfo, @Nullable View detailsDivider, @NonNull ConstraintLayout header, @NonNull TextView labelBalance, @NonNull LinearLayout labelBalanceLayout) {
        this.rootView = rootView;
        this.asOf = asOf;
        this.balance = balance;
        this.buttonBalanceInfo = buttonBalanceInfo;
        this.detailsDivider = detailsDivider;
        this.header = header;
        this.labelBalance = labelBalance;
        this.labelBalanceLayout = labelBalanceLayout;
    }

    @NonNull
    public static LayoutAccountsDetailsHeaderGicBinding bind(@NonNull View view) {
        int missingId = R.id.as_of;
        TextView asOf = ViewBindings.findChildViewById(view, R.id.as_of);
        if (asOf != null) {
            missingId = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(view, R.id.balance);
            if (balance != null) {
                missingId = R.id.button_balance_info;
                ImageView buttonBalanceInfo = ViewBindings.findChildViewById(view, R.id.button_balance_info);
                if (buttonBalanceInfo != null) {
                    // Optional lookup that leaves missingId untouched, so the header binds without
                    // a details divider.
                    View detailsDivider = ViewBindings.findChildViewById(view, R.id.details_divider);
                    // The root view is itself the header
                    ConstraintLayout header = (ConstraintLayout) view;
                    // The header comes from the root itself, so no missingId update or null check
                    // is needed for it; the cast still requires a ConstraintLayout root.
                    missingId = R.id.label_balance;
                    TextView labelBalance = ViewBindings.findChildViewById(view, R.id.label_balance);
                    if (labelBalance != null) {
                        missingId = R.id.label_balance_layout;
                        LinearLayout labelBalanceLayout = ViewBindings.findChildViewById(view, R.id.label_balance_layout);
                        if (labelBalanceLayout != null) {
                            // header fills both the rootView and header constructor slots, which
                            // keeps them identical.
                            return new LayoutAccountsDetailsHeaderGicBinding(header, asOf, balance, buttonBalanceInfo, detailsDivider, header, labelBalance, labelBalanceLayout);
                        }
                    }
                }
            }
        }
        // Reached only after a required lookup returned null; if as_of is present but balance and
        // label_balance are missing, the message names balance.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
