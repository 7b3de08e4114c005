/*
 * Exposes the confirmation layout's message and address text views and its button as final fields,
 * plus the presenter that the concrete subclass reads when it binds. Callers get an instance
 * through inflate, which inflates the layout and hands the root to bind. bind returns an existing
 * binding found on the root or builds a new concrete one with the default binding component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardConfirmationPresenter;

/** Data binding of fragment_replace_lost_stolen_card_confirmation. */
public abstract class FragmentReplaceLostStolenCardConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final TextView replaceCardConfirmationMessage;

  @NonNull
  public final TextView replaceCardConfirmationAddress;

  @NonNull
  public final Button reportLostStolenAddToGooglePayCard;

  /**
   * Holds the presenter the subclass reads during executeBindings. Set it through setPresenter so
   * that a rebind is requested.
   */
  @Bindable
  protected ReplaceLostStolenCardConfirmationPresenter mPresenter;

  /**
   * Receives the views the subclass has already looked up by id. Because they are stored in final
   * fields, they stay fixed for the life of the binding.
   */
  protected FragmentReplaceLostStolenCardConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView replaceCardConfirmationMessage, TextView replaceCardConfirmationAddress, Button reportLostStolenAddToGooglePayCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replaceCardConfirmationMessage = replaceCardConfirmationMessage;
    this.replaceCardConfirmationAddress = replaceCardConfirmationAddress;
    this.reportLostStolenAddToGooglePayCard = reportLostStolenAddToGooglePayCard;
  }

  public abstract void setPresenter(@Nullable ReplaceLostStolenCardConfirmationPresenter presenter);

  @Nullable
  public ReplaceLostStolenCardConfirmationPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentReplaceLostStolenCardConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplaceLostStolenCardConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false here and adding the view afterwards gives the same tree as letting the
    // inflater attach, while root still supplies the layout parameters.
    View view = inflater.inflate(R.layout.fragment_replace_lost_stolen_card_confirmation, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentReplaceLostStolenCardConfirmationBinding bind(@NonNull View view) {
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentReplaceLostStolenCardConfirmationBinding) {
      return (FragmentReplaceLostStolenCardConfirmationBinding) existing;
    }
    return new FragmentReplaceLostStolenCardConfirmationBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
