/*
 * Holds typed references to the views of the stub_credit_card_search_transaction_status_options
 * layout, whose root is a RadioGroup holding three RadioButtons. Callers either call inflate,
 * which inflates the layout and passes its root to bind, or call bind directly on a view already
 * inflated from that layout. bind looks up each button by id and throws if one is absent, so a
 * binding that is returned has every field set. getRoot and creditCardTransactionStatusRadios both
 * refer to the same root RadioGroup.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubCreditCardSearchTransactionStatusOptionsBinding implements ViewBinding {
    @NonNull
    private final RadioGroup rootView;

    @NonNull
    public final RadioButton creditCardTransactionStatusAll;

    @NonNull
    public final RadioButton creditCardTransactionStatusPending;

    @NonNull
    public final RadioButton creditCardTransactionStatusPosted;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of looking
     * up a child.
     */
    @NonNull
    public final RadioGroup creditCardTransactionStatusRadios;

    private StubCreditCardSearchTransactionStatusOptionsBinding(@NonNull RadioGroup rootView,
            @NonNull RadioButton creditCardTransactionStatusAll,
            @NonNull RadioButton creditCardTransactionStatusPending,
            @NonNull RadioButton creditCardTransactionStatusPosted,
            @NonNull RadioGroup creditCardTransactionStatusRadios) {
        this.rootView = rootView;
        this.creditCardTransactionStatusAll = creditCardTransactionStatusAll;
        this.creditCardTransactionStatusPending = creditCardTransactionStatusPending;
        this.creditCardTransactionStatusPosted = creditCardTransactionStatusPosted;
        this.creditCardTransactionStatusRadios = creditCardTransactionStatusRadios;
    }

    @Override
    @NonNull
    public RadioGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static StubCreditCardSearchTransactionStatusOptionsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubCreditCardSearchTransactionStatusOptionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's root rather than
        // the parent; attaching is done afterwards with addView. If attachToParent is true, parent
        // must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.stub_credit_card_search_transaction_status_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StubCreditCardSearchTransactionStatusOptionsBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the id that was not found.
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view's id,
        // which skips the return. Because the lookups run in order, only the first missing id is
        // reported.
        missingId: {
            id = R.id.credit_card_transaction_status_all;
            RadioButton creditCardTransactionStatusAll = ViewBindings.findChildViewById(rootView, id);
            if (creditCardTransactionStatusAll == null) {
                break missingId;
            }

            id = R.id.credit_card_transaction_status_pending;
            RadioButton creditCardTransactionStatusPending = ViewBindings.findChildViewById(rootView, id);
            if (creditCardTransactionStatusPending == null) {
                break missingId;
            }

            id = R.id.credit_card_transaction_status_posted;
            RadioButton creditCardTransactionStatusPosted = ViewBindings.findChildViewById(rootView, id);
            if (creditCardTransactionStatusPosted == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root that is not a RadioGroup throws
            // ClassCastException here.
            RadioGroup creditCardTransactionStatusRadios = (RadioGroup) rootView;

            return new StubCreditCardSearchTransactionStatusOptionsBinding((RadioGroup) rootView,
                    creditCardTransactionStatusAll, creditCardTransactionStatusPending,
                    creditCardTransactionStatusPosted, creditCardTransactionStatusRadios);
        }
        // Reached only after a break. getResourceName turns the int id into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
