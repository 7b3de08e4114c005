/*
 * Declares the typed handle for the phone-number layout: four non-null views fixed at
 * construction, one bindable view model, and factories that inflate or attach to
 * fragment_rallaren_add_contact_phonenumber. The setter is abstract so
 * FragmentRallarenAddContactPhonenumberBindingImpl can flag the change and schedule a rebind; the
 * getter returns the stored field. Each factory without a component argument delegates to its
 * deprecated twin with the library's default component.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel;

public abstract class FragmentRallarenAddContactPhonenumberBinding extends ViewDataBinding {
  @NonNull
  public final TextFieldComponent phoneNumberComponent;

  @NonNull
  public final LinearLayout phoneNumberContainer;

  @NonNull
  public final RecyclerView phoneNumberSetRecycler;

  @NonNull
  public final Button actionButton;

  @Bindable
  protected RallarenAddContactViewModel mViewModel;

  /**
   * The four views come from binding-array slots 1 to 4 in this order; the Impl passes 0 local
   * fields.
   */
  protected FragmentRallarenAddContactPhonenumberBinding(Object _bindingComponent, View _root, int _localFieldCount, TextFieldComponent phoneNumberComponent, LinearLayout phoneNumberContainer, RecyclerView phoneNumberSetRecycler, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumberComponent = phoneNumberComponent;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberSetRecycler = phoneNumberSetRecycler;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable RallarenAddContactViewModel viewModel);

  @Nullable
  public RallarenAddContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentRallarenAddContactPhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenAddContactPhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id; the component is passed on untyped.
    return ViewDataBinding.<FragmentRallarenAddContactPhonenumberBinding>inflateInternal(inflater, R.layout.fragment_rallaren_add_contact_phonenumber, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenAddContactPhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the same as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenAddContactPhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenAddContactPhonenumberBinding>inflateInternal(inflater, R.layout.fragment_rallaren_add_contact_phonenumber, null, false, component);
  }

  /**
   * Looks up the binding of a view already inflated from this layout, with the default component.
   */
  public static FragmentRallarenAddContactPhonenumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenAddContactPhonenumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup uses this layout's id.
    return (FragmentRallarenAddContactPhonenumberBinding)bind(component, view, R.layout.fragment_rallaren_add_contact_phonenumber);
  }
}
