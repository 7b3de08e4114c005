/*
 * Declares the abstract data-binding holder for the credit card info layout, exposing its
 * mainContent LinearLayout. It extends ViewDataBinding instead of implementing ViewBinding. Its
 * static factories delegate to ViewDataBinding with this layout's resource ID. The non-deprecated
 * overloads only fill in DataBindingUtil's default component and forward to the deprecated ones
 * that take a component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;

public abstract class FragmentAccountDetailsCreditCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainContent;

  /**
   * The binding component, root and local field count go unchanged to ViewDataBinding, and only
   * mainContent is stored here.
   */
  public FragmentAccountDetailsCreditCardInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
  }

  @NonNull
  public static FragmentAccountDetailsCreditCardInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountDetailsCreditCardInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailsCreditCardInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent goes to the library call rather than being handled here, so no addView call
    // appears in this class.
    return ViewDataBinding.<FragmentAccountDetailsCreditCardInfoBinding>inflateInternal(inflater, R.layout.fragment_account_details_credit_card_info, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailsCreditCardInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDetailsCreditCardInfoBinding>inflateInternal(inflater, R.layout.fragment_account_details_credit_card_info, null, false, component);
  }

  public static FragmentAccountDetailsCreditCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountDetailsCreditCardInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind is given this layout's resource ID along with the view. The cast assumes the binding
    // produced for that view is of this class.
    return (FragmentAccountDetailsCreditCardInfoBinding)bind(component, view, R.layout.fragment_account_details_credit_card_info);
  }
}
