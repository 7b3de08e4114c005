/*
 * Wraps the root view of the transaction search bar layout in a ViewBinding with no child fields,
 * so getRoot is its only accessor.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.app.R;

import java.util.Objects;

/**
 * Binding of stub_accounts_details_header_transaction, the search bar above a transaction list (included as search_bar).
 */
public final class StubAccountsDetailsHeaderTransactionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Reached only through bind, which has already rejected a null root.
     */
    private StubAccountsDetailsHeaderTransactionBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StubAccountsDetailsHeaderTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubAccountsDetailsHeaderTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater, so bind gets the inflated root, not the parent.
        View root = inflater.inflate(R.layout.stub_accounts_details_header_transaction, parent, false);
        // parent is used without a null check once attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** A null root throws NullPointerException with the message "rootView". */
    @NonNull
    public static StubAccountsDetailsHeaderTransactionBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new StubAccountsDetailsHeaderTransactionBinding(rootView);
    }
}
