/*
 * Holds typed references for a bar graph layout rooted in a RelativeLayout: a nested holder for
 * the pager group, two triangle image views, a background view, and the root exposed a second time
 * as viewPagerContainer. bind resolves the children in a fixed order. It hands the pager group
 * view to StubBarGraphBinding.bind before checking the rest, and throws a NullPointerException
 * naming the first missing id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * View binding for the account details bar graph, wrapped in a RelativeLayout together with its
 * pager triangles.
 */
public final class FragmentAccountsDetailsBarGraphBinding implements ViewBinding {
  /**
   * getRoot returns this, and the same object is also stored in viewPagerContainer.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * Holds the result of StubBarGraphBinding.bind on the pager_group view rather than the raw view,
   * so that view's own children are reached through this field.
   */
  @NonNull public final StubBarGraphBinding pagerGroup;

  @NonNull public final ImageView pagerTriangleRight;

  @NonNull public final ImageView pagerTriangleTop;

  /** The view pager background. */
  @NonNull public final View viewPagerBackground;

  /** The root container of the view pager. */
  @NonNull public final RelativeLayout viewPagerContainer;

  /**
   * Called only from bind once all lookups succeed; rootView and viewPagerContainer receive the
   * same object.
   */
  private FragmentAccountsDetailsBarGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull StubBarGraphBinding pagerGroup, @NonNull ImageView pagerTriangleRight,
      @NonNull ImageView pagerTriangleTop, @NonNull View viewPagerBackground,
      @NonNull RelativeLayout viewPagerContainer) {
    this.rootView = rootView;
    this.pagerGroup = pagerGroup;
    this.pagerTriangleRight = pagerTriangleRight;
    this.pagerTriangleTop = pagerTriangleTop;
    this.viewPagerBackground = viewPagerBackground;
    this.viewPagerContainer = viewPagerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsBarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false gives the root layout parameters from parent; the
    // addView step then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_accounts_details_bar_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsBarGraphBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      // pager_group is checked first, and its nested bind runs at once. Anything
      // StubBarGraphBinding.bind throws therefore surfaces before the triangle and background ids
      // are looked up.
      id = R.id.pager_group;
      View pagerGroup = ViewBindings.findChildViewById(rootView, id);
      if (pagerGroup == null) {
        break missingId;
      }
      StubBarGraphBinding binding_pagerGroup = StubBarGraphBinding.bind(pagerGroup);

      id = R.id.pagerTriangleRight;
      ImageView pagerTriangleRight = ViewBindings.findChildViewById(rootView, id);
      if (pagerTriangleRight == null) {
        break missingId;
      }

      id = R.id.pagerTriangleTop;
      ImageView pagerTriangleTop = ViewBindings.findChildViewById(rootView, id);
      if (pagerTriangleTop == null) {
        break missingId;
      }

      id = R.id.viewPagerBackground;
      View viewPagerBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBackground == null) {
        break missingId;
      }

      // No lookup happens here, because the container is the root itself. This cast fails with
      // ClassCastException, not the missing-view error, if the layout's top view is not a
      // RelativeLayout.
      RelativeLayout viewPagerContainer = (RelativeLayout) rootView;

      return new FragmentAccountsDetailsBarGraphBinding((RelativeLayout) rootView,
          binding_pagerGroup, pagerTriangleRight, pagerTriangleTop, viewPagerBackground,
          viewPagerContainer);
    }
    // id still holds the value from the failed lookup, so the message names that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
