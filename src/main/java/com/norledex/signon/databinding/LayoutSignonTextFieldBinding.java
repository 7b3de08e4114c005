/*
 * Binds the layout_signon_text_field layout: a linear layout root with a clear button, an edit
 * text, a label and a left image. The express card, card and password, and VCI form bindings each
 * call bind on their included root, so all their fields share this binding. bind checks the four
 * ids in order and throws a NullPointerException naming the first one that is missing. inflate
 * creates a standalone copy and attaches it only when asked.
 */
package com.norledex.signon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.signon.R;

/**
 * View binding of layout/layout_signon_text_field.xml.
 */
public final class LayoutSignonTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton clearTextButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView leftDrawable;

  private LayoutSignonTextFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageButton clearTextButton, @NonNull EditText editText, @NonNull TextView label, @NonNull ImageView leftDrawable) {
    this.rootView = rootView;
    this.clearTextButton = clearTextButton;
    this.editText = editText;
    this.label = label;
    this.leftDrawable = leftDrawable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignonTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignonTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the field's own root, which bind needs. When
    // attachToParent is true, the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_signon_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignonTextFieldBinding bind(@NonNull View rootView) {
    // The id of the view looked up last; it names the missing view when one is missing.
    int id;
    missingId: {
      id = R.id.clear_text_button;
      ImageButton clearTextButton = ViewBindings.findChildViewById(rootView, id);
      if (clearTextButton == null) {
        break missingId;
      }

      // The id edit_text is also read through AppResources.id.edit_text, so renaming it in the
      // layout affects both places.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.left_drawable;
      ImageView leftDrawable = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawable == null) {
        break missingId;
      }

      // The views are stored as found; the binding sets no view state, so the label text and icons
      // come from the layout or the caller.
      return new LayoutSignonTextFieldBinding((LinearLayout) rootView, clearTextButton, editText, label, leftDrawable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
