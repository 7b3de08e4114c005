/*
 * Binds the views of the activity_accounts_details_plc layout to typed fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each child by id and keeps null for any view it cannot find, except
 * that a missing content or tab_layout makes it throw. The object only holds references: getRoot
 * returns the CoordinatorLayout given to bind, and no field changes after construction.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountsDetailsPlcBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @Nullable
    public final RelativeLayout actionbarDescription;

    @Nullable
    public final AppBarLayout appBarLayout;

    @Nullable
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout content;

    @Nullable
    public final LinearLayout headerContainer;

    @Nullable
    public final View headerDivider;

    @Nullable
    public final HorizontalScrollView headerHorizontal;

    @Nullable
    public final ScrollView headerVertical;

    @Nullable
    public final OfferTeaser mtoOfferTeaser;

    @NonNull
    public final TabLayout tabLayout;

    private ActivityAccountsDetailsPlcBinding(@NonNull CoordinatorLayout rootView,
            @Nullable RelativeLayout actionbarDescription, @Nullable AppBarLayout appBarLayout,
            @Nullable ImageButton backButton, @NonNull FrameLayout content,
            @Nullable LinearLayout headerContainer, @Nullable View headerDivider,
            @Nullable HorizontalScrollView headerHorizontal, @Nullable ScrollView headerVertical,
            @Nullable OfferTeaser mtoOfferTeaser, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.actionbarDescription = actionbarDescription;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.content = content;
        this.headerContainer = headerContainer;
        this.headerDivider = headerDivider;
        this.headerHorizontal = headerHorizontal;
        this.headerVertical = headerVertical;
        this.mtoOfferTeaser = mtoOfferTeaser;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountsDetailsPlcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountsDetailsPlcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be resolved against it, while false makes
        // inflate return the layout's own root rather than the parent; attaching is done
        // separately by addView below.
        View root = inflater.inflate(R.layout.activity_accounts_details_plc, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here, so attaching
        // requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountsDetailsPlcBinding bind(@NonNull View rootView) {
        // Only content and tab_layout are required; the other views may be absent in some layout variants.
        int id;
        // The labeled block lets each required lookup jump to the shared error path, and id is set
        // just before each required lookup so that after a break it names the missing view. If
        // content is found but tab_layout is not, id holds R.id.tab_layout and the message ends
        // with its resource name, of the form package:id/tab_layout.
        missingId: {
            // Optional lookups leave id unchanged, because a null result for them is kept as is
            // and is never reported.
            RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, R.id.actionbar_description);

            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);

            ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);

            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
            if (content == null) {
                break missingId;
            }

            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, R.id.header_container);

            View headerDivider = ViewBindings.findChildViewById(rootView, R.id.header_divider);

            HorizontalScrollView headerHorizontal = ViewBindings.findChildViewById(rootView, R.id.header_horizontal);

            ScrollView headerVertical = ViewBindings.findChildViewById(rootView, R.id.header_vertical);

            OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, R.id.mto_offerTeaser);

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a CoordinatorLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new ActivityAccountsDetailsPlcBinding((CoordinatorLayout) rootView, actionbarDescription,
                    appBarLayout, backButton, content, headerContainer, headerDivider, headerHorizontal,
                    headerVertical, mtoOfferTeaser, tabLayout);
        }
        // Reached only through a break, so id is one of the two required ids, content or
        // tab_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
