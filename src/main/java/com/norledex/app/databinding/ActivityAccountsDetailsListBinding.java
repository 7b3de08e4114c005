/*
 * Binds the account details list layout, whose root must be a CoordinatorLayout, to typed fields.
 * inflate builds R.layout.activity_accounts_details_list and passes the root to bind. bind looks
 * up eleven child ids and keeps whatever it finds, so unlike the bindings with required views it
 * never throws for a missing child. coordinateLayout and the private rootView both refer to the
 * root itself, and getRoot returns it already typed as a CoordinatorLayout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAccountsDetailsListBinding implements ViewBinding {
    /**
     * Every child field here may be null. bind stores each lookup result without checking it.
     */
    @Nullable
    public final RelativeLayout actionbarDescription;
    @Nullable
    public final AppBarLayout appBarLayout;
    @Nullable
    public final ImageButton backButton;
    /**
     * This is the same object as rootView. It is exposed under this name because it is the root
     * itself rather than a child found by id.
     */
    @NonNull
    public final CoordinatorLayout coordinateLayout;
    @Nullable
    public final TextView descriptionTitle;
    @Nullable
    public final FrameLayout headerContainer;
    @Nullable
    public final View headerDivider;
    @Nullable
    public final HorizontalScrollView headerHorizontal;
    @Nullable
    public final ScrollView headerVertical;
    @Nullable
    public final RelativeLayout main;
    @Nullable
    public final OfferTeaser mtoOfferTeaser;
    @Nullable
    public final Button viewEstatements;
    /**
     * Stored with the CoordinatorLayout type, so getRoot can return it without a cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityAccountsDetailsListBinding(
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
        final TextView descriptionTitle,
        @Nullable
        final FrameLayout headerContainer,
        @Nullable
        final View headerDivider,
        @Nullable
        final HorizontalScrollView headerHorizontal,
        @Nullable
        final ScrollView headerVertical,
        @Nullable
        final RelativeLayout main,
        @Nullable
        final OfferTeaser mtoOfferTeaser,
        @Nullable
        final Button viewEstatements
    ) {
        this.rootView = rootView;
        this.actionbarDescription = actionbarDescription;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.coordinateLayout = coordinateLayout;
        this.descriptionTitle = descriptionTitle;
        this.headerContainer = headerContainer;
        this.headerDivider = headerDivider;
        this.headerHorizontal = headerHorizontal;
        this.headerVertical = headerVertical;
        this.main = main;
        this.mtoOfferTeaser = mtoOfferTeaser;
        this.viewEstatements = viewEstatements;
    }

    @NonNull
    public static ActivityAccountsDetailsListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater builds layout params from parent without attaching. Attaching happens
     * afterwards only if the caller asks for it.
     */
    @NonNull
    public static ActivityAccountsDetailsListBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.activity_accounts_details_list, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups are independent and none is checked, so the order of the steps does not change
     * the result. A layout that lacks every child id still yields a binding whose child fields are
     * all null.
     */
    @NonNull
    public static ActivityAccountsDetailsListBinding bind(@NonNull final View rootView) {
        int i = R.id.actionbar_description;
        final RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, i);

        i = R.id.app_bar_layout;
        final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, i);

        i = R.id.back_button;
        final ImageButton backButton = ViewBindings.findChildViewById(rootView, i);

        // The coordinator is the root itself, so it is taken by casting rootView rather than by an
        // id lookup. If the root is of another type, a ClassCastException is thrown here before
        // any binding exists.
        final CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

        i = R.id.description_title;
        final TextView descriptionTitle = ViewBindings.findChildViewById(rootView, i);

        i = R.id.header_container;
        final FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, i);

        i = R.id.header_divider;
        final View headerDivider = ViewBindings.findChildViewById(rootView, i);

        i = R.id.header_horizontal;
        final HorizontalScrollView headerHorizontal = ViewBindings.findChildViewById(rootView, i);

        i = R.id.header_vertical;
        final ScrollView headerVertical = ViewBindings.findChildViewById(rootView, i);

        i = R.id.main;
        final RelativeLayout main = ViewBindings.findChildViewById(rootView, i);

        i = R.id.mto_offer_teaser;
        final OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, i);

        i = R.id.view_estatements;
        final Button viewEstatements = ViewBindings.findChildViewById(rootView, i);

        // rootView is cast again for the root field. Both casts yield the same object that
        // coordinateLayout already holds.
        return new ActivityAccountsDetailsListBinding((CoordinatorLayout) rootView, actionbarDescription, appBarLayout, backButton, coordinateLayout, descriptionTitle, headerContainer, headerDivider, headerHorizontal, headerVertical, main, mtoOfferTeaser, viewEstatements);
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout, so callers need no cast.
     */
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
