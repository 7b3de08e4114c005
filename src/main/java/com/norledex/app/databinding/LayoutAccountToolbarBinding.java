/*
 * Binds the account toolbar views, which are inflated straight into a parent supplied by the
 * caller rather than under a root of their own. inflate adds the layout's views to that parent and
 * then binds against the parent, so getRoot returns the parent view passed in. bind requires all
 * six children and throws a NullPointerException naming the first one missing.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class LayoutAccountToolbarBinding implements ViewBinding {
    @NonNull
    public final Toolbar actionbar;
    @NonNull
    public final RelativeLayout actionbarContainer;
    @NonNull
    public final FrameLayout appbarAnchor;
    @NonNull
    public final ImageView icon;
    /**
     * Typed as a plain View because it is whatever view was passed to bind; through inflate, that
     * is the parent container.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    private LayoutAccountToolbarBinding(@NonNull View rootView, @NonNull Toolbar actionbar, @NonNull RelativeLayout actionbarContainer, @NonNull FrameLayout appbarAnchor, @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.actionbarContainer = actionbarContainer;
        this.appbarAnchor = appbarAnchor;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static LayoutAccountToolbarBinding bind(@NonNull View view) {
        // Checks run in the order below, each preceded by a missingId update; if both icon and
        // title are absent, the message names icon because it is checked first.
        int missingId = R.id.actionbar;
        Toolbar actionbar = ViewBindings.findChildViewById(view, R.id.actionbar);
        if (actionbar != null) {
            missingId = R.id.actionbar_container;
            RelativeLayout actionbarContainer = ViewBindings.findChildViewById(view, R.id.actionbar_container);
            if (actionbarContainer != null) {
                missingId = R.id.appbar_anchor;
                FrameLayout appbarAnchor = ViewBindings.findChildViewById(view, R.id.appbar_anchor);
                if (appbarAnchor != null) {
                    missingId = R.id.icon;
                    ImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
                    if (icon != null) {
                        missingId = R.id.subtitle;
                        TextView subtitle = ViewBindings.findChildViewById(view, R.id.subtitle);
                        if (subtitle != null) {
                            missingId = R.id.title;
                            TextView title = ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // The root is stored without a cast, so any view type can act as
                                // the root here.
                                return new LayoutAccountToolbarBinding(view, actionbar, actionbarContainer, appbarAnchor, icon, subtitle, title);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static LayoutAccountToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parameter is annotated NonNull, but this check still makes a null parent fail before
        // inflation, with a NullPointerException whose message is parent.
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated views to viewGroup, so bind must
            // search viewGroup itself; the value returned by inflate is not needed.
            layoutInflater.inflate(R.layout.layout_account_toolbar, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
