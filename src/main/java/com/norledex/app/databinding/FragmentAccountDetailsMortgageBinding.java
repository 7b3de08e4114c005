/*
 * Gives typed access to the mortgage account details screen: its tabs, pager, floating action
 * button and two included sub-layouts, each of which is wrapped in its own binding. inflate builds
 * the view tree and hands it to bind. bind looks up the required ids one after another and builds
 * the binding only when all five are present. When one is missing, bind throws, and the message
 * names the first id it could not find. getRoot returns the LinearLayout at the top of the tree.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.norledex.app.R;

/** View binding of fragment_account_details_mortgage. */
public final class FragmentAccountDetailsMortgageBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final ViewPager2 pager;
  @NonNull public final FloatingActionButton accountDetailsFab;
  @NonNull public final LayoutAccountDetailsMortgageHeaderBinding header;
  @NonNull public final LayoutAccountDetailsMortgageInfoBannerBinding infoBanner;

  private FragmentAccountDetailsMortgageBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 pager, @NonNull FloatingActionButton accountDetailsFab, @NonNull LayoutAccountDetailsMortgageHeaderBinding header, @NonNull LayoutAccountDetailsMortgageInfoBannerBinding infoBanner) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.pager = pager;
    this.accountDetailsFab = accountDetailsFab;
    this.header = header;
    this.infoBanner = infoBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsMortgageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view stays detached, and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsMortgageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so that the explicit addView below decides
    // attachment. This still lets a non-null parent supply layout params.
    View root = inflater.inflate(R.layout.fragment_account_details_mortgage, parent, false);
    if (attachToParent) {
      // No null check is made, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsMortgageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup. A break therefore leaves id holding exactly the
    // view that was absent; for example, a missing pager reports R.id.pager and not the tab
    // layout's id.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }
      id = R.id.account_details_fab;
      FloatingActionButton accountDetailsFab = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsFab == null) {
        break missingId;
      }
      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The included header is wrapped in its own binding, so its inner views are reached through
      // header.
      LayoutAccountDetailsMortgageHeaderBinding header = LayoutAccountDetailsMortgageHeaderBinding.bind(headerView);
      id = R.id.info_banner;
      View infoBannerView = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerView == null) {
        break missingId;
      }
      LayoutAccountDetailsMortgageInfoBannerBinding infoBanner = LayoutAccountDetailsMortgageInfoBannerBinding.bind(infoBannerView);
      // The cast requires the layout's top-level view to be a LinearLayout.
      return new FragmentAccountDetailsMortgageBinding((LinearLayout) rootView, tabLayout, pager, accountDetailsFab, header, infoBanner);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
