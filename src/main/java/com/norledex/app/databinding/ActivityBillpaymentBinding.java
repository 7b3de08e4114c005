/*
 * Gives typed access to the views of the bill payment layout, including the tab bar, the single
 * and multiple tab areas, payee selection, transaction details and the button bar footer. A caller
 * gets a binding from inflate, which builds the layout and passes the root to bind, or by calling
 * bind on a tree that is already inflated. bind resolves each field by ID and builds a binding
 * whose fields are all final.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.norledex.framework.ui.views.ButtonBarComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pcfinancial.mobile.R;

public final class ActivityBillpaymentBinding {
  /**
   * Kept private and exposed through getRoot. coordinateLayout refers to the same object.
   */
  private final CoordinatorLayout rootView;

  /**
   * Typed as a plain View, so callers that need a specific layout type must cast it.
   */
  public final View actionbarDescription;

  public final AppBarLayout appBarLayout;

  public final ImageButton backButton;

  public final FrameLayout container;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field equals getRoot().
   */
  public final CoordinatorLayout coordinateLayout;

  public final TextView descriptionTitle;

  public final ButtonBarComponent footer;

  public final FrameLayout multipleTab;

  public final RelativeLayout selectPayeeContainer;

  public final LinearLayout singleTab;

  public final TabLayout tabLayout;

  public final RelativeLayout tabsContainer;

  public final FrameLayout transactionDetailsContainer;

  private ActivityBillpaymentBinding(CoordinatorLayout rootView,
      View actionbarDescription, AppBarLayout appBarLayout,
      ImageButton backButton, FrameLayout container,
      CoordinatorLayout coordinateLayout, TextView descriptionTitle,
      ButtonBarComponent footer, FrameLayout multipleTab,
      RelativeLayout selectPayeeContainer, LinearLayout singleTab,
      TabLayout tabLayout, RelativeLayout tabsContainer,
      FrameLayout transactionDetailsContainer) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
    this.descriptionTitle = descriptionTitle;
    this.footer = footer;
    this.multipleTab = multipleTab;
    this.selectPayeeContainer = selectPayeeContainer;
    this.singleTab = singleTab;
    this.tabLayout = tabLayout;
    this.tabsContainer = tabsContainer;
    this.transactionDetailsContainer = transactionDetailsContainer;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached.
   */
  public static ActivityBillpaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBillpaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added, so the returned root is always the inflated
    // layout. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_billpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBillpaymentBinding bind(View rootView) {
    // Only the action bar description is required; the other views may be absent.
    int id;
    // If actionbar_description is missing, the break skips the constructor, and the throw reports
    // that ID by name.
    missingId: {
      id = R.id.actionbar_description;
      View actionbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDescription == null) {
        break missingId;
      }

      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);

      ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);

      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);

      // This cast throws ClassCastException when the layout root is not a CoordinatorLayout,
      // before the binding is built.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, R.id.description_title);

      ButtonBarComponent footer = ViewBindings.findChildViewById(rootView, R.id.footer);

      FrameLayout multipleTab = ViewBindings.findChildViewById(rootView, R.id.multiple_tab);

      RelativeLayout selectPayeeContainer = ViewBindings.findChildViewById(rootView, R.id.select_payee_container);

      LinearLayout singleTab = ViewBindings.findChildViewById(rootView, R.id.single_tab);

      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);

      RelativeLayout tabsContainer = ViewBindings.findChildViewById(rootView, R.id.tabs_container);

      FrameLayout transactionDetailsContainer = ViewBindings.findChildViewById(rootView, R.id.transaction_details_container);

      // The root is passed twice, as rootView and as coordinateLayout, so both fields hold the
      // same CoordinatorLayout.
      return new ActivityBillpaymentBinding((CoordinatorLayout) rootView, actionbarDescription,
          appBarLayout, backButton, container, coordinateLayout, descriptionTitle, footer,
          multipleTab, selectPayeeContainer, singleTab, tabLayout, tabsContainer,
          transactionDetailsContainer);
    }
    // getResourceName converts the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
