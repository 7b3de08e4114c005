/*
 * Data binding for the transaction fee info sheet. It exposes three views as public fields, plus
 * two bindable variables, a data model and a presenter, which the concrete binding reads on each
 * pass. The setters are abstract so that the concrete class can set a dirty bit and request a
 * rebind on every change; the getters return the last value set. inflate inflates without
 * attaching, adds the view to the parent only when asked and a parent exists, then goes through
 * bind. bind returns a binding already on the view or constructs the concrete class.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.presenters.FeeTransparencyBottomSheetPresenter;

/** Data binding of fragment_transaction_fee_transparency_info. */
public abstract class FragmentTransactionFeeTransparencyInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView transactionFeeContent;

  @NonNull
  public final TextView transactionFeeLink;

  @NonNull
  public final RecyclerView serviceChargeFeeList;

  /**
   * Protected so the concrete executeBindings can read it; change it only through setDataModel so
   * that the change is flagged for rebinding.
   */
  @Bindable
  protected AccountDetailsViewModel mDataModel;

  /**
   * Supplies the texts, content description and link visibility for a transaction; null until
   * setPresenter is called.
   */
  @Bindable
  protected FeeTransparencyBottomSheetPresenter mPresenter;

  protected FragmentTransactionFeeTransparencyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView transactionFeeContent, TextView transactionFeeLink, RecyclerView serviceChargeFeeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionFeeContent = transactionFeeContent;
    this.transactionFeeLink = transactionFeeLink;
    this.serviceChargeFeeList = serviceChargeFeeList;
  }

  /**
   * The concrete binding writes no text until this model, its active transaction and the presenter
   * are all non-null.
   */
  public abstract void setDataModel(@Nullable AccountDetailsViewModel dataModel);

  @Nullable
  public AccountDetailsViewModel getDataModel() {
    return mDataModel;
  }

  public abstract void setPresenter(@Nullable FeeTransparencyBottomSheetPresenter presenter);

  @Nullable
  public FeeTransparencyBottomSheetPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentTransactionFeeTransparencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionFeeTransparencyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // false keeps root as a source of layout parameters only, so bind receives this layout's own
    // root.
    View view = inflater.inflate(R.layout.fragment_transaction_fee_transparency_info, root, false);
    // A null root is ignored even with attachToRoot true, and the view is returned detached.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentTransactionFeeTransparencyInfoBinding bind(@NonNull View view) {
    // A view already tagged with this binding returns it, so the variables already set on it stay
    // in effect.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentTransactionFeeTransparencyInfoBinding) {
      return (FragmentTransactionFeeTransparencyInfoBinding) existing;
    }
    // The concrete constructor tags the view, so later bind calls on it take the branch above.
    return new FragmentTransactionFeeTransparencyInfoBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
