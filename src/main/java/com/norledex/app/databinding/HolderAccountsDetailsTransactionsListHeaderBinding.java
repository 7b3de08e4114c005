/*
 * Binds the transactions list header layout, whose LinearLayout root is returned by getRoot.
 * inflate builds the tree and bind collects its two text views. Only message is required; if it is
 * absent, bind throws a NullPointerException naming its id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderAccountsDetailsTransactionsListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * May be null, because bind keeps the lookup result unchecked; callers must test it before
     * setting text.
     */
    @Nullable
    public final TextView freeTransactionHeader;

    @NonNull
    public final TextView message;

    private HolderAccountsDetailsTransactionsListHeaderBinding(@NonNull LinearLayout rootView,
            @Nullable TextView freeTransactionHeader, @NonNull TextView message) {
        this.rootView = rootView;
        this.freeTransactionHeader = freeTransactionHeader;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderAccountsDetailsTransactionsListHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAccountsDetailsTransactionsListHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so the inflated root, not parent, is returned; attaching is done
        // below and then requires a non-null parent.
        View root = inflater.inflate(R.layout.holder_accounts_details_transactions_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAccountsDetailsTransactionsListHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.freeTransactionHeader;
            TextView freeTransactionHeader = ViewBindings.findChildViewById(rootView, id);
            // id is reassigned before the required lookup, so the error after the block names
            // message even when freeTransactionHeader is also missing.
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
            return new HolderAccountsDetailsTransactionsListHeaderBinding((LinearLayout) rootView,
                    freeTransactionHeader, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
