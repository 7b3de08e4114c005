/*
 * View binding for the activity_findus layout: it looks up the search box, candidate list, page
 * container and optional bars by id and keeps them in final fields. inflate inflates the layout
 * and hands the root to bind, which does every lookup once and builds the instance only when all
 * required views are present. Fields marked @Nullable may be null; a missing required view ends in
 * a NullPointerException naming its resource id.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.ConnectResources;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.ui.views.CustomSearchView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the resource layout/activity_findus.xml.
 *
 * To get an instance of this class, call {@link #inflate(LayoutInflater)}, {@link #inflate(LayoutInflater,
 *ViewGroup, boolean)}, or {@link #bind(View)}.
 */
public final class ActivityFindusBinding implements ViewBinding {

  /**
   * The same CoordinatorLayout object is also exposed as coordinateLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomSearchView branchLocatorSearch;

  @Nullable
  public final LinearLayout container;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final FrameLayout pageContainer;

  @Nullable
  public final ButtonBarComponent panelBar;

  @NonNull
  public final LinearLayout searchCandidatesBackground;

  @NonNull
  public final ListView searchCandidatesList;

  @Nullable
  public final Button tabFilter;

  private ActivityFindusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout actionbarDescription, @Nullable AppBarLayout appBarLayout,
      @NonNull CustomSearchView branchLocatorSearch, @Nullable LinearLayout container,
      @NonNull CoordinatorLayout coordinateLayout, @NonNull FrameLayout pageContainer,
      @Nullable ButtonBarComponent panelBar, @NonNull LinearLayout searchCandidatesBackground,
      @NonNull ListView searchCandidatesList, @Nullable Button tabFilter) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.appBarLayout = appBarLayout;
    this.branchLocatorSearch = branchLocatorSearch;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
    this.pageContainer = pageContainer;
    this.panelBar = panelBar;
    this.searchCandidatesBackground = searchCandidatesBackground;
    this.searchCandidatesList = searchCandidatesList;
    this.tabFilter = tabFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so the returned root is
    // the inflated layout; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(ConnectResources.layout.activity_findus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindusBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a required view is missing the error below
    // names exactly that view.
    int id;
    // Each required lookup that returns null leaves this labeled block with break; only a complete
    // set reaches the constructor.
    missingId: {
      id = ConnectResources.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDescription == null) {
        break missingId;
      }

      // appBarLayout, container, panel_bar and tab_filter have no null check and are passed on as
      // null when absent.
      id = ConnectResources.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = ConnectResources.id.branch_locator_search;
      CustomSearchView branchLocatorSearch = ViewBindings.findChildViewById(rootView, id);
      if (branchLocatorSearch == null) {
        break missingId;
      }

      id = ConnectResources.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);

      // The root itself is the coordinator layout; a root of any other type fails this cast with a
      // ClassCastException.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = ConnectResources.id.page_container;
      FrameLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = ConnectResources.id.panel_bar;
      ButtonBarComponent panelBar = ViewBindings.findChildViewById(rootView, id);

      id = ConnectResources.id.search_candidates_background;
      LinearLayout searchCandidatesBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchCandidatesBackground == null) {
        break missingId;
      }

      id = ConnectResources.id.search_candidates_list;
      ListView searchCandidatesList = ViewBindings.findChildViewById(rootView, id);
      if (searchCandidatesList == null) {
        break missingId;
      }

      id = ConnectResources.id.tab_filter;
      Button tabFilter = ViewBindings.findChildViewById(rootView, id);

      return new ActivityFindusBinding((CoordinatorLayout) rootView, actionbarDescription,
          appBarLayout, branchLocatorSearch, container, coordinateLayout, pageContainer, panelBar,
          searchCandidatesBackground, searchCandidatesList, tabFilter);
    }
    // Example: if search_candidates_list is absent, id still holds that value and the message ends
    // with its full resource name, such as package:id/search_candidates_list; getResourceName
    // throws Resources.NotFoundException for an id it can't resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
