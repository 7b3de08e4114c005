/*
 * Declares the data binding for the credit card management sheet. It holds a close button, a drag
 * bar view and a recycler view, plus a bindable account details view model whose setter the
 * generated subclass implements. inflate builds the view tree and hands it to bind. bind returns a
 * binding already tagged on the view when it has this type, and otherwise creates the
 * implementation with the default binding component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;

/** Data binding of fragment_credit_card_management. */
public abstract class FragmentCreditCardManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cardManagementCloseButton;

  @NonNull
  public final View cardManagementDragBar;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected AccountDetailsViewModel mDataModel;

  protected FragmentCreditCardManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton cardManagementCloseButton, View cardManagementDragBar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardManagementCloseButton = cardManagementCloseButton;
    this.cardManagementDragBar = cardManagementDragBar;
    this.recycler = recycler;
  }

  /**
   * Implementations store the model and schedule the views to be rebound from it.
   */
  public abstract void setDataModel(@Nullable AccountDetailsViewModel dataModel);

  @Nullable
  public AccountDetailsViewModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static FragmentCreditCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_credit_card_management, root, false);
    // Guarded by root != null, so attachToRoot true with a null root leaves the view detached
    // instead of throwing.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentCreditCardManagementBinding bind(@NonNull View view) {
    // A view already carrying this binding type returns that same instance, so repeated bind calls
    // share one binding.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentCreditCardManagementBinding) {
      return (FragmentCreditCardManagementBinding) existing;
    }
    // Reached when the view has no binding or has one of another type.
    return new FragmentCreditCardManagementBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
