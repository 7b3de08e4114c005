/*
 * Abstract data binding of the merchant information sheet. It holds the sheet's view references
 * and two bindable variables, a presenter and a data model; the subclass implements their setters,
 * and the getters only read the stored fields. The static inflate overloads inflate the layout
 * unattached and add it to a parent on request. They then go through bind, which reuses the
 * binding already tied to the view or creates FragmentCreditCardMerchantInfoBindingImpl with the
 * default component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.app.modules.accounts.tools.MerchantInfoPresenter;

/** Data binding of fragment_credit_card_merchant_info. */
public abstract class FragmentCreditCardMerchantInfoBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView doesNotRecognizeTransaction;

  @NonNull
  public final ImageView extraDescriptionIcon;

  @NonNull
  public final RelativeLayout merchantAbout;

  @NonNull
  public final TextView extraDescriptionTitle;

  @NonNull
  public final ImageView merchantLocation;

  @NonNull
  public final TextView merchantAddress;

  @NonNull
  public final TextView merchantAmount;

  @NonNull
  public final TextView merchantCategory;

  @NonNull
  public final TextView merchantDispute;

  @NonNull
  public final TextView merchantDisputeDisabledInfoText;

  @NonNull
  public final ImageButton merchantInfoCloseButton;

  @NonNull
  public final ImageView merchantInfoDragBar;

  @NonNull
  public final LinearLayout merchantInfoHelp;

  @NonNull
  public final TextView merchantNameTitle;

  @NonNull
  public final TextView merchantPhone;

  @NonNull
  public final TextView redeemedWithPoints;

  @NonNull
  public final RelativeLayout relRedeemWithPoints;

  @NonNull
  public final TextView transactionStatusPending;

  @Bindable
  protected MerchantInfoPresenter mPresenter;

  /**
   * getDataModel returns whatever the subclass last stored here, possibly null.
   */
  @Bindable
  protected AccountDetailsViewModel mDataModel;

  /**
   * The subclass looks the views up and must pass them in exactly this parameter order.
   * _localFieldCount is the number of observable fields that subclass may register.
   */
  protected FragmentCreditCardMerchantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView doesNotRecognizeTransaction, ImageView extraDescriptionIcon, RelativeLayout merchantAbout, TextView extraDescriptionTitle, ImageView merchantLocation, TextView merchantAddress, TextView merchantAmount, TextView merchantCategory, TextView merchantDispute, TextView merchantDisputeDisabledInfoText, ImageButton merchantInfoCloseButton, ImageView merchantInfoDragBar, LinearLayout merchantInfoHelp, TextView merchantNameTitle, TextView merchantPhone, TextView redeemedWithPoints, RelativeLayout relRedeemWithPoints, TextView transactionStatusPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.doesNotRecognizeTransaction = doesNotRecognizeTransaction;
    this.extraDescriptionIcon = extraDescriptionIcon;
    this.merchantAbout = merchantAbout;
    this.extraDescriptionTitle = extraDescriptionTitle;
    this.merchantLocation = merchantLocation;
    this.merchantAddress = merchantAddress;
    this.merchantAmount = merchantAmount;
    this.merchantCategory = merchantCategory;
    this.merchantDispute = merchantDispute;
    this.merchantDisputeDisabledInfoText = merchantDisputeDisabledInfoText;
    this.merchantInfoCloseButton = merchantInfoCloseButton;
    this.merchantInfoDragBar = merchantInfoDragBar;
    this.merchantInfoHelp = merchantInfoHelp;
    this.merchantNameTitle = merchantNameTitle;
    this.merchantPhone = merchantPhone;
    this.redeemedWithPoints = redeemedWithPoints;
    this.relRedeemWithPoints = relRedeemWithPoints;
    this.transactionStatusPending = transactionStatusPending;
  }

  /**
   * Abstract: storing the presenter and triggering a rebind are left to the subclass, while
   * getPresenter only reads the protected field.
   */
  public abstract void setPresenter(@Nullable MerchantInfoPresenter presenter);

  @Nullable
  public MerchantInfoPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setDataModel(@Nullable AccountDetailsViewModel dataModel);

  @Nullable
  public AccountDetailsViewModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static FragmentCreditCardMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardMerchantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which is
    // what bind needs; attaching is done by hand just after.
    View view = inflater.inflate(R.layout.fragment_credit_card_merchant_info, root, false);
    // If attachToRoot is true but the parent is null, the view is left unattached without any
    // error.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentCreditCardMerchantInfoBinding bind(@NonNull View view) {
    // DataBindingUtil.getBinding finds a binding already tied to this view, so binding the same
    // view twice yields one instance instead of two competing ones.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentCreditCardMerchantInfoBinding) {
      return (FragmentCreditCardMerchantInfoBinding) existing;
    }
    // Otherwise a new binding is built with the app-wide default DataBindingComponent, which may
    // be null.
    return new FragmentCreditCardMerchantInfoBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
