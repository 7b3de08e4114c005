/*
 * Data binding for the transaction remittance information screen. It exposes a list, an error text
 * and the nested binding of an included header layout. It also declares three bindable variables:
 * an error state list, an account data model and a remittance view model. The abstract setters let
 * the concrete binding flag each change and request a rebind, and the getters return the last
 * value set. inflate inflates without attaching, optionally adds the view to the parent, then
 * calls bind. bind reuses a binding already on the view or creates the concrete one.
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
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel;
import java.util.List;

/** Data binding of fragment_transaction_remittance_information. */
public abstract class FragmentTransactionRemittanceInformationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView remittanceInformationList;

  @NonNull
  public final TextView remittanceInformationError;

  /**
   * A separate binding for the included header, built by the concrete constructor from the view
   * with id stub_remittance_header.
   */
  @NonNull
  public final LayoutTransactionRemittanceHeaderBinding stubRemittanceHeader;

  /**
   * A raw List; the concrete binding only tests it for null and emptiness, so the element type
   * does not matter there.
   */
  @Bindable
  protected List mErrorState;

  @Bindable
  protected AccountDetailsViewModel mDataModel;

  /**
   * Change it through setRemittanceViewModel so that its dirty bit is set and a rebind is
   * requested.
   */
  @Bindable
  protected RallarenRemittanceInfoViewModel mRemittanceViewModel;

  protected FragmentTransactionRemittanceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView remittanceInformationList, TextView remittanceInformationError, LayoutTransactionRemittanceHeaderBinding stubRemittanceHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remittanceInformationList = remittanceInformationList;
    this.remittanceInformationError = remittanceInformationError;
    this.stubRemittanceHeader = stubRemittanceHeader;
  }

  /**
   * After the next pass, a non-empty list shows the error text and hides the list; null or empty
   * does the reverse.
   */
  public abstract void setErrorState(@Nullable List errorState);

  @Nullable
  public List getErrorState() {
    return mErrorState;
  }

  public abstract void setDataModel(@Nullable AccountDetailsViewModel dataModel);

  @Nullable
  public AccountDetailsViewModel getDataModel() {
    return mDataModel;
  }

  public abstract void setRemittanceViewModel(@Nullable RallarenRemittanceInfoViewModel remittanceViewModel);

  @Nullable
  public RallarenRemittanceInfoViewModel getRemittanceViewModel() {
    return mRemittanceViewModel;
  }

  @NonNull
  public static FragmentTransactionRemittanceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionRemittanceInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // false keeps root as a source of layout parameters only, so bind receives this layout's own
    // root.
    View view = inflater.inflate(R.layout.fragment_transaction_remittance_information, root, false);
    // A null root is skipped even when attachToRoot is true, and the view is returned detached.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentTransactionRemittanceInformationBinding bind(@NonNull View view) {
    // A view already carrying this binding returns it, so its three variables stay as set.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentTransactionRemittanceInformationBinding) {
      return (FragmentTransactionRemittanceInformationBinding) existing;
    }
    // The concrete constructor tags the view, so later bind calls on it take the branch above.
    return new FragmentTransactionRemittanceInformationBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
