/*
 * Abstract binding of the installment payment options screen. It exposes the disclaimer container,
 * the list, the terms checkbox, two terms links and the tile component, plus three bindable
 * variables: a presenter, a tile model and a view model. The subclass implements the setters of
 * those variables. inflate inflates the layout detached and adds it to the parent on request. bind
 * then reuses the binding already on the view or builds
 * FragmentInstallmentPaymentOptionsBindingImpl.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.InstallmentPaymentTileBindingModel;
import com.norledex.app.modules.accounts.InstallmentPaymentViewModel;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentOptionsPresenter;
import com.norledex.component.checkbox.InlineErrorCheckboxComponent;
import com.norledex.component.tile.TileComponent;

/** Data binding of fragment_installment_payment_options. */
public abstract class FragmentInstallmentPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout disclaimerQcContainer;

  @NonNull
  public final RecyclerView installmentPaymentRecyclerView;

  @NonNull
  public final InlineErrorCheckboxComponent installmentPaymentsTermsAndConditionsCheckbox;

  @NonNull
  public final TextView termsAndConditionsLink;

  @NonNull
  public final TextView termsAndConditionsLinkQcFr;

  /**
   * The container the subclass empties and refills with one tile per item of the model's adapter.
   */
  @NonNull
  public final TileComponent tileComponent;

  @Bindable
  protected InstallmentPaymentOptionsPresenter mPresenter;

  /**
   * The model supplies that adapter. Only a change of the model, or a full rebind, rebuilds the
   * tiles; changes of the presenter or view model do not.
   */
  @Bindable
  protected InstallmentPaymentTileBindingModel mModel;

  @Bindable
  protected InstallmentPaymentViewModel mViewModel;

  /**
   * The argument order must match the subclass's findViewById calls. The subclass passes 0 for
   * _localFieldCount, so no observable field is tracked.
   */
  protected FragmentInstallmentPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout disclaimerQcContainer, RecyclerView installmentPaymentRecyclerView, InlineErrorCheckboxComponent installmentPaymentsTermsAndConditionsCheckbox, TextView termsAndConditionsLink, TextView termsAndConditionsLinkQcFr, TileComponent tileComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimerQcContainer = disclaimerQcContainer;
    this.installmentPaymentRecyclerView = installmentPaymentRecyclerView;
    this.installmentPaymentsTermsAndConditionsCheckbox = installmentPaymentsTermsAndConditionsCheckbox;
    this.termsAndConditionsLink = termsAndConditionsLink;
    this.termsAndConditionsLinkQcFr = termsAndConditionsLinkQcFr;
    this.tileComponent = tileComponent;
  }

  public abstract void setPresenter(@Nullable InstallmentPaymentOptionsPresenter presenter);

  @Nullable
  public InstallmentPaymentOptionsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setModel(@Nullable InstallmentPaymentTileBindingModel model);

  @Nullable
  public InstallmentPaymentTileBindingModel getModel() {
    return mModel;
  }

  public abstract void setViewModel(@Nullable InstallmentPaymentViewModel viewModel);

  @Nullable
  public InstallmentPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with false keeps the layout root as the returned view; attaching happens only if
    // both attachToRoot and a non-null root are given.
    View view = inflater.inflate(R.layout.fragment_installment_payment_options, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentInstallmentPaymentOptionsBinding bind(@NonNull View view) {
    // A view that already carries this binding type gets the same instance back, not a second
    // binding.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentInstallmentPaymentOptionsBinding) {
      return (FragmentInstallmentPaymentOptionsBinding) existing;
    }
    return new FragmentInstallmentPaymentOptionsBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
