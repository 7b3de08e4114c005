/*
 * Binds the transaction-search form. Its LinearLayout root holds a button bar, a header, from and
 * to date pickers, lower and upper currency limits, keyword text and container, a search field
 * with an inline hint, method and type spinners, a scroll view and a credit-card type selector
 * holder. inflate produces the view tree, and bind resolves all fourteen children by ID, returning
 * a binding only when every one is found. The fields are public and final, so callers read the
 * views directly and the set cannot change after binding.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponentView;

public final class FragmentAccountsDetailsSearchTransactionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonBarComponent buttonbar;

  @NonNull
  public final LinearLayout creditCardTransactionTypeSelectorHolder;

  @NonNull
  public final DateComponentView fromDateComponent;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final LinearLayout keywordSearchContainer;

  @NonNull
  public final CurrencyComponentView lowerLimit;

  @NonNull
  public final SimpleComponentView search;

  @NonNull
  public final TextView searchInlineHint;

  @NonNull
  public final ScrollView searchScrollView;

  @NonNull
  public final DateComponentView toDateComponent;

  @NonNull
  public final SpinnerComponentView transactionMethod;

  @NonNull
  public final SpinnerComponentView transactionType;

  @NonNull
  public final CurrencyComponentView upperLimit;

  /**
   * Private, so each instance comes from bind, which has already confirmed every argument was
   * found; the arguments arrive in the same order bind looks them up.
   */
  private FragmentAccountsDetailsSearchTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonBarComponent buttonbar,
      @NonNull LinearLayout creditCardTransactionTypeSelectorHolder,
      @NonNull DateComponentView fromDateComponent, @NonNull TextView header,
      @NonNull TextView keyword, @NonNull LinearLayout keywordSearchContainer,
      @NonNull CurrencyComponentView lowerLimit, @NonNull SimpleComponentView search,
      @NonNull TextView searchInlineHint, @NonNull ScrollView searchScrollView,
      @NonNull DateComponentView toDateComponent,
      @NonNull SpinnerComponentView transactionMethod,
      @NonNull SpinnerComponentView transactionType,
      @NonNull CurrencyComponentView upperLimit) {
    this.rootView = rootView;
    this.buttonbar = buttonbar;
    this.creditCardTransactionTypeSelectorHolder = creditCardTransactionTypeSelectorHolder;
    this.fromDateComponent = fromDateComponent;
    this.header = header;
    this.keyword = keyword;
    this.keywordSearchContainer = keywordSearchContainer;
    this.lowerLimit = lowerLimit;
    this.search = search;
    this.searchInlineHint = searchInlineHint;
    this.searchScrollView = searchScrollView;
    this.toDateComponent = toDateComponent;
    this.transactionMethod = transactionMethod;
    this.transactionType = transactionType;
    this.upperLimit = upperLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsSearchTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsSearchTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params matching it; the add
    // happens separately below, and bind then works on the same view either way.
    View root = inflater.inflate(R.layout.fragment_accounts_details_search_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsSearchTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: set id, search rootView's children, and break out of
    // this block on null, so the shared error path can name the missing view.
    missingId: {
      id = R.id.buttonbar;
      ButtonBarComponent buttonbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonbar == null) {
        break missingId;
      }

      // Resource IDs here mix snake_case and camelCase, while the Java names are camelCase, so
      // credit_card_transaction_type_selector_holder maps to
      // creditCardTransactionTypeSelectorHolder.
      id = R.id.credit_card_transaction_type_selector_holder;
      LinearLayout creditCardTransactionTypeSelectorHolder = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTransactionTypeSelectorHolder == null) {
        break missingId;
      }

      id = R.id.fromDateComponent;
      DateComponentView fromDateComponent = ViewBindings.findChildViewById(rootView, id);
      if (fromDateComponent == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.keyword;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.keyword_search_container;
      LinearLayout keywordSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchContainer == null) {
        break missingId;
      }

      id = R.id.lowerLimit;
      CurrencyComponentView lowerLimit = ViewBindings.findChildViewById(rootView, id);
      if (lowerLimit == null) {
        break missingId;
      }

      id = R.id.search;
      SimpleComponentView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_inline_hint;
      TextView searchInlineHint = ViewBindings.findChildViewById(rootView, id);
      if (searchInlineHint == null) {
        break missingId;
      }

      id = R.id.searchScrollView;
      // The scroll view is looked up like any other child and must exist on its own; finding the
      // views inside it does not stand in for it.
      ScrollView searchScrollView = ViewBindings.findChildViewById(rootView, id);
      if (searchScrollView == null) {
        break missingId;
      }

      id = R.id.toDateComponent;
      DateComponentView toDateComponent = ViewBindings.findChildViewById(rootView, id);
      if (toDateComponent == null) {
        break missingId;
      }

      id = R.id.transactionMethod;
      SpinnerComponentView transactionMethod = ViewBindings.findChildViewById(rootView, id);
      if (transactionMethod == null) {
        break missingId;
      }

      id = R.id.transactionType;
      SpinnerComponentView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.upperLimit;
      CurrencyComponentView upperLimit = ViewBindings.findChildViewById(rootView, id);
      if (upperLimit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout's top view
      // to be a LinearLayout.
      return new FragmentAccountsDetailsSearchTransactionsBinding((LinearLayout) rootView,
          buttonbar, creditCardTransactionTypeSelectorHolder, fromDateComponent, header, keyword,
          keywordSearchContainer, lowerLimit, search, searchInlineHint, searchScrollView,
          toDateComponent, transactionMethod, transactionType, upperLimit);
    }
    // id names whichever lookup broke out first; for example, if header and keyword are both
    // absent, only header is reported, because the lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
