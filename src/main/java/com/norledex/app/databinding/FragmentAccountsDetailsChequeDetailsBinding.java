/*
 * Holds typed references for a cheque details layout rooted in a LinearLayout: four
 * SimpleComponentView rows, a charge notice text view, a view-cheque button, and the root exposed
 * again as group. The inflate overloads create the layout and pass its root to bind. bind checks
 * each required child in a fixed order and throws a NullPointerException naming the first absent
 * id. When all are found it returns a holder whose final fields are all non-null.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.views.component.SimpleComponentView;

/** View binding for the cheque details on an account details page. */
public final class FragmentAccountsDetailsChequeDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot and also stored in group, so both give the same LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  /** The accountComponent for cheque details. */
  @NonNull public final SimpleComponentView accountComponent;

  /** The amountComponent for cheque details. */
  @NonNull public final SimpleComponentView amountComponent;

  /** The chargedToViewCheques for cheque details on the account details page. */
  @NonNull public final TextView chargedToViewCheques;

  /** The chequeComponent for cheque details. */
  @NonNull public final SimpleComponentView chequeComponent;

  /** The group for cheque details. */
  @NonNull public final LinearLayout group;

  /** The idComponent for cheque details. */
  @NonNull public final SimpleComponentView idComponent;

  /** The viewCheque for cheque details on the account details page. */
  @NonNull public final Button viewCheque;

  /**
   * Reached only after bind has found all six children, so none of the arguments is null.
   */
  private FragmentAccountsDetailsChequeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleComponentView accountComponent, @NonNull SimpleComponentView amountComponent,
      @NonNull TextView chargedToViewCheques, @NonNull SimpleComponentView chequeComponent,
      @NonNull LinearLayout group, @NonNull SimpleComponentView idComponent,
      @NonNull Button viewCheque) {
    this.rootView = rootView;
    this.accountComponent = accountComponent;
    this.amountComponent = amountComponent;
    this.chargedToViewCheques = chargedToViewCheques;
    this.chequeComponent = chequeComponent;
    this.group = group;
    this.idComponent = idComponent;
    this.viewCheque = viewCheque;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsChequeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsChequeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachment is left to the addView step below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_accounts_details_cheque_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsChequeDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // A null lookup breaks out of this labeled block, leaving id on the failing value and skipping
    // the return, so control reaches the throw at the end.
    missingId: {
      id = R.id.account_component;
      SimpleComponentView accountComponent = ViewBindings.findChildViewById(rootView, id);
      if (accountComponent == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing:
      // account_component first, view_cheque last.
      id = R.id.amount_component;
      SimpleComponentView amountComponent = ViewBindings.findChildViewById(rootView, id);
      if (amountComponent == null) {
        break missingId;
      }

      id = R.id.charged_to_view_cheques;
      TextView chargedToViewCheques = ViewBindings.findChildViewById(rootView, id);
      if (chargedToViewCheques == null) {
        break missingId;
      }

      id = R.id.cheque_component;
      SimpleComponentView chequeComponent = ViewBindings.findChildViewById(rootView, id);
      if (chequeComponent == null) {
        break missingId;
      }

      // group needs no lookup because it is the root cast to LinearLayout. The cast fails with
      // ClassCastException rather than the missing-view error, and id still holds cheque_component
      // until it is reassigned just below.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.id_component;
      SimpleComponentView idComponent = ViewBindings.findChildViewById(rootView, id);
      if (idComponent == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id that is not a Button fails this
      // assignment with ClassCastException rather than the missing-view error.
      id = R.id.view_cheque;
      Button viewCheque = ViewBindings.findChildViewById(rootView, id);
      if (viewCheque == null) {
        break missingId;
      }

      // rootView is cast again here; group holds the same object.
      return new FragmentAccountsDetailsChequeDetailsBinding((LinearLayout) rootView,
          accountComponent, amountComponent, chargedToViewCheques, chequeComponent, group,
          idComponent, viewCheque);
    }
    // getResourceName converts the failing numeric id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
