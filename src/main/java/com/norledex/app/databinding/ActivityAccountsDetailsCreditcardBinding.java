/*
 * Binds the credit card account details layout to typed view references. inflate builds the tree
 * from R.layout.activity_accounts_details_creditcard and passes its root to bind, which looks up
 * each id once and stores the results in final fields. Five views are required: choosePinHeader,
 * content, merchantLocationMapContainer, notificationBarHeader and tabLayout. bind throws if any
 * of them is absent, while the other eleven fields stay null when the tree lacks them. getRoot
 * returns the same view that was passed to bind, so callers reach the children through the fields
 * without looking them up again.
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

import com.norledex.app.R;
import com.norledex.framework.views.component.SimpleComponentView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAccountsDetailsCreditcardBinding implements ViewBinding {
    /**
     * Nullable fields hold views whose lookups bind never checks, so any code reading them must
     * handle null.
     */
    @Nullable
    public final LinearLayout accountDetailsTabContainer;
    @Nullable
    public final RelativeLayout actionbarDescription;
    @Nullable
    public final AppBarLayout appBarLayout;
    @Nullable
    public final AppBarLayout appBarLayoutContainer;
    @Nullable
    public final ImageButton backButton;
    /**
     * NonNull fields are always set, because bind throws instead of building a binding without
     * them.
     */
    @NonNull
    public final SimpleComponentView choosePinHeader;
    @NonNull
    public final FrameLayout content;
    @Nullable
    public final LinearLayout contentLayout;
    @Nullable
    public final LinearLayout headerContainer;
    @Nullable
    public final View headerDivider;
    @Nullable
    public final HorizontalScrollView headerHorizontal;
    @Nullable
    public final ScrollView headerVertical;
    @NonNull
    public final FrameLayout merchantLocationMapContainer;
    @NonNull
    public final SimpleComponentView notificationBarHeader;
    @NonNull
    public final TabLayout tabLayout;
    @Nullable
    public final LinearLayout topLevelContainer;
    /**
     * This is the view that all lookups were made under, and getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    /**
     * The constructor is private, so every instance comes from bind, which has already confirmed
     * that the five required views exist.
     */
    private ActivityAccountsDetailsCreditcardBinding(
        @NonNull
        final View rootView,
        @Nullable
        final LinearLayout accountDetailsTabContainer,
        @Nullable
        final RelativeLayout actionbarDescription,
        @Nullable
        final AppBarLayout appBarLayout,
        @Nullable
        final AppBarLayout appBarLayoutContainer,
        @Nullable
        final ImageButton backButton,
        @NonNull
        final SimpleComponentView choosePinHeader,
        @NonNull
        final FrameLayout content,
        @Nullable
        final LinearLayout contentLayout,
        @Nullable
        final LinearLayout headerContainer,
        @Nullable
        final View headerDivider,
        @Nullable
        final HorizontalScrollView headerHorizontal,
        @Nullable
        final ScrollView headerVertical,
        @NonNull
        final FrameLayout merchantLocationMapContainer,
        @NonNull
        final SimpleComponentView notificationBarHeader,
        @NonNull
        final TabLayout tabLayout,
        @Nullable
        final LinearLayout topLevelContainer
    ) {
        this.rootView = rootView;
        this.accountDetailsTabContainer = accountDetailsTabContainer;
        this.actionbarDescription = actionbarDescription;
        this.appBarLayout = appBarLayout;
        this.appBarLayoutContainer = appBarLayoutContainer;
        this.backButton = backButton;
        this.choosePinHeader = choosePinHeader;
        this.content = content;
        this.contentLayout = contentLayout;
        this.headerContainer = headerContainer;
        this.headerDivider = headerDivider;
        this.headerHorizontal = headerHorizontal;
        this.headerVertical = headerVertical;
        this.merchantLocationMapContainer = merchantLocationMapContainer;
        this.notificationBarHeader = notificationBarHeader;
        this.tabLayout = tabLayout;
        this.topLevelContainer = topLevelContainer;
    }

    /**
     * Inflates with no parent and without attaching. The root's layout attributes then have no
     * parent to turn them into layout params.
     */
    @NonNull
    public static ActivityAccountsDetailsCreditcardBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountsDetailsCreditcardBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Always inflates with attachToRoot false and attaches by hand afterwards. parent is still
        // passed so that the inflater can build layout params for the root from it.
        final View root = inflater.inflate(R.layout.activity_accounts_details_creditcard, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up ids under rootView with ViewBindings.findChildViewById, which returns null when no
     * child has that id. The required views are checked in nested ifs as they are found. The
     * optional lookups after each check run only when every earlier required view exists.
     */
    @NonNull
    public static ActivityAccountsDetailsCreditcardBinding bind(@NonNull final View rootView) {
        // i always holds the id of the latest lookup. When a null check fails, i therefore still
        // names the view that was missing.
        int i = R.id.account_details_tab_container;
        final LinearLayout accountDetailsTabContainer = ViewBindings.findChildViewById(rootView, i);
        i = R.id.actionbar_description;
        final RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, i);
        i = R.id.app_bar_layout;
        final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, i);
        i = R.id.app_bar_layout_container;
        final AppBarLayout appBarLayoutContainer = ViewBindings.findChildViewById(rootView, i);
        i = R.id.back_button;
        final ImageButton backButton = ViewBindings.findChildViewById(rootView, i);
        i = R.id.choose_pin_header;
        final SimpleComponentView choosePinHeader = ViewBindings.findChildViewById(rootView, i);
        if (choosePinHeader != null) {
            i = R.id.content;
            final FrameLayout content = ViewBindings.findChildViewById(rootView, i);
            if (content != null) {
                i = R.id.content_layout;
                final LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, i);
                i = R.id.header_container;
                final LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, i);
                i = R.id.header_divider;
                final View headerDivider = ViewBindings.findChildViewById(rootView, i);
                i = R.id.header_horizontal;
                final HorizontalScrollView headerHorizontal = ViewBindings.findChildViewById(rootView, i);
                i = R.id.header_vertical;
                final ScrollView headerVertical = ViewBindings.findChildViewById(rootView, i);
                i = R.id.merchant_location_map_container;
                final FrameLayout merchantLocationMapContainer = ViewBindings.findChildViewById(rootView, i);
                if (merchantLocationMapContainer != null) {
                    i = R.id.notification_bar_header;
                    final SimpleComponentView notificationBarHeader = ViewBindings.findChildViewById(rootView, i);
                    if (notificationBarHeader != null) {
                        i = R.id.tab_layout;
                        final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, i);
                        if (tabLayout != null) {
                            i = R.id.top_level_container;
                            final LinearLayout topLevelContainer = ViewBindings.findChildViewById(rootView, i);
                            // Reached only when all five required views were found. The nullable
                            // views are passed through exactly as they were found.
                            return new ActivityAccountsDetailsCreditcardBinding(rootView, accountDetailsTabContainer, actionbarDescription, appBarLayout, appBarLayoutContainer, backButton, choosePinHeader, content, contentLayout, headerContainer, headerDivider, headerHorizontal, headerVertical, merchantLocationMapContainer, notificationBarHeader, tabLayout, topLevelContainer);
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. For example, if choosePinHeader is present but
        // content is missing, i is left at R.id.content and the message ends with content's full
        // resource name. When several required views are missing, only the first in lookup order
        // is reported.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
