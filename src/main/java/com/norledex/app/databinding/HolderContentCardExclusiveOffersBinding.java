/*
 * Binds the exclusive offers content card, whose ConstraintLayout root holds eight required views:
 * text, image and container views. inflate produces the tree and bind checks each view in a fixed
 * order. If any view is missing, bind throws a NullPointerException naming it; otherwise it builds
 * an instance whose fields are all non-null. No field is optional, so callers need no null checks.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderContentCardExclusiveOffersBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is a separate view from textContainer and thumbnailContainer, which
     * are found by id below it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final TextView cardIndexCount;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final TextView description;

    @NonNull
    public final ConstraintLayout textContainer;

    @NonNull
    public final ImageView thumbnailBackground;

    @NonNull
    public final ConstraintLayout thumbnailContainer;

    @NonNull
    public final ImageView thumbnailImage;

    private HolderContentCardExclusiveOffersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
            @NonNull TextView cardIndexCount, @NonNull ImageView chevron, @NonNull TextView description,
            @NonNull ConstraintLayout textContainer, @NonNull ImageView thumbnailBackground,
            @NonNull ConstraintLayout thumbnailContainer, @NonNull ImageView thumbnailImage) {
        this.rootView = rootView;
        this.action = action;
        this.cardIndexCount = cardIndexCount;
        this.chevron = chevron;
        this.description = description;
        this.textContainer = textContainer;
        this.thumbnailBackground = thumbnailBackground;
        this.thumbnailContainer = thumbnailContainer;
        this.thumbnailImage = thumbnailImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderContentCardExclusiveOffersBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderContentCardExclusiveOffersBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the inflated card as the returned root and lets parent supply its
        // layout params; attaching happens only through addView below.
        View root = inflater.inflate(R.layout.holder_content_card_exclusive_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderContentCardExclusiveOffersBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The first missing view in this order ends the search. For example, if both chevron and
        // thumbnail_image are absent, the message names only chevron.
        missingId: {
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            // The resource id is snake_case while the field is camelCase; the error message uses
            // the resource name, card_index_count, not the field name.
            id = R.id.card_index_count;
            TextView cardIndexCount = ViewBindings.findChildViewById(rootView, id);
            if (cardIndexCount == null) {
                break missingId;
            }

            id = R.id.chevron;
            ImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.text_container;
            ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            id = R.id.thumbnail_background;
            ImageView thumbnailBackground = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailBackground == null) {
                break missingId;
            }

            id = R.id.thumbnail_container;
            ConstraintLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailContainer == null) {
                break missingId;
            }

            id = R.id.thumbnail_image;
            ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new HolderContentCardExclusiveOffersBinding((ConstraintLayout) rootView, action, cardIndexCount,
                    chevron, description, textContainer, thumbnailBackground, thumbnailContainer, thumbnailImage);
        }
        // id still holds the value from the failed lookup, so this names exactly the view whose
        // check broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
