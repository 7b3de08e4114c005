/*
 * Binds the loan account details layout to typed fields over a CoordinatorLayout root. inflate
 * builds R.layout.activity_accounts_details_loan and hands the root to bind. bind requires
 * activityBanner and tabLayout, and leaves the six other fields null when their views are absent.
 * The cast to CoordinatorLayout happens only after both required views are found, so a missing
 * view is reported by name before the root's type is ever checked.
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
import com.norledex.framework.views.component.SimpleComponentView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountsDetailsLoanBinding implements ViewBinding {
    @Nullable
    public final RelativeLayout actionbarDescription;
    /**
     * Always set, because bind throws when no view with the activity_banner id exists.
     */
    @NonNull
    public final SimpleComponentView activityBanner;
    @Nullable
    public final AppBarLayout appBarLayout;
    @Nullable
    public final ImageButton backButton;
    @Nullable
    public final View headerDivider;
    @Nullable
    public final OfferTeaser mtoOfferTeaser;
    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    public final RelativeLayout tabs;
    /**
     * Holds the root as a CoordinatorLayout. The cast that fills it runs only on bind's success
     * path.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityAccountsDetailsLoanBinding(
        @NonNull
        final CoordinatorLayout rootView,
        @Nullable
        final RelativeLayout actionbarDescription,
        @NonNull
        final SimpleComponentView activityBanner,
        @Nullable
        final AppBarLayout appBarLayout,
        @Nullable
        final ImageButton backButton,
        @Nullable
        final View headerDivider,
        @Nullable
        final OfferTeaser mtoOfferTeaser,
        @NonNull
        final TabLayout tabLayout,
        @Nullable
        final RelativeLayout tabs
    ) {
        this.rootView = rootView;
        this.actionbarDescription = actionbarDescription;
        this.activityBanner = activityBanner;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.headerDivider = headerDivider;
        this.mtoOfferTeaser = mtoOfferTeaser;
        this.tabLayout = tabLayout;
        this.tabs = tabs;
    }

    @NonNull
    public static ActivityAccountsDetailsLoanBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountsDetailsLoanBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflates without attaching, but still uses parent to build the root's layout params.
        final View root = inflater.inflate(R.layout.activity_accounts_details_loan, parent, false);
        // Setting attachToParent to true requires a non-null parent, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks activityBanner and then tabLayout, nesting the remaining lookups inside each check. A
     * missing required view therefore stops bind before the later ids are searched.
     */
    @NonNull
    public static ActivityAccountsDetailsLoanBinding bind(@NonNull final View rootView) {
        // actionbarDescription is looked up before the first required check, so it is searched
        // even on the path that throws. tabs is searched only after tabLayout has been found.
        int i = R.id.actionbar_description;
        final RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, i);
        i = R.id.activity_banner;
        final SimpleComponentView activityBanner = ViewBindings.findChildViewById(rootView, i);
        if (activityBanner != null) {
            i = R.id.app_bar_layout;
            final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, i);
            i = R.id.back_button;
            final ImageButton backButton = ViewBindings.findChildViewById(rootView, i);
            i = R.id.header_divider;
            final View headerDivider = ViewBindings.findChildViewById(rootView, i);
            i = R.id.mto_offer_teaser;
            final OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, i);
            i = R.id.tab_layout;
            final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, i);
            if (tabLayout != null) {
                i = R.id.tabs;
                final RelativeLayout tabs = ViewBindings.findChildViewById(rootView, i);
                // Reached only with both required views present. The root cast here throws a
                // ClassCastException if the layout's root is not a CoordinatorLayout.
                return new ActivityAccountsDetailsLoanBinding((CoordinatorLayout) rootView, actionbarDescription, activityBanner, appBarLayout, backButton, headerDivider, mtoOfferTeaser, tabLayout, tabs);
            }
        }
        // Example: when activityBanner is missing, i is still R.id.activity_banner, so the message
        // names activity_banner and tab_layout is never searched.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
