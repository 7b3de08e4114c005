/*
 * Binds the news content card: a ConstraintLayout root with eleven required children. The children
 * include a Barrier, an image used as a close control, and a nested container. inflate builds the
 * tree and bind looks up every child in a fixed order, throwing a NullPointerException that names
 * the first one missing. Every field is non-null once construction succeeds, so callers can use
 * them without checks. The fields point into the single tree that getRoot returns.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class HolderContentCardNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView action;

    /**
     * A constraint helper rather than visible content, yet bind still requires it, so removing it
     * from the layout makes bind throw.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView cardIndexCount;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final ImageView close;

    /**
     * Found by id below the root, so it is a different object from rootView even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView description;

    @NonNull
    public final ConstraintLayout textContainer;

    @NonNull
    public final ConstraintLayout thumbnailContainer;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final TextView title;

    private HolderContentCardNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
            @NonNull Barrier barrier, @NonNull TextView cardIndexCount, @NonNull ImageView chevron,
            @NonNull ImageView close, @NonNull ConstraintLayout container, @NonNull TextView description,
            @NonNull ConstraintLayout textContainer, @NonNull ConstraintLayout thumbnailContainer,
            @NonNull ImageView thumbnailImage, @NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.barrier = barrier;
        this.cardIndexCount = cardIndexCount;
        this.chevron = chevron;
        this.close = close;
        this.container = container;
        this.description = description;
        this.textContainer = textContainer;
        this.thumbnailContainer = thumbnailContainer;
        this.thumbnailImage = thumbnailImage;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderContentCardNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderContentCardNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the card root itself is returned, with layout params taken from
        // parent when one is given.
        View root = inflater.inflate(R.layout.holder_content_card_news, parent, false);
        // attachToParent true with a null parent fails at addView; the single-argument inflate
        // always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderContentCardNewsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Checks run in field order and stop at the first miss. For example, if close and title
        // are both absent, the message names close, because it is checked fifth and title last.
        missingId: {
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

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

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // container is checked after close; a missing container is reported only if every
            // earlier view was found.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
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

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; casting the root throws
            // ClassCastException if it is not a ConstraintLayout.
            return new HolderContentCardNewsBinding((ConstraintLayout) rootView, action, barrier, cardIndexCount,
                    chevron, close, container, description, textContainer, thumbnailContainer, thumbnailImage, title);
        }
        // Only a break reaches here; getResourceName renders the failing id as package:type/entry,
        // for example ending in :id/thumbnail_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
