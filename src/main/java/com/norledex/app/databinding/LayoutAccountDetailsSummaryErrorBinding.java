/*
 * Binds the error summary layout, whose only referenced child is the message text view. inflate
 * loads the layout, optionally attaches it to a parent, and passes the root to bind. bind throws a
 * NullPointerException naming the message ID when that child is absent; otherwise it casts the
 * root to ConstraintLayout and wraps both.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountDetailsSummaryErrorBinding implements ViewBinding {
    @NonNull
    public final TextView message;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static LayoutAccountDetailsSummaryErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutAccountDetailsSummaryErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below and needs a
        // non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.layout_account_details_summary_error, viewGroup, false);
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

    private LayoutAccountDetailsSummaryErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @NonNull
    public static LayoutAccountDetailsSummaryErrorBinding bind(@NonNull View view) {
        TextView message = ViewBindings.findChildViewById(view, R.id.message);
        if (message != null) {
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new LayoutAccountDetailsSummaryErrorBinding((ConstraintLayout) view, message);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.message)));
    }
}
