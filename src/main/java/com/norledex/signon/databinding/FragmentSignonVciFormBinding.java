/*
 * Binds the fragment_signon_vci_form layout. Its linear layout root holds fallAudibleContainer, a
 * content loading progress bar, a login button, an included password field and an
 * InlineMessagesView. inflate inflates the layout unattached, adds it to the parent only when
 * asked, and then calls bind. bind resolves the five ids in a fixed order and binds the included
 * field through LayoutSignonTextFieldBinding. The first lookup that fails throws with that id's
 * resource name.
 */
package com.norledex.signon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.signon.R;
import com.norledex.signon.ui.views.InlineMessagesView;

/**
 * View binding of layout/fragment_signon_vci_form.xml.
 */
public final class FragmentSignonVciFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fallAudibleContainer;

  @NonNull
  public final ContentLoadingProgressBar loadingBar;

  @NonNull
  public final Button login;

  @NonNull
  public final LayoutSignonTextFieldBinding passwordField;

  @NonNull
  public final InlineMessagesView textInlineMessages;

  private FragmentSignonVciFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fallAudibleContainer,
      @NonNull ContentLoadingProgressBar loadingBar, @NonNull Button login,
      @NonNull LayoutSignonTextFieldBinding passwordField, @NonNull InlineMessagesView textInlineMessages) {
    this.rootView = rootView;
    this.fallAudibleContainer = fallAudibleContainer;
    this.loadingBar = loadingBar;
    this.login = login;
    this.passwordField = passwordField;
    this.textInlineMessages = textInlineMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignonVciFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignonVciFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the view. Attaching would make inflate return the
    // parent rather than the layout's own root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_signon_vci_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignonVciFormBinding bind(@NonNull View rootView) {
    // The id of the view looked up last; it names the missing view when one is missing.
    int id;
    missingId: {
      // fall_audible_container is bound as a LinearLayout; if the layout gives that id another
      // view type, the assignment fails with a ClassCastException instead of the missing-view
      // error.
      id = R.id.fall_audible_container;
      LinearLayout fallAudibleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fallAudibleContainer == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ContentLoadingProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password_field;
      View passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }
      LayoutSignonTextFieldBinding binding_passwordField = LayoutSignonTextFieldBinding.bind(passwordField);

      id = R.id.text_inline_messages;
      // This is the last lookup, and every earlier id has already been found, so a throw naming
      // text_inline_messages means only this view is absent.
      InlineMessagesView textInlineMessages = ViewBindings.findChildViewById(rootView, id);
      if (textInlineMessages == null) {
        break missingId;
      }

      return new FragmentSignonVciFormBinding((LinearLayout) rootView, fallAudibleContainer, loadingBar, login, binding_passwordField, textInlineMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
