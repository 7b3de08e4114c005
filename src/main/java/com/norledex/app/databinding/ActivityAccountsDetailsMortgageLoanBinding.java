/*
 * Binds the views of the mortgage and loan account details layout to typed fields. inflate builds
 * the view tree from the layout resource, optionally adds it to a parent, and hands the root to
 * bind. bind looks each view up by ID and constructs the binding. The root must be a
 * CoordinatorLayout, and every field other than the two checked views may end up null.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.framework.views.component.SimpleComponentView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pcfinancial.mobile.R;

public final class ActivityAccountsDetailsMortgageLoanBinding {
  private final CoordinatorLayout rootView;

  public final RelativeLayout actionbarDescription;

  public final SimpleComponentView activityBanner;

  public final AppBarLayout appBarLayout;

  public final ImageButton backButton;

  public final View headerDivider;

  public final OfferTeaser mtoOfferTeaser;

  public final TabLayout tabLayout;

  public final RelativeLayout tabs;

  private ActivityAccountsDetailsMortgageLoanBinding(CoordinatorLayout rootView,
      RelativeLayout actionbarDescription, SimpleComponentView activityBanner,
      AppBarLayout appBarLayout, ImageButton backButton,
      View headerDivider, OfferTeaser mtoOfferTeaser,
      TabLayout tabLayout, RelativeLayout tabs) {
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

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  public static ActivityAccountsDetailsMortgageLoanBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountsDetailsMortgageLoanBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added afterwards, so the returned root is the inflated
    // view itself and not the parent. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_accounts_details_mortgage_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountsDetailsMortgageLoanBinding bind(View rootView) {
    // Only the banner and the tab layout are required; the other views may be absent.
    int id;
    // A missing required view breaks out of this block to the throw below. Because id holds the ID
    // checked last, the exception names the absent view. For example, if the banner is found but
    // tab_layout is not, id is R.id.tab_layout when the break happens.
    missingId: {
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, R.id.actionbar_description);

      id = R.id.activity_banner;
      SimpleComponentView activityBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityBanner == null) {
        break missingId;
      }

      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);

      ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);

      View headerDivider = ViewBindings.findChildViewById(rootView, R.id.header_divider);

      OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, R.id.mto_offer_teaser);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      RelativeLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);

      // The cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new ActivityAccountsDetailsMortgageLoanBinding((CoordinatorLayout) rootView,
          actionbarDescription, activityBanner, appBarLayout, backButton, headerDivider,
          mtoOfferTeaser, tabLayout, tabs);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
