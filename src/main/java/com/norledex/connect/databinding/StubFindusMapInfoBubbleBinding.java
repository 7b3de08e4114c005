/*
 * Wraps the inflated map info bubble layout in typed references to its five child views. Both
 * inflate variants inflate the layout unattached, optionally add it to the parent, and then hand
 * the root to bind, which looks each child up by id in a fixed order. The first lookup that finds
 * nothing ends the search, and its id is turned into a resource name for the NullPointerException
 * message. A binding therefore either holds every view or is never created.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

/**
 * View binding of {@code R.layout.stub_findus_map_info_bubble}: the info window of a map marker,
 * with the place's name and address, a closed notice and a disclosure arrow.
 */
public final class StubFindusMapInfoBubbleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView balloonItemTitle;
    @NonNull
    public final TextView balloonItemAddress;
    @NonNull
    public final TextView balloonItemClosedMessage;
    @NonNull
    public final ImageView balloonItemClosedInfoIcon;
    @NonNull
    public final ImageView balloonDisclosure;

    /**
     * Private: instances come only from bind, after every child has been found, which is why each
     * field can be marked non-null.
     */
    private StubFindusMapInfoBubbleBinding(@NonNull LinearLayout rootView, @NonNull TextView balloonItemTitle,
            @NonNull TextView balloonItemAddress, @NonNull TextView balloonItemClosedMessage,
            @NonNull ImageView balloonItemClosedInfoIcon, @NonNull ImageView balloonDisclosure) {
        this.rootView = rootView;
        this.balloonItemTitle = balloonItemTitle;
        this.balloonItemAddress = balloonItemAddress;
        this.balloonItemClosedMessage = balloonItemClosedMessage;
        this.balloonItemClosedInfoIcon = balloonItemClosedInfoIcon;
        this.balloonDisclosure = balloonDisclosure;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StubFindusMapInfoBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubFindusMapInfoBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, so inflate returns the layout's
        // own root rather than the parent; passing parent still gives that root the parent's
        // layout params. When attachToParent is true the parent must be non-null, or addView
        // throws.
        final View root = inflater.inflate(R.layout.stub_findus_map_info_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StubFindusMapInfoBubbleBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the view that was missing.
        int id;
        // Any break leaves this block and skips the return; for example, if
        // balloon_item_closed_message is absent, id still equals that id when the throw below
        // runs.
        missingId:
        {
            id = R.id.balloon_item_title;
            TextView balloonItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (balloonItemTitle == null) {
                break missingId;
            }
            id = R.id.balloon_item_address;
            TextView balloonItemAddress = ViewBindings.findChildViewById(rootView, id);
            if (balloonItemAddress == null) {
                break missingId;
            }
            id = R.id.balloon_item_closed_message;
            TextView balloonItemClosedMessage = ViewBindings.findChildViewById(rootView, id);
            if (balloonItemClosedMessage == null) {
                break missingId;
            }
            id = R.id.balloon_item_closed_info_icon;
            ImageView balloonItemClosedInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (balloonItemClosedInfoIcon == null) {
                break missingId;
            }
            id = R.id.balloon_disclosure;
            ImageView balloonDisclosure = ViewBindings.findChildViewById(rootView, id);
            if (balloonDisclosure == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a root of another type throws
            // ClassCastException.
            return new StubFindusMapInfoBubbleBinding((LinearLayout) rootView, balloonItemTitle, balloonItemAddress,
                    balloonItemClosedMessage, balloonItemClosedInfoIcon, balloonDisclosure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
