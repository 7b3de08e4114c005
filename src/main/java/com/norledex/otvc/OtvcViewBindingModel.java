/*
 * Holds observable state bound into layouts: two text values and six visibility flags, each read
 * through a @Bindable getter. Each visibility setter stores its flag and then calls
 * notifyPropertyChanged with the matching BR id, so bound views re-read it. All flags default to
 * false except deliveryChannelBlockVisible, which starts true.
 */
package com.norledex.otvc;

import app.ui.listeners.FieldTextWatcher;

import android.text.TextWatcher;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class OtvcViewBindingModel extends BaseObservable {
  public String temporaryPassword;
  public String otvcCode;
  public boolean temporaryPasswordBlockVisible;
  public boolean verifyBlockVisible;
  public boolean temporaryPasswordSubmitBlockVisible;
  public boolean forgotPasswordContactMethodBlockVisible;
  public boolean smsWarningBlockVisible;
  /**
   * This is the only flag that starts true, so its block shows until
   * setDeliveryChannelBlockVisible(false) is called.
   */
  public boolean deliveryChannelBlockVisible = true;

  @Bindable
  public String getOtvcCode() {
    return otvcCode;
  }

  @Bindable
  public TextWatcher getOtvcCodeTextChangedListener() {
    // Each call builds a new watcher bound to this model. The argument 1 here and 0 in the
    // temporary password getter are the only difference between the two listener getters.
    return new FieldTextWatcher(this, 1);
  }

  @Bindable
  public String getTemporaryPassword() {
    return temporaryPassword;
  }

  @Bindable
  public TextWatcher getTemporaryPasswordTextChangedListener() {
    return new FieldTextWatcher(this, 0);
  }

  @Bindable
  public boolean isTemporaryPasswordBlockVisible() {
    return temporaryPasswordBlockVisible;
  }

  @Bindable
  public boolean isForgotPasswordContactMethodBlockVisible() {
    return forgotPasswordContactMethodBlockVisible;
  }

  @Bindable
  public boolean isTemporaryPasswordSubmitBlockVisible() {
    return temporaryPasswordSubmitBlockVisible;
  }

  @Bindable
  public boolean isSmsWarningBlockVisible() {
    return smsWarningBlockVisible;
  }

  @Bindable
  public boolean isVerifyBlockVisible() {
    return verifyBlockVisible;
  }

  @Bindable
  public boolean isDeliveryChannelBlockVisible() {
    return deliveryChannelBlockVisible;
  }


  /**
   * The field is assigned before notifyPropertyChanged, so a view that reads
   * isTemporaryPasswordBlockVisible on notification sees the new value. Every setter below keeps
   * the same order.
   */
  public void setTemporaryBlockPasswordVisible(final boolean temporaryPasswordBlockVisible) {
    this.temporaryPasswordBlockVisible = temporaryPasswordBlockVisible;
    notifyPropertyChanged(BR.temporaryPasswordBlockVisible);
  }

  public void setVerifyBlockVisible(final boolean verifyBlockVisible) {
    this.verifyBlockVisible = verifyBlockVisible;
    notifyPropertyChanged(BR.verifyBlockVisible);
  }

  public void setTemporaryPasswordSubmitBlockVisible(final boolean temporaryPasswordSubmitBlockVisible) {
    this.temporaryPasswordSubmitBlockVisible = temporaryPasswordSubmitBlockVisible;
    notifyPropertyChanged(BR.temporaryPasswordSubmitBlockVisible);
  }

  public void setForgotPasswordContactMethodBlockVisible(final boolean forgotPasswordContactMethodBlockVisible) {
    this.forgotPasswordContactMethodBlockVisible = forgotPasswordContactMethodBlockVisible;
    notifyPropertyChanged(BR.forgotPasswordContactMethodBlockVisible);
  }

  public void setSmsWarningBlockVisible(boolean smsWarningBlockVisible) {
    this.smsWarningBlockVisible = smsWarningBlockVisible;
    notifyPropertyChanged(BR.smsWarningBlockVisible);
  }

  /**
   * Like every setter here, this fires a change notification unconditionally, even when the new
   * value equals the stored one.
   */
  public void setDeliveryChannelBlockVisible(boolean deliveryChannelBlockVisible) {
    this.deliveryChannelBlockVisible = deliveryChannelBlockVisible;
    notifyPropertyChanged(BR.deliveryChannelBlockVisible);
  }
}
