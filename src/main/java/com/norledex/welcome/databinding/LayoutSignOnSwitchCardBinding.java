/*
 * Binds the saved-card switch sheet layout to typed fields: the close button, the frame that
 * toggles edit mode, the new-card button and the list of saved cards. A concrete subclass supplies
 * these views through the protected constructor. The inflate overloads build the view from
 * layout_sign_on_switch_card, and the bind overloads wrap a view that already exists. Every
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.TertiaryButtonComponent;
import com.pcfinancial.mobile.R;

public abstract class LayoutSignOnSwitchCardBinding extends ViewDataBinding {
  @NonNull
  public final TertiaryButtonComponent closeButton;

  @NonNull
  public final FrameLayout editSavedCard;

  @NonNull
  public final PrimaryButtonComponent newCardButton;

  @NonNull
  public final RecyclerView savedCardsListView;

  /**
   * Each field is final and set only here, from views the subclass found in the layout;
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
   */
  protected LayoutSignOnSwitchCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TertiaryButtonComponent closeButton, FrameLayout editSavedCard, PrimaryButtonComponent newCardButton, RecyclerView savedCardsListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.editSavedCard = editSavedCard;
    this.newCardButton = newCardButton;
    this.savedCardsListView = savedCardsListView;
  }

  @NonNull
  public static LayoutSignOnSwitchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself; SignOnSwitchCardBottomSheet inflates this way with its container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignOnSwitchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSignOnSwitchCardBinding>inflateInternal(inflater, R.layout.layout_sign_on_switch_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignOnSwitchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignOnSwitchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root view gets no layout params from a container and is left
    // unattached.
    return ViewDataBinding.<LayoutSignOnSwitchCardBinding>inflateInternal(inflater, R.layout.layout_sign_on_switch_card, null, false, component);
  }

  public static LayoutSignOnSwitchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignOnSwitchCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_sign_on_switch_card, since the result is cast to this
    // binding type.
    return (LayoutSignOnSwitchCardBinding)bind(component, view, R.layout.layout_sign_on_switch_card);
  }
}
