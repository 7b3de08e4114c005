/*
 * Declares the data-binding base for the transactions-with-search layout. It holds references to
 * the layout's column and title text views, a divider, glossary and graph buttons, a holder
 * layout, and two nested bindings for the included search-bar and time-options layouts. Unlike the
 * plain view bindings, it extends ViewDataBinding and carries a bindable
 * CreditCardTransactionViewPresenter whose setter is left to a concrete subclass. Construction
 * goes through inflateInternal or the inherited bind, both keyed to the same layout resource, and
 * DataBindingUtil's default component is supplied when the caller gives none.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter;

public abstract class FragmentAccountsDetailsTransactionsWithSearchBinding extends ViewDataBinding {
  @Nullable
  public final TextView columnBalance;

  @Nullable
  public final LinearLayout columnHeader;

  @Nullable
  public final TextView descriptionTitle;

  @Nullable
  public final TextView freeTransactionHeader;

  @Nullable
  public final AppCompatButton graphButton;

  @Nullable
  public final View groupDivider;

  @Nullable
  public final TextView questionAboutTransactionsTextview;

  @Nullable
  public final RelativeLayout searchAndGraphHolder;

  /**
   * searchBar and timeOptions are binding objects, not views; their own members give access to the
   * children of the included layouts.
   */
  @Nullable
  public final StubAccountsDetailsHeaderTransactionBinding searchBar;

  @Nullable
  public final StubAccountDetailsTimeOptionsWrapBinding timeOptions;

  @Nullable
  public final Button transactionGlossary;

  @Bindable
  protected CreditCardTransactionViewPresenter mPresenter;

  public FragmentAccountsDetailsTransactionsWithSearchBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView columnBalance, LinearLayout columnHeader,
      TextView descriptionTitle, TextView freeTransactionHeader, AppCompatButton graphButton,
      View groupDivider, TextView questionAboutTransactionsTextview,
      RelativeLayout searchAndGraphHolder,
      StubAccountsDetailsHeaderTransactionBinding searchBar,
      StubAccountDetailsTimeOptionsWrapBinding timeOptions, Button transactionGlossary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnBalance = columnBalance;
    this.columnHeader = columnHeader;
    this.descriptionTitle = descriptionTitle;
    this.freeTransactionHeader = freeTransactionHeader;
    this.graphButton = graphButton;
    this.groupDivider = groupDivider;
    this.questionAboutTransactionsTextview = questionAboutTransactionsTextview;
    this.searchAndGraphHolder = searchAndGraphHolder;
    this.searchBar = searchBar;
    this.timeOptions = timeOptions;
    this.transactionGlossary = transactionGlossary;
  }

  public abstract void setPresenter(@Nullable CreditCardTransactionViewPresenter presenter);

  @Nullable
  public CreditCardTransactionViewPresenter getPresenter() {
    // Returns the field as last stored, which may be null.
    return mPresenter;
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsWithSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountsDetailsTransactionsWithSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view bindings in this package, there is no separate addView step here:
    // attachToRoot goes straight through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsDetailsTransactionsWithSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Takes an explicit binding component; the overload above reaches here with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentAccountsDetailsTransactionsWithSearchBinding>inflateInternal(inflater, R.layout.fragment_accounts_details_transactions_with_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsDetailsTransactionsWithSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root and false for attaching, so the result is never attached to a
    // parent.
    return ViewDataBinding.<FragmentAccountsDetailsTransactionsWithSearchBinding>inflateInternal(inflater, R.layout.fragment_accounts_details_transactions_with_search, null, false, component);
  }

  public static FragmentAccountsDetailsTransactionsWithSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountsDetailsTransactionsWithSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited static bind with this layout's resource ID and casts the result
    // to this class.
    return (FragmentAccountsDetailsTransactionsWithSearchBinding)bind(component, view, R.layout.fragment_accounts_details_transactions_with_search);
  }
}
