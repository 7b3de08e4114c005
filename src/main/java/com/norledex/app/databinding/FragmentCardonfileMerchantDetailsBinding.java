/*
 * Declares the data binding for the card-on-file merchant details screen. It holds five text views
 * and a bindable presenter whose setter the generated subclass implements. inflate builds the view
 * tree and hands it to bind. bind reuses any binding already attached to the view when it has this
 * type, and otherwise creates the implementation with the default binding component.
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
import com.norledex.app.R;
import com.norledex.app.modules.accounts.cardonfile.presenters.CardOnFileMerchantDetailsPresenter;

/** Data binding of fragment_cardonfile_merchant_details. */
public abstract class FragmentCardonfileMerchantDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantLastTransactionDate;

  @NonNull
  public final TextView merchantPhone;

  @NonNull
  public final TextView merchantWebsite;

  @NonNull
  public final TextView cardOnFileMerchantDetailsLearnMore;

  @Bindable
  protected CardOnFileMerchantDetailsPresenter mPresenter;

  protected FragmentCardonfileMerchantDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView merchantName, TextView merchantLastTransactionDate, TextView merchantPhone, TextView merchantWebsite, TextView cardOnFileMerchantDetailsLearnMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.merchantName = merchantName;
    this.merchantLastTransactionDate = merchantLastTransactionDate;
    this.merchantPhone = merchantPhone;
    this.merchantWebsite = merchantWebsite;
    this.cardOnFileMerchantDetailsLearnMore = cardOnFileMerchantDetailsLearnMore;
  }

  /**
   * Implementations store the presenter and schedule the views to be rebound from it.
   */
  public abstract void setPresenter(@Nullable CardOnFileMerchantDetailsPresenter presenter);

  @Nullable
  public CardOnFileMerchantDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentCardonfileMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardonfileMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_cardonfile_merchant_details, root, false);
    // Unlike the view bindings, a null root with attachToRoot true just skips attaching instead of
    // throwing.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentCardonfileMerchantDetailsBinding bind(@NonNull View view) {
    // Looks up a binding already tagged on the view, so calling bind twice on the same view
    // returns one shared object.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentCardonfileMerchantDetailsBinding) {
      return (FragmentCardonfileMerchantDetailsBinding) existing;
    }
    // Any other binding type on the view, or none at all, leads to a fresh implementation.
    return new FragmentCardonfileMerchantDetailsBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
