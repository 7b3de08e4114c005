package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.databinding.LayoutLoaderBinding;
import com.norledex.profile.ProfileResources;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for fragment_profile_email. Only buttons, content and loadingView must exist. The app
 * bar, toolbar and the three title views are optional and may be null, so callers must test them
 * before use.
 */
public final class FragmentProfileEmailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutProfileButtonbarBinding buttons;

  @NonNull
  public final LayoutProfileEmailBinding content;

  @Nullable
  public final TextView descriptionTitle;

  @NonNull
  public final LayoutLoaderBinding loadingView;

  @Nullable
  public final TextView navigationTitle;

  @Nullable
  public final TextView title;

  @Nullable
  public final Toolbar toolbar;

  private FragmentProfileEmailBinding(@NonNull View rootView,
      @Nullable AppBarLayout appBarLayout, @NonNull LayoutProfileButtonbarBinding buttons,
      @NonNull LayoutProfileEmailBinding content, @Nullable TextView descriptionTitle,
      @NonNull LayoutLoaderBinding loadingView, @Nullable TextView navigationTitle,
      @Nullable TextView title, @Nullable Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttons = buttons;
    this.content = content;
    this.descriptionTitle = descriptionTitle;
    this.loadingView = loadingView;
    this.navigationTitle = navigationTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent, which bind
    // expects. With attachToParent true, parent must not be null.
    View root = inflater.inflate(ProfileResources.layout.fragment_profile_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEmailBinding bind(@NonNull View rootView) {
    // Optional views may be null; leaving the block early keeps the id of the first missing
    // required view in "id".
    int id;
    missingId: {
      // Optional lookup with no null check; a missing view leaves the field null. The next
      // required lookup overwrites this id before any break.
      id = ProfileResources.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = ProfileResources.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      LayoutProfileButtonbarBinding binding_buttons = LayoutProfileButtonbarBinding.bind(buttons);

      id = ProfileResources.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Binding the included content layout here means a view missing inside it throws from that
      // nested bind before loadingView is looked up.
      LayoutProfileEmailBinding binding_content = LayoutProfileEmailBinding.bind(content);

      id = ProfileResources.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);

      id = ProfileResources.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_loadingView = LayoutLoaderBinding.bind(loadingView);

      id = ProfileResources.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);

      id = ProfileResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);

      id = ProfileResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      // rootView is passed on uncast, so this layout's root may be any view type.
      return new FragmentProfileEmailBinding(rootView, appBarLayout, binding_buttons,
          binding_content, descriptionTitle, binding_loadingView, navigationTitle, title, toolbar);
    }
    // Reached only through break. id names the first absent view of buttons, content and
    // loadingView, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
