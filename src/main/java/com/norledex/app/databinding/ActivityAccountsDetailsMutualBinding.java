/*
 * Binds R.layout.activity_accounts_details_mutual to typed fields over a CoordinatorLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up five child ids without checks
 * and casts the root. No child is required, so a missing view only leaves its field null.
 * coordinateLayout and rootView are the same object, and getRoot returns it already typed.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAccountsDetailsMutualBinding implements ViewBinding {
    @Nullable
    public final RelativeLayout actionbarDescription;
    @Nullable
    public final AppBarLayout appBarLayout;
    @Nullable
    public final ImageButton backButton;
    /**
     * This is the root itself, taken by a cast rather than found by id, so it is never null.
     */
    @NonNull
    public final CoordinatorLayout coordinateLayout;
    @Nullable
    public final View headerDivider;
    @Nullable
    public final OfferTeaser mtoOfferTeaser;
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityAccountsDetailsMutualBinding(
        @NonNull
        final CoordinatorLayout rootView,
        @Nullable
        final RelativeLayout actionbarDescription,
        @Nullable
        final AppBarLayout appBarLayout,
        @Nullable
        final ImageButton backButton,
        @NonNull
        final CoordinatorLayout coordinateLayout,
        @Nullable
        final View headerDivider,
        @Nullable
        final OfferTeaser mtoOfferTeaser
    ) {
        this.rootView = rootView;
        this.actionbarDescription = actionbarDescription;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.coordinateLayout = coordinateLayout;
        this.headerDivider = headerDivider;
        this.mtoOfferTeaser = mtoOfferTeaser;
    }

    @NonNull
    public static ActivityAccountsDetailsMutualBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so parent serves only to build the root's layout params.
     */
    @NonNull
    public static ActivityAccountsDetailsMutualBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.activity_accounts_details_mutual, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind has no required views, so it never throws for a missing child. The only failure it can
     * hit is the cast when the root is not a CoordinatorLayout.
     */
    @NonNull
    public static ActivityAccountsDetailsMutualBinding bind(@NonNull final View rootView) {
        int i = R.id.actionbar_description;
        final RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, i);
        i = R.id.app_bar_layout;
        final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, i);
        i = R.id.back_button;
        final ImageButton backButton = ViewBindings.findChildViewById(rootView, i);
        // If the root is of any other type, this cast throws a ClassCastException before the
        // binding is built.
        final CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;
        i = R.id.header_divider;
        final View headerDivider = ViewBindings.findChildViewById(rootView, i);
        i = R.id.mto_offer_teaser;
        final OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, i);
        // rootView is cast again for the root field, giving the same object that coordinateLayout
        // holds.
        return new ActivityAccountsDetailsMutualBinding((CoordinatorLayout) rootView, actionbarDescription, appBarLayout, backButton, coordinateLayout, headerDivider, mtoOfferTeaser);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
