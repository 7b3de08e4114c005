/*
 * Binds the loading overlay layout to typed view references: inflate() builds the layout and hands
 * its root to bind(), which finds the loader image by id and uses the root itself as the
 * container. The binding holds only these references, and getRoot() returns the same FrameLayout
 * as loaderContainer.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

/**
 * Binding for the loading overlay: a container (loaderContainer, the root) over the screen with the
 * animated loader image in its middle.
 */
public final class LayoutLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final FrameLayout loaderContainer;

  private LayoutLoaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView loader,
      @NonNull FrameLayout loaderContainer) {
    this.rootView = rootView;
    this.loader = loader;
    this.loaderContainer = loaderContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's layout params still apply; when attachToParent
    // is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoaderBinding bind(@NonNull View rootView) {
    int id = R.id.loader;
    // If the loader child is missing, binding stops with a NullPointerException that names the
    // resource id.
    ImageView loader = ViewBindings.findChildViewById(rootView, id);
    if (loader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout; any other root throws a ClassCastException.
    FrameLayout loaderContainer = (FrameLayout) rootView;
    return new LayoutLoaderBinding(loaderContainer, loader, loaderContainer);
  }
}
