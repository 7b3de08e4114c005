/*
 * Declares the binding for the unauthorized pre-chat screen layout, giving typed access to its
 * thirteen views and a bindable OmniChatViewModel. The screen covers a title and header, a status
 * icon, a disclaimer row, an error row, and first name, last name, email address and subject text
 * fields, each inside its own state container. setModel is abstract, so the concrete subclass
 * decides how a new model is stored and when the views are rebound; getModel returns whatever was
 * last stored. The static inflate and bind methods produce an instance from a LayoutInflater or an
 * existing view.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cb.OmniChatViewModel;

import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.pcfinancial.mobile.R;

public abstract class FragmentOmnichatUnauthorizedPreScreenBinding extends ViewDataBinding {
  @NonNull
  public final DataDisplayRowComponent omnichatUnauthorizedPreScreenDisclaimer;

  @NonNull
  public final TextFieldComponent omnichatUnauthorizedPreScreenEmailAddress;

  @NonNull
  public final StateContainerComponent omnichatUnauthorizedPreScreenEmailAddressContainer;

  @NonNull
  public final DataDisplayRowComponent omnichatUnauthorizedPreScreenErrorMessage;

  @NonNull
  public final TextFieldComponent omnichatUnauthorizedPreScreenFirstName;

  @NonNull
  public final StateContainerComponent omnichatUnauthorizedPreScreenFirstNameContainer;

  @NonNull
  public final TextView omnichatUnauthorizedPreScreenHeader;

  @NonNull
  public final TextFieldComponent omnichatUnauthorizedPreScreenLastName;

  @NonNull
  public final StateContainerComponent omnichatUnauthorizedPreScreenLastNameContainer;

  @NonNull
  public final ImageView omnichatUnauthorizedPreScreenStatusIcon;

  @NonNull
  public final TextFieldComponent omnichatUnauthorizedPreScreenSubject;

  @NonNull
  public final StateContainerComponent omnichatUnauthorizedPreScreenSubjectContainer;

  @NonNull
  public final TextView omnichatUnauthorizedPreScreenTitle;

  /**
   * Marked bindable so property-change notifications can name it; it is null until a model is set.
   */
  @Bindable
  public OmniChatViewModel mModel;

  /**
   * The subclass must pass the views in exactly this parameter order, because each argument lands
   * in the field of matching position.
   */
  public FragmentOmnichatUnauthorizedPreScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataDisplayRowComponent omnichatUnauthorizedPreScreenDisclaimer,
      TextFieldComponent omnichatUnauthorizedPreScreenEmailAddress,
      StateContainerComponent omnichatUnauthorizedPreScreenEmailAddressContainer,
      DataDisplayRowComponent omnichatUnauthorizedPreScreenErrorMessage,
      TextFieldComponent omnichatUnauthorizedPreScreenFirstName,
      StateContainerComponent omnichatUnauthorizedPreScreenFirstNameContainer,
      TextView omnichatUnauthorizedPreScreenHeader,
      TextFieldComponent omnichatUnauthorizedPreScreenLastName,
      StateContainerComponent omnichatUnauthorizedPreScreenLastNameContainer,
      ImageView omnichatUnauthorizedPreScreenStatusIcon,
      TextFieldComponent omnichatUnauthorizedPreScreenSubject,
      StateContainerComponent omnichatUnauthorizedPreScreenSubjectContainer,
      TextView omnichatUnauthorizedPreScreenTitle) {
    // The local field count goes unchanged to ViewDataBinding, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.omnichatUnauthorizedPreScreenDisclaimer = omnichatUnauthorizedPreScreenDisclaimer;
    this.omnichatUnauthorizedPreScreenEmailAddress = omnichatUnauthorizedPreScreenEmailAddress;
    this.omnichatUnauthorizedPreScreenEmailAddressContainer = omnichatUnauthorizedPreScreenEmailAddressContainer;
    this.omnichatUnauthorizedPreScreenErrorMessage = omnichatUnauthorizedPreScreenErrorMessage;
    this.omnichatUnauthorizedPreScreenFirstName = omnichatUnauthorizedPreScreenFirstName;
    this.omnichatUnauthorizedPreScreenFirstNameContainer = omnichatUnauthorizedPreScreenFirstNameContainer;
    this.omnichatUnauthorizedPreScreenHeader = omnichatUnauthorizedPreScreenHeader;
    this.omnichatUnauthorizedPreScreenLastName = omnichatUnauthorizedPreScreenLastName;
    this.omnichatUnauthorizedPreScreenLastNameContainer = omnichatUnauthorizedPreScreenLastNameContainer;
    this.omnichatUnauthorizedPreScreenStatusIcon = omnichatUnauthorizedPreScreenStatusIcon;
    this.omnichatUnauthorizedPreScreenSubject = omnichatUnauthorizedPreScreenSubject;
    this.omnichatUnauthorizedPreScreenSubjectContainer = omnichatUnauthorizedPreScreenSubjectContainer;
    this.omnichatUnauthorizedPreScreenTitle = omnichatUnauthorizedPreScreenTitle;
  }

  /**
   * Implemented by the concrete binding, which stores the model and requests a rebind of the
   * dependent views.
   */
  public abstract void setModel(@Nullable OmniChatViewModel model);

  @Nullable
  public OmniChatViewModel getModel() {
    // Returns null before any model is set.
    return mModel;
  }

  @NonNull
  public static FragmentOmnichatUnauthorizedPreScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOmnichatUnauthorizedPreScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentOmnichatUnauthorizedPreScreenBinding>inflateInternal(inflater, R.layout.fragment_omnichat_unauthorized_pre_screen, null, false, component);
  }

  @NonNull
  public static FragmentOmnichatUnauthorizedPreScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOmnichatUnauthorizedPreScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOmnichatUnauthorizedPreScreenBinding>inflateInternal(inflater, R.layout.fragment_omnichat_unauthorized_pre_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOmnichatUnauthorizedPreScreenBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOmnichatUnauthorizedPreScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the unauthorized pre-screen layout.
    return (FragmentOmnichatUnauthorizedPreScreenBinding)bind(component, view, R.layout.fragment_omnichat_unauthorized_pre_screen);
  }
}
