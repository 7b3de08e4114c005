/*
 * Binds the credit card info layout: a RelativeLayout root with two ImageButtons and two
 * TextViews, all required. inflate builds the tree and bind finds the four views in order. bind
 * throws a NullPointerException naming the first missing view, or constructs an instance whose
 * fields are all non-null.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderCreditCardInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; the four public fields are views found below it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton infoIconLastPaymentPosted;

    @NonNull
    public final ImageButton infoIconPendingTransactions;

    @NonNull
    public final TextView textLastPaymentPosted;

    @NonNull
    public final TextView textPendingTransactions;

    private HolderCreditCardInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton infoIconLastPaymentPosted,
            @NonNull ImageButton infoIconPendingTransactions, @NonNull TextView textLastPaymentPosted,
            @NonNull TextView textPendingTransactions) {
        this.rootView = rootView;
        this.infoIconLastPaymentPosted = infoIconLastPaymentPosted;
        this.infoIconPendingTransactions = infoIconPendingTransactions;
        this.textLastPaymentPosted = textLastPaymentPosted;
        this.textPendingTransactions = textPendingTransactions;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderCreditCardInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the returned root is the inflated layout; the addView below does the
        // attaching and needs parent non-null.
        View root = inflater.inflate(R.layout.holder_credit_card_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderCreditCardInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in a fixed order: both icons first, then both texts. So if
        // info_icon_pending_transactions and text_last_payment_posted are both missing, only the
        // icon id is reported.
        missingId: {
            id = R.id.info_icon_last_payment_posted;
            ImageButton infoIconLastPaymentPosted = ViewBindings.findChildViewById(rootView, id);
            if (infoIconLastPaymentPosted == null) {
                break missingId;
            }

            id = R.id.info_icon_pending_transactions;
            ImageButton infoIconPendingTransactions = ViewBindings.findChildViewById(rootView, id);
            if (infoIconPendingTransactions == null) {
                break missingId;
            }

            id = R.id.text_last_payment_posted;
            TextView textLastPaymentPosted = ViewBindings.findChildViewById(rootView, id);
            if (textLastPaymentPosted == null) {
                break missingId;
            }

            id = R.id.text_pending_transactions;
            TextView textPendingTransactions = ViewBindings.findChildViewById(rootView, id);
            if (textPendingTransactions == null) {
                break missingId;
            }

            // Reached only when all four views were found; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new HolderCreditCardInfoBinding((RelativeLayout) rootView, infoIconLastPaymentPosted,
                    infoIconPendingTransactions, textLastPaymentPosted, textPendingTransactions);
        }
        // id holds the last id assigned before the break, so getResourceName reports the view that
        // failed, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
