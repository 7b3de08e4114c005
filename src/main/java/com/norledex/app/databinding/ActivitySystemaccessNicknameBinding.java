/*
 * Binds the nickname layout: a button bar, three SimpleComponentView rows, a FrameLayout container
 * and a text view, all below a CoordinatorLayout root. Callers either inflate the layout or bind
 * an existing view. bind fetches six children by id in the order the fields are declared and
 * throws a NullPointerException naming the first absent one.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.SimpleComponentView;

public final class ActivitySystemaccessNicknameBinding implements ViewBinding {
  /**
   * The root view; getRoot returns it, and coordinateLayout refers to the same instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonBarComponent buttonBar;

  @NonNull
  public final SimpleComponentView componentBiometrics;

  @NonNull
  public final SimpleComponentView componentNickname;

  @NonNull
  public final SimpleComponentView componentPushOtvc;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final TextView nicknameContent;

  /**
   * Reached only from bind once each view is found, so every field is non-null.
   */
  private ActivitySystemaccessNicknameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonBarComponent buttonBar, @NonNull SimpleComponentView componentBiometrics,
      @NonNull SimpleComponentView componentNickname,
      @NonNull SimpleComponentView componentPushOtvc, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout coordinateLayout, @NonNull TextView nicknameContent) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.componentBiometrics = componentBiometrics;
    this.componentNickname = componentNickname;
    this.componentPushOtvc = componentPushOtvc;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
    this.nicknameContent = nicknameContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemaccessNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemaccessNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_systemaccess_nickname, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemaccessNicknameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block, where id identifies the missing
    // view.
    missingId: {
      id = R.id.button_bar;
      // The lookup covers descendants of rootView only. A found view of a different class fails
      // the assignment with a ClassCastException.
      ButtonBarComponent buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.component_biometrics;
      SimpleComponentView componentBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (componentBiometrics == null) {
        break missingId;
      }

      id = R.id.component_nickname;
      SimpleComponentView componentNickname = ViewBindings.findChildViewById(rootView, id);
      if (componentNickname == null) {
        break missingId;
      }

      id = R.id.component_push_otvc;
      SimpleComponentView componentPushOtvc = ViewBindings.findChildViewById(rootView, id);
      if (componentPushOtvc == null) {
        break missingId;
      }

      // Here the container field is a FrameLayout, so the container id must refer to a FrameLayout
      // in this layout.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No id is set here. The root is taken directly, and the cast fails if it is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.nickname_content;
      TextView nicknameContent = ViewBindings.findChildViewById(rootView, id);
      if (nicknameContent == null) {
        break missingId;
      }

      return new ActivitySystemaccessNicknameBinding((CoordinatorLayout) rootView, buttonBar,
          componentBiometrics, componentNickname, componentPushOtvc, container, coordinateLayout,
          nicknameContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking component_push_otvc fails after the nickname component has
    // been found, and the message names component_push_otvc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
