/*
 * Abstract base for the stub_password_validation binding. It holds the three text views, passed in
 * by the implementing class's constructor, and the model variable. setModel is left to the
 * implementing class, which also has to schedule the rebind.
 */
package com.norledex.password.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import passwordviewmodels.PasswordValidationModel;

/** Binding of stub_password_validation: the password criteria and the strength information link. */
public abstract class StubPasswordValidationBinding extends ViewDataBinding {

  @NonNull
  public final TextView passwordCriteriaLength;

  @NonNull
  public final TextView passwordCriteriaMix;

  @NonNull
  public final TextView passwordStrengthInfo;

  /**
   * mModel is written only through setModel; getModel returns it, or null before one is set.
   */
  @Bindable
  protected PasswordValidationModel mModel;

  protected StubPasswordValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView passwordCriteriaLength, TextView passwordCriteriaMix, TextView passwordStrengthInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordCriteriaLength = passwordCriteriaLength;
    this.passwordCriteriaMix = passwordCriteriaMix;
    this.passwordStrengthInfo = passwordStrengthInfo;
  }

  /**
   * Implementations store the model and request a rebind, so the criteria redraw from the new
   * model's LiveData.
   */
  public abstract void setModel(@Nullable PasswordValidationModel model);

  @Nullable
  public PasswordValidationModel getModel() {
    return mModel;
  }
}
