/*
 * Binds the e-statements layout: a LinearLayout root holding a Compose alert host and two spinners
 * for month and year. inflate creates the view tree and hands it to bind. bind looks up each
 * required child by ID in a fixed order and either returns a binding holding all of them or
 * throws, naming the first one that is absent. The fields are final, so a binding keeps referring
 * to the tree it was made from.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.views.component.SpinnerComponentView;

public final class FragmentAccountsDetailsEStatementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView alertContainer;

  @NonNull
  public final SpinnerComponentView monthSpinner;

  @NonNull
  public final SpinnerComponentView yearSpinner;

  private FragmentAccountsDetailsEStatementsBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView alertContainer, @NonNull SpinnerComponentView monthSpinner,
      @NonNull SpinnerComponentView yearSpinner) {
    this.rootView = rootView;
    this.alertContainer = alertContainer;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsEStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsEStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accounts_details_e_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsEStatementsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return; id still holds
    // the ID just tried, which the lines after the block report.
    missingId: {
      id = R.id.alertContainer;
      // The lookup's result type is inferred from the variable, so a view of another class under
      // this ID fails with ClassCastException, not with a null.
      ComposeView alertContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertContainer == null) {
        break missingId;
      }

      id = R.id.monthSpinner;
      SpinnerComponentView monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.yearSpinner;
      SpinnerComponentView yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      return new FragmentAccountsDetailsEStatementsBinding((LinearLayout) rootView, alertContainer,
          monthSpinner, yearSpinner);
    }
    // For example, if monthSpinner is absent, id equals R.id.monthSpinner here, and
    // getResourceName yields its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
