/*
 * Gives typed access to the inflated register-contact-method bottom sheet layout and its two text
 * views, which are found by id. The overloads without a component fall through to the deprecated
 * ones with DataBindingUtil's default component. Those overloads hand the layout id to
 * ViewDataBinding, which creates the generated subclass that fills the two fields.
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
import com.norledex.rallaren.R;

/**
 * Declares no binding variables; only the root and the two views are exposed.
 */
public abstract class LayoutRegisterContactMethodBottomSheetBinding extends ViewDataBinding {
  /**
   * Text view mapped from the id bottom_sheet_hub_contact_type_email; it is final and assigned
   * once by the constructor.
   */
  @NonNull
  public final TextView bottomSheetHubContactTypeEmail;

  @NonNull
  public final TextView bottomSheetHubContactTypeMobilePhone;

  /**
   * The subclass passes the views in the order of its id map: slot 1 first, then slot 2.
   */
  protected LayoutRegisterContactMethodBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomSheetHubContactTypeEmail, TextView bottomSheetHubContactTypeMobilePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHubContactTypeEmail = bottomSheetHubContactTypeEmail;
    this.bottomSheetHubContactTypeMobilePhone = bottomSheetHubContactTypeMobilePhone;
  }

  @NonNull
  public static LayoutRegisterContactMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterContactMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout parameters; attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<LayoutRegisterContactMethodBottomSheetBinding>inflateInternal(inflater, R.layout.layout_register_contact_method_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRegisterContactMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterContactMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and left unattached.
    return ViewDataBinding.<LayoutRegisterContactMethodBottomSheetBinding>inflateInternal(inflater, R.layout.layout_register_contact_method_bottom_sheet, null, false, component);
  }

  public static LayoutRegisterContactMethodBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRegisterContactMethodBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding ViewDataBinding maps to this layout id for an existing view of the
    // layout, then casts it to this type.
    return (LayoutRegisterContactMethodBottomSheetBinding)bind(component, view, R.layout.layout_register_contact_method_bottom_sheet);
  }
}
