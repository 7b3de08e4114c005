/*
 * Gives typed access to the autodeposit settings row layout: six views found by id and two
 * bindable variables, a presenter and a click listener. The getters read the protected fields. The
 * generated subclass fills in the abstract setters: each stores the value, marks it dirty and
 * schedules a rebind. The inflate and bind overloads without a component fall through to the
 * deprecated ones with DataBindingUtil's default component, and those hand the layout id to
 * ViewDataBinding to build that subclass.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsManageAutodepositsPresenter;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

/** The binding of row_rallaren_autodeposit_settings_autodeposit.xml: its root and the views it names by id. */
public abstract class RowRallarenAutodepositSettingsAutodepositBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autodepositRowStatusIcon;

  @NonNull
  public final TextView autodepositRowHandle;

  @NonNull
  public final TextView autodepositRowAccount;

  @NonNull
  public final TextView autodepositRowStatus;

  @NonNull
  public final TextView autodepositRowSubstatus;

  @NonNull
  public final ImageButton autodepositRowAction;

  /**
   * Written only through setPresenter; each rebind reads the row's texts, status and icons from
   * it.
   */
  @Bindable
  protected RallarenAutodepositSettingsManageAutodepositsPresenter mPresenter;

  /**
   * Written only through setListener; each rebind attaches it to the action button.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass passes the views in id-map order, slots 1 to 6: status icon, handle, account,
   * status, substatus and action.
   */
  protected RowRallarenAutodepositSettingsAutodepositBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView autodepositRowStatusIcon, TextView autodepositRowHandle, TextView autodepositRowAccount, TextView autodepositRowStatus, TextView autodepositRowSubstatus, ImageButton autodepositRowAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autodepositRowStatusIcon = autodepositRowStatusIcon;
    this.autodepositRowHandle = autodepositRowHandle;
    this.autodepositRowAccount = autodepositRowAccount;
    this.autodepositRowStatus = autodepositRowStatus;
    this.autodepositRowSubstatus = autodepositRowSubstatus;
    this.autodepositRowAction = autodepositRowAction;
  }

  /**
   * Setting it marks the presenter dirty and requests a rebind; with null, the rebind writes
   * nothing and the views keep their previous contents.
   */
  public abstract void setPresenter(@Nullable RallarenAutodepositSettingsManageAutodepositsPresenter presenter);

  @Nullable
  public RallarenAutodepositSettingsManageAutodepositsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Takes effect on the action button at the next rebind, and only while a presenter is set.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static RowRallarenAutodepositSettingsAutodepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRallarenAutodepositSettingsAutodepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the layout parameters; the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<RowRallarenAutodepositSettingsAutodepositBinding>inflateInternal(inflater, R.layout.row_rallaren_autodeposit_settings_autodeposit, root, attachToRoot, component);
  }

  @NonNull
  public static RowRallarenAutodepositSettingsAutodepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRallarenAutodepositSettingsAutodepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowRallarenAutodepositSettingsAutodepositBinding>inflateInternal(inflater, R.layout.row_rallaren_autodeposit_settings_autodeposit, null, false, component);
  }

  public static RowRallarenAutodepositSettingsAutodepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRallarenAutodepositSettingsAutodepositBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding that ViewDataBinding maps to this layout id for a view of this layout,
    // then casts it.
    return (RowRallarenAutodepositSettingsAutodepositBinding)bind(component, view, R.layout.row_rallaren_autodeposit_settings_autodeposit);
  }
}
