/*
 * Wraps a saved-card row whose root is a LinearLayout and exposes its card-number container,
 * card-number text, nickname text and remove indicator as fields. Both inflate overloads end in
 * bind, which finds each child by id and builds the binding through the private constructor. If
 * any child is missing, bind throws instead.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.welcome.ResourceIds;

/**
 * A view binding class for the row_saved_card layout file.
 */
public final class RowSavedCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout cardNumberContainer;

    @NonNull
    public final TextView cardNumberText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final ImageView removeCardIndicator;

    /**
     * Inflate a new instance of layout row_saved_card from the given LayoutInflater.
     */
    @NonNull
    public static RowSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the row is neither attached nor given layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of layout row_saved_card, optionally adding it to the given ViewGroup.
     */
    @NonNull
    public static RowSavedCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params, then adds
        // the view itself. When attachToParent is true, root must be non-null or addView throws a
        // NullPointerException.
        final View view = inflater.inflate(ResourceIds.layout.row_saved_card, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Return the root view of RowSavedCardBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private RowSavedCardBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout cardNumberContainer, @NonNull TextView cardNumberText,
            @NonNull TextView nicknameText, @NonNull ImageView removeCardIndicator) {
        this.rootView = rootView;
        this.cardNumberContainer = cardNumberContainer;
        this.cardNumberText = cardNumberText;
        this.nicknameText = nicknameText;
        this.removeCardIndicator = removeCardIndicator;
    }

    /**
     * Bind view via ID name.
     * @exception NullPointerException when a view ID from the layout file is missing in the layout resources.
     */
    @NonNull
    public static RowSavedCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // holding the first view not found. Lookups run in field order, so if both the container
        // and the nickname are missing, only the container is reported.
        missingId: {
            id = ResourceIds.id.card_number_container;
            RelativeLayout cardNumberContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberContainer == null) {
                break missingId;
            }

            id = ResourceIds.id.card_number_text;
            TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
            if (cardNumberText == null) {
                break missingId;
            }

            id = ResourceIds.id.nickname_text;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = ResourceIds.id.remove_card_indicator;
            ImageView removeCardIndicator = ViewBindings.findChildViewById(rootView, id);
            if (removeCardIndicator == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the row's root to be
            // a LinearLayout and throws ClassCastException otherwise.
            return new RowSavedCardBinding((LinearLayout) rootView, cardNumberContainer,
                    cardNumberText, nicknameText, removeCardIndicator);
        }
        // Turns the numeric id into its resource name, so the exception message names the missing
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
