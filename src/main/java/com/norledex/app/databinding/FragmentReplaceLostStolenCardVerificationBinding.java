/*
 * Gives typed access to the verification layout's heading and address views, plus the same model
 * and presenter variable types the details binding uses. inflate builds the layout and passes the
 * root to bind. bind reuses a binding already tagged on that view or constructs the concrete
 * subclass, whose setters store the variables and request a rebind.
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
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter;
import com.norledex.framework.views.component.SubtitleComponentView;

/** Replace lost or stolen card: where the new card will be sent. */
public abstract class FragmentReplaceLostStolenCardVerificationBinding extends ViewDataBinding {
  @NonNull
  public final SubtitleComponentView replaceLostStolenCardVerificationHeading;

  /**
   * Typed as TextView. The subclass casts the view with id address to this type when it constructs
   * the binding.
   */
  @NonNull
  public final TextView address;

  @Bindable
  protected ReplaceLostStolenCardViewModel mActiveModel;

  @Bindable
  protected ReplaceLostStolenCardPresenter mPresenter;

  /**
   * Both views are final once stored, so a different view tree needs a new binding.
   */
  protected FragmentReplaceLostStolenCardVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, SubtitleComponentView replaceLostStolenCardVerificationHeading, TextView address) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replaceLostStolenCardVerificationHeading = replaceLostStolenCardVerificationHeading;
    this.address = address;
  }

  public abstract void setActiveModel(@Nullable ReplaceLostStolenCardViewModel activeModel);

  @Nullable
  public ReplaceLostStolenCardViewModel getActiveModel() {
    return mActiveModel;
  }

  public abstract void setPresenter(@Nullable ReplaceLostStolenCardPresenter presenter);

  @Nullable
  public ReplaceLostStolenCardPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentReplaceLostStolenCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and attachToRoot false, which returns a detached view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplaceLostStolenCardVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.fragment_replace_lost_stolen_card_verification, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentReplaceLostStolenCardVerificationBinding bind(@NonNull View view) {
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    // Because the binding is reused, a second bind on the same root returns the binding that holds
    // the variables already set.
    if (existing instanceof FragmentReplaceLostStolenCardVerificationBinding) {
      return (FragmentReplaceLostStolenCardVerificationBinding) existing;
    }
    return new FragmentReplaceLostStolenCardVerificationBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
