/*
 * Binds the address validation layout's views to typed fields. inflate creates the layout root
 * without attaching it, adds it to the parent when asked, then hands it to bind. bind looks each
 * view up by id and either returns the binding or throws when a required view is absent. toolbar
 * and title are looked up without checks and may stay null; content and buttons are required, and
 * each is wrapped in its own nested binding.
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

import com.norledex.profile.R;

/**
 * Binding for fragment_profile_address_validation: toolbar and title (optional), the proposed
 * addresses (content) and the button bar.
 */
public final class FragmentProfileAddressValidationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final Toolbar toolbar;

  @Nullable
  public final TextView title;

  @NonNull
  public final LayoutProfileAddressValidationBinding content;

  @NonNull
  public final LayoutProfileButtonbarBinding buttons;

  private FragmentProfileAddressValidationBinding(@NonNull View rootView,
      @Nullable Toolbar toolbar, @Nullable TextView title,
      @NonNull LayoutProfileAddressValidationBinding content,
      @NonNull LayoutProfileButtonbarBinding buttons) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.content = content;
    this.buttons = buttons;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAddressValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAddressValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs; a
    // parent, when given, only supplies layout params. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_profile_address_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAddressValidationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two optional lookups pass their ids directly and never set id, so a break can only
      // report content or buttons.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // content is bound as soon as it is found, so a view missing inside it throws from that
      // nested bind before buttons is looked up.
      LayoutProfileAddressValidationBinding binding_content =
          LayoutProfileAddressValidationBinding.bind(content);
      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      LayoutProfileButtonbarBinding binding_buttons = LayoutProfileButtonbarBinding.bind(buttons);
      return new FragmentProfileAddressValidationBinding(rootView, toolbar, title, binding_content,
          binding_buttons);
    }
    // Reached only through a break. id then names content or buttons, whichever was missing first,
    // in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
