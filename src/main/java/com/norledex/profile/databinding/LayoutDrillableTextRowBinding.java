/*
 * Holds the root and the two text views of a pressable profile row. inflate builds the layout
 * without attaching it, attaches it to the parent when asked, and passes it to bind. bind requires
 * both title and content and returns a binding whose root is the row's LinearLayout.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.profile.R;

/**
 * Views of layout_drillable_text_row: a row of the profile that opens its edit when pressed, a title over its content.
 */
public final class LayoutDrillableTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  private LayoutDrillableTextRowBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView content) {
    this.rootView = rootView;
    this.title = title;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrillableTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrillableTextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflating keeps root as the layout root rather than the parent. parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_drillable_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Finds each view under the row; the first one missing is named in the exception. */
  @NonNull
  public static LayoutDrillableTextRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast happens only after both children were found, so a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view error.
      return new LayoutDrillableTextRowBinding((LinearLayout) rootView, title, content);
    }
    // Only a break reaches this line. id is then title or content, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
