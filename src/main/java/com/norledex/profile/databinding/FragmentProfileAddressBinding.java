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
import com.norledex.profile.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for fragment_profile_other_address. buttons, content and loadingView are required.
 * appBarLayout, descriptionTitle, navigationTitle, title and toolbar may be null when the layout
 * omits them, so callers must check them.
 */
public final class FragmentProfileAddressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutProfileButtonbarBinding buttons;

  @NonNull
  public final LayoutProfileAddressBinding content;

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

  private FragmentProfileAddressBinding(@NonNull View rootView,
      @Nullable AppBarLayout appBarLayout, @NonNull LayoutProfileButtonbarBinding buttons,
      @NonNull LayoutProfileAddressBinding content, @Nullable TextView descriptionTitle,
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
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching afterwards keeps the returned view
    // the layout root that bind needs. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAddressBinding bind(@NonNull View rootView) {
    // Optional views may be null; leaving the block early keeps the id of the first missing
    // required view in "id".
    int id;
    missingId: {
      // This lookup is optional, so null is kept. Its id is replaced by the next required lookup
      // before any break can report it.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      LayoutProfileButtonbarBinding binding_buttons = LayoutProfileButtonbarBinding.bind(buttons);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The include is bound as soon as it is found. A view missing inside it throws from
      // LayoutProfileAddressBinding.bind before loadingView is checked.
      LayoutProfileAddressBinding binding_content = LayoutProfileAddressBinding.bind(content);

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_loadingView = LayoutLoaderBinding.bind(loadingView);

      id = R.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      // No cast is applied to rootView, so the root of this layout may be of any view type.
      return new FragmentProfileAddressBinding(rootView, appBarLayout, binding_buttons,
          binding_content, descriptionTitle, binding_loadingView, navigationTitle, title, toolbar);
    }
    // Only a break leads here. id is then buttons, content or loadingView, whichever was absent
    // first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
