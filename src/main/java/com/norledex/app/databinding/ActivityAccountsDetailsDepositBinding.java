/*
 * Binds the deposit account details layout to typed fields. inflate builds
 * R.layout.activity_accounts_details_deposit and passes its root to bind, which finds each view by
 * id under that root. accountRowBanner, content and tabLayout are required, and bind throws a
 * NullPointerException naming the first one that is missing. The other eight fields,
 * mtoOfferTeaser among them, stay null when their view is absent. The root is kept as a plain View
 * and returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.app.R;
import com.norledex.framework.views.component.SimpleComponentView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountsDetailsDepositBinding implements ViewBinding {
    /**
     * Always set, because bind checks for this view first and throws if it is absent.
     */
    @NonNull
    public final SimpleComponentView accountRowBanner;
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
    /**
     * Stays null when the layout has no view with the mto_offer_teaser id, so callers must check
     * before using it.
     */
    @Nullable
    public final OfferTeaser mtoOfferTeaser;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    private final View rootView;

    /**
     * Only bind calls this, after all three required views have been confirmed non-null.
     */
    private ActivityAccountsDetailsDepositBinding(
        @NonNull
        final View rootView,
        @NonNull
        final SimpleComponentView accountRowBanner,
        @Nullable
        final RelativeLayout actionbarDescription,
        @Nullable
        final AppBarLayout appBarLayout,
        @Nullable
        final ImageButton backButton,
        @NonNull
        final FrameLayout content,
        @Nullable
        final LinearLayout headerContainer,
        @Nullable
        final View headerDivider,
        @Nullable
        final HorizontalScrollView headerHorizontal,
        @Nullable
        final ScrollView headerVertical,
        @Nullable
        final OfferTeaser mtoOfferTeaser,
        @NonNull
        final TabLayout tabLayout
    ) {
        this.rootView = rootView;
        this.accountRowBanner = accountRowBanner;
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

    @NonNull
    public static ActivityAccountsDetailsDepositBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountsDetailsDepositBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot is always false here. Attaching happens separately below, while parent
        // still supplies the layout params for the root.
        final View root = inflater.inflate(R.layout.activity_accounts_details_deposit, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id in turn and checks the required ones as soon as they are found, so a
     * failure stops any further lookups. The optional views are looked up only after
     * accountRowBanner exists.
     */
    @NonNull
    public static ActivityAccountsDetailsDepositBinding bind(@NonNull final View rootView) {
        // accountRowBanner is looked up and checked before anything else. If it is missing, no
        // other view is searched and the error names account_row_banner.
        int i = R.id.account_row_banner;
        final SimpleComponentView accountRowBanner = ViewBindings.findChildViewById(rootView, i);
        if (accountRowBanner != null) {
            i = R.id.actionbar_description;
            final RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, i);
            i = R.id.app_bar_layout;
            final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, i);
            i = R.id.back_button;
            final ImageButton backButton = ViewBindings.findChildViewById(rootView, i);
            i = R.id.content;
            final FrameLayout content = ViewBindings.findChildViewById(rootView, i);
            if (content != null) {
                i = R.id.header_container;
                final LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, i);
                i = R.id.header_divider;
                final View headerDivider = ViewBindings.findChildViewById(rootView, i);
                i = R.id.header_horizontal;
                final HorizontalScrollView headerHorizontal = ViewBindings.findChildViewById(rootView, i);
                i = R.id.header_vertical;
                final ScrollView headerVertical = ViewBindings.findChildViewById(rootView, i);
                i = R.id.mto_offer_teaser;
                final OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, i);
                i = R.id.tab_layout;
                final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, i);
                if (tabLayout != null) {
                    // Every required view is non-null at this point, so the NonNull fields hold
                    // for the whole life of the binding.
                    return new ActivityAccountsDetailsDepositBinding(rootView, accountRowBanner, actionbarDescription, appBarLayout, backButton, content, headerContainer, headerDivider, headerHorizontal, headerVertical, mtoOfferTeaser, tabLayout);
                }
            }
        }
        // Example: accountRowBanner and content are found but tabLayout is not, so i still equals
        // R.id.tab_layout and its resource name ends the message.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
