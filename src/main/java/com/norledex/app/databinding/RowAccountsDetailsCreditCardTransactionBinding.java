/*
 * Holds typed references to the views of the credit-card transaction row layout and creates them
 * through the data-binding library. The inflate overloads all end in inflateInternal with this
 * layout's resource. The bind overloads wrap a view that is already inflated. Both paths fall back
 * to the default binding component when none is given. Subclasses choose which views exist for
 * their layout variant and pass null for the rest, so each @Nullable field is one that some
 * variant leaves out.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;

public abstract class RowAccountsDetailsCreditCardTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final LinearLayout chevronContainer;

  @NonNull
  public final TextView creditCardNumber;

  @NonNull
  public final TextView date;

  /**
   * The default binding passes null here; only the w600dp binding supplies a view.
   */
  @Nullable
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView detail;

  /**
   * Likewise null in the default binding and set only by the w600dp binding.
   */
  @Nullable
  public final View divider;

  @NonNull
  public final TextView pending;

  /**
   * The default binding passes its root view here, while the w600dp binding passes null and keeps
   * its root in its own field.
   */
  @Nullable
  public final LinearLayout row;

  @NonNull
  public final RelativeLayout rowExtras;

  /**
   * Set by the default binding only; null in the w600dp binding.
   */
  @Nullable
  public final LinearLayout transactionItemDetails;

  /**
   * Subclasses fill these parameters in this exact order, each from a fixed slot of their bindings
   * array. If two TextView parameters are swapped here, the code still compiles but binds the
   * wrong views, unless every subclass call changes with it.
   */
  public RowAccountsDetailsCreditCardTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, ImageView chevron, LinearLayout chevronContainer,
      TextView creditCardNumber, TextView date, LinearLayout dateContainer, TextView detail,
      View divider, TextView pending, LinearLayout row, RelativeLayout rowExtras,
      LinearLayout transactionItemDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.chevron = chevron;
    this.chevronContainer = chevronContainer;
    this.creditCardNumber = creditCardNumber;
    this.date = date;
    this.dateContainer = dateContainer;
    this.detail = detail;
    this.divider = divider;
    this.pending = pending;
    this.row = row;
    this.rowExtras = rowExtras;
    this.transactionItemDetails = transactionItemDetails;
  }

  @NonNull
  public static RowAccountsDetailsCreditCardTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Yields a detached row: the component overload inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAccountsDetailsCreditCardTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowAccountsDetailsCreditCardTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The three-argument inflate ends here, passing parent and attach flag through unchanged.
    return ViewDataBinding.<RowAccountsDetailsCreditCardTransactionBinding>inflateInternal(inflater, R.layout.row_accounts_details_credit_card_transaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowAccountsDetailsCreditCardTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowAccountsDetailsCreditCardTransactionBinding>inflateInternal(inflater, R.layout.row_accounts_details_credit_card_transaction, null, false, component);
  }

  public static RowAccountsDetailsCreditCardTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccountsDetailsCreditCardTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (RowAccountsDetailsCreditCardTransactionBinding)bind(component, view, R.layout.row_accounts_details_credit_card_transaction);
  }
}
