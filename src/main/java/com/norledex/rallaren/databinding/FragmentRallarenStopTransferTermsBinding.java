/*
 * Declares the typed handle to the stop-transfer terms layout, which exposes a single TextView,
 * termsAndConditionsText. It declares no binding variables, so nothing in this class feeds that
 * view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which hand the layout id to the library.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

/**
 * Abstract: inflate and bind return the concrete instance that the data binding library creates
 * for this layout.
 */
public abstract class FragmentRallarenStopTransferTermsBinding extends ViewDataBinding {
  @NonNull
  public final TextView termsAndConditionsText;

  /**
   * The concrete subclass passes in the TextView it found under the layout's id; the field is
   * final and is set only here.
   */
  protected FragmentRallarenStopTransferTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView termsAndConditionsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsAndConditionsText = termsAndConditionsText;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentRallarenStopTransferTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenStopTransferTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_rallaren_stop_transfer_terms and returns its binding,
    // typed as this class.
    return ViewDataBinding.<FragmentRallarenStopTransferTermsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_transfer_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenStopTransferTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenStopTransferTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenStopTransferTermsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_stop_transfer_terms, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentRallarenStopTransferTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenStopTransferTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (FragmentRallarenStopTransferTermsBinding)bind(component, view, R.layout.fragment_rallaren_stop_transfer_terms);
  }
}
