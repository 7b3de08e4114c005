/*
 * Abstract data binding of the installment payment option tile. It exposes the months and
 * percentage text views and holds a bindable tile model. The concrete subclass supplies setModel.
 * inflate and bind both return that subclass, reusing a binding already attached to the view.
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
import com.norledex.app.modules.accounts.InstallmentPaymentOptionsTileModel;

/** Data binding of view_installment_payment_tile_component. */
public abstract class ViewInstallmentPaymentTileComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView installmentMonths;

  @NonNull
  public final TextView installmentPercentage;

  /**
   * Stays null until setModel stores a model; getModel returns it as is.
   */
  @Bindable
  protected InstallmentPaymentOptionsTileModel mModel;

  /**
   * The view fields are final and are set once here from references the subclass looks up.
   */
  protected ViewInstallmentPaymentTileComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView installmentMonths, TextView installmentPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installmentMonths = installmentMonths;
    this.installmentPercentage = installmentPercentage;
  }

  public abstract void setModel(@Nullable InstallmentPaymentOptionsTileModel model);

  @Nullable
  public InstallmentPaymentOptionsTileModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewInstallmentPaymentTileComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInstallmentPaymentTileComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater is told not to attach, so bind receives the layout root; addView then attaches
    // it only when asked and a parent exists.
    View view = inflater.inflate(R.layout.view_installment_payment_tile_component, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewInstallmentPaymentTileComponentBinding bind(@NonNull View view) {
    // Returns the existing binding when the view already carries one of this type, so repeated
    // calls share one instance.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof ViewInstallmentPaymentTileComponentBinding) {
      return (ViewInstallmentPaymentTileComponentBinding) existing;
    }
    return new ViewInstallmentPaymentTileComponentBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
