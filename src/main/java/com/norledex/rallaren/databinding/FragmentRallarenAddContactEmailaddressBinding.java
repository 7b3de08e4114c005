/*
 * Declares the typed handle for the email-address layout: four non-null views passed in by the
 * subclass constructor, one bindable view model, and the inflate and bind factories. The
 * view-model setter is abstract so FragmentRallarenAddContactEmailaddressBindingImpl can mark the
 * change and request a rebind, while the getter just returns the stored field. Factories without a
 * component forward to the deprecated ones with the default component, which pass the layout's
 * resource id to the library.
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

public abstract class FragmentRallarenAddContactEmailaddressBinding extends ViewDataBinding {
  @NonNull
  public final TextFieldComponent emailAddressComponent;

  @NonNull
  public final LinearLayout emailAddressContainer;

  @NonNull
  public final RecyclerView emailAddressSetRecycler;

  @NonNull
  public final Button actionButton;

  @Bindable
  protected RallarenAddContactViewModel mViewModel;

  /**
   * Views arrive in the Impl's binding-array order, slots 1 to 4; _localFieldCount is 0 here
   * because nothing observable is registered.
   */
  protected FragmentRallarenAddContactEmailaddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextFieldComponent emailAddressComponent, LinearLayout emailAddressContainer, RecyclerView emailAddressSetRecycler, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailAddressComponent = emailAddressComponent;
    this.emailAddressContainer = emailAddressContainer;
    this.emailAddressSetRecycler = emailAddressSetRecycler;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable RallarenAddContactViewModel viewModel);

  @Nullable
  public RallarenAddContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * params, if it is non-null.
   */
  @NonNull
  public static FragmentRallarenAddContactEmailaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenAddContactEmailaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component object is passed through untyped to inflateInternal.
    return ViewDataBinding.<FragmentRallarenAddContactEmailaddressBinding>inflateInternal(inflater, R.layout.fragment_rallaren_add_contact_emailaddress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenAddContactEmailaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the same as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenAddContactEmailaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenAddContactEmailaddressBinding>inflateInternal(inflater, R.layout.fragment_rallaren_add_contact_emailaddress, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static FragmentRallarenAddContactEmailaddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenAddContactEmailaddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (FragmentRallarenAddContactEmailaddressBinding)bind(component, view, R.layout.fragment_rallaren_add_contact_emailaddress);
  }
}
