/*
 * Wraps the fragment_upcomingtransactions_details layout, rooted in a LinearLayout, and exposes
 * five required child views as final fields. inflate produces the view tree, and bind then checks
 * that every field can be filled before the constructor runs. A missing child aborts binding with
 * a NullPointerException naming that child's id.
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

import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.app.R;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;

public final class FragmentUpcomingtransactionsDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is not itself looked up by id, so only its type matters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleComponentView amountComponent;

  @NonNull
  public final DateComponentView dateComponent;

  @NonNull
  public final ReceiverComponentView firstComponent;

  @NonNull
  public final SimpleComponentView repeatsComponent;

  @NonNull
  public final ReceiverComponentView secondComponent;

  private FragmentUpcomingtransactionsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleComponentView amountComponent, @NonNull DateComponentView dateComponent,
      @NonNull ReceiverComponentView firstComponent,
      @NonNull SimpleComponentView repeatsComponent,
      @NonNull ReceiverComponentView secondComponent) {
    this.rootView = rootView;
    this.amountComponent = amountComponent;
    this.dateComponent = dateComponent;
    this.firstComponent = firstComponent;
    this.repeatsComponent = repeatsComponent;
    this.secondComponent = secondComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. The root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentUpcomingtransactionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingtransactionsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent is used only to build the
    // root's layout params, and the manual addView below keeps the returned view as the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_upcomingtransactions_details, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires amountComponent, dateComponent, firstComponent, repeatsComponent and secondComponent,
   * checked in that order. The earliest missing one is the one reported.
   */
  @NonNull
  public static FragmentUpcomingtransactionsDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Every required lookup stores its id in id first, so after a break id names the missing view.
    // If firstComponent is absent, the two earlier lookups pass and the error names
    // firstComponent.
    missingId: {
      id = R.id.amountComponent;
      SimpleComponentView amountComponent = ViewBindings.findChildViewById(rootView, id);
      if (amountComponent == null) {
        break missingId;
      }

      id = R.id.dateComponent;
      DateComponentView dateComponent = ViewBindings.findChildViewById(rootView, id);
      if (dateComponent == null) {
        break missingId;
      }

      id = R.id.firstComponent;
      ReceiverComponentView firstComponent = ViewBindings.findChildViewById(rootView, id);
      if (firstComponent == null) {
        break missingId;
      }

      id = R.id.repeatsComponent;
      SimpleComponentView repeatsComponent = ViewBindings.findChildViewById(rootView, id);
      if (repeatsComponent == null) {
        break missingId;
      }

      id = R.id.secondComponent;
      ReceiverComponentView secondComponent = ViewBindings.findChildViewById(rootView, id);
      if (secondComponent == null) {
        break missingId;
      }

      // All five children were found. Casting the root to LinearLayout throws a ClassCastException
      // if the layout's root is some other view type.
      return new FragmentUpcomingtransactionsDetailsBinding((LinearLayout) rootView, amountComponent,
          dateComponent, firstComponent, repeatsComponent, secondComponent);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
