/*
 * View binding that wraps the root of the date range options layout without looking up any child
 * views; getRoot returns exactly the view given to bind.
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
 * Binding of stub_account_details_time_options_wrap, the date range options above a transaction list (included as time_options).
 */
public final class StubAccountDetailsTimeOptionsWrapBinding implements ViewBinding {
    /**
     * Held for getRoot; no child views are kept.
     */
    @NonNull
    private final View rootView;

    /**
     * Private: instances come only from bind.
     */
    private StubAccountDetailsTimeOptionsWrapBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static StubAccountDetailsTimeOptionsWrapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubAccountDetailsTimeOptionsWrapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned binding wraps the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.stub_account_details_time_options_wrap, parent, false);
        // Setting attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** A null root throws NullPointerException with the message "rootView". */
    @NonNull
    public static StubAccountDetailsTimeOptionsWrapBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new StubAccountDetailsTimeOptionsWrapBinding(rootView);
    }
}
