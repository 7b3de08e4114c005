/*
 * Binds the occupation layout to typed references. The button bar, the occupation content and the
 * loader are required and each wrapped in its own nested binding. The app bar, toolbar and three
 * text views are optional and stay null when the layout lacks them. Both inflate methods end in
 * bind, which throws only when a required id is absent and otherwise returns an object whose
 * fields never change.
 */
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
 * Unlike the landing binding, the root is kept as a plain View, so this layout may use any root
 * type.
 */
public final class FragmentProfileOccupationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutProfileButtonbarBinding buttons;

  /**
   * Nested binding over the view found under the content id; its children are reached through it.
   */
  @NonNull
  public final LayoutProfileOccupationBinding content;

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

  /**
   * Nullable arguments come straight from lookups that were allowed to fail; nothing is checked
   * here.
   */
  private FragmentProfileOccupationBinding(@NonNull View rootView,
      @Nullable AppBarLayout appBarLayout, @NonNull LayoutProfileButtonbarBinding buttons,
      @NonNull LayoutProfileOccupationBinding content, @Nullable TextView descriptionTitle,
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
  public static FragmentProfileOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; the parent only
    // supplies LayoutParams, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(ProfileResources.layout.fragment_profile_occupation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOccupationBinding bind(@NonNull View rootView) {
    // Optional views may be null; leaving the block early keeps the id of the first missing
    // required view in "id".
    int id;
    missingId: {
      // Optional lookup: a null result is kept and no break follows, so this id is overwritten
      // next and can never be reported.
      id = ProfileResources.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

      // Required lookups assign id, look it up, then break on null, so at any break id holds that
      // required view's id.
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
      LayoutProfileOccupationBinding binding_content = LayoutProfileOccupationBinding.bind(content);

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

      return new FragmentProfileOccupationBinding(rootView, appBarLayout, binding_buttons,
          binding_content, descriptionTitle, binding_loadingView, navigationTitle, title, toolbar);
    }
    // Only the buttons, content or loadingView id can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
