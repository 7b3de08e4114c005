/*
 * A view binding for the message centre's empty details pane: the FrameLayout root and the text
 * inside it. inflate always inflates without attaching, optionally adds the view to the parent,
 * then calls bind. bind looks the text view up by id and either builds the binding or throws with
 * the missing id's resource name. There is no variable, tag or rebind cycle; the binding only
 * holds view references.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * The message centre's generic details pane: the root layout (its background shows the selection
 * mode) and the "no message selected" text.
 */
public final class FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout noAlertSelectedLayout;
    @NonNull
    public final TextView noMessagesSelectedText;
    /**
     * Returned by getRoot for callers that place the inflated layout in a hierarchy themselves.
     */
    @NonNull
    private final FrameLayout rootView;

    private FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding(
        @NonNull final FrameLayout rootView,
        @NonNull final FrameLayout noAlertSelectedLayout,
        @NonNull final TextView noMessagesSelectedText
    ) {
        this.rootView = rootView;
        this.noAlertSelectedLayout = noAlertSelectedLayout;
        this.noMessagesSelectedText = noMessagesSelectedText;
    }

    @NonNull
    public static FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // false makes the inflater return the layout's own root even when a parent is given; the
        // parent only supplies layout parameters.
        final View root = inflater.inflate(R.layout.fragment_systemaccess_pushnotification_messagecentre_generic_details, parent, false);
        // There is no null check on parent here, so callers must pass a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The root is itself the no-alert-selected layout. */
    @NonNull
    public static FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding bind(@NonNull final View rootView) {
        // Only the text needs a lookup; the root is the view passed in.
        final int i = R.id.no_messages_selected_text;
        // findChildViewById searches the root's descendants and returns null when no view has the
        // id.
        final TextView noMessagesSelectedText = ViewBindings.findChildViewById(rootView, i);
        if (noMessagesSelectedText != null) {
            // The cast requires the layout's root to be a FrameLayout.
            final FrameLayout root = (FrameLayout) rootView;
            return new FragmentSystemaccessPushnotificationMessagecentreGenericDetailsBinding(root, root, noMessagesSelectedText);
        }
        // getResourceName gives the id's full package:type/name form, so the message ends in
        // id/no_messages_selected_text.
        final String missingId = rootView.getResources().getResourceName(i);
        // Failing here means a layout without the view breaks at bind time rather than at its
        // first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
