/*
 * Binds the views of the fragment_signon layout: a scroll view root that holds a carousel pager, a
 * form container and a title. The static inflate methods inflate the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all three
 * are found. The first child that is missing ends the lookup with a NullPointerException naming
 * that id's resource.
 */
package com.norledex.signon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.norledex.signon.R;

/**
 * View binding of layout/fragment_signon.xml.
 */
public final class FragmentSignonBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ViewPager2 carousel;

  @NonNull
  public final FrameLayout formContainer;

  @NonNull
  public final TextView title;

  private FragmentSignonBinding(@NonNull ScrollView rootView, @NonNull ViewPager2 carousel, @NonNull FrameLayout formContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.formContainer = formContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the layout's own root, which bind
    // needs. When attachToParent is true, the root is added below, and parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_signon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignonBinding bind(@NonNull View rootView) {
    // The id of the view looked up last; it names the missing view when one is missing.
    int id;
    missingId: {
      // The field carousel is found under the id signon_carousel, and formContainer under
      // signon_form_container. Renaming either id in the layout needs a matching change here.
      id = R.id.signon_carousel;
      ViewPager2 carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.signon_form_container;
      FrameLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSignonBinding((ScrollView) rootView, carousel, formContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
