/*
 * Gives typed, non-null references to the views of the fingerprint authentication layout. inflate
 * builds the tree, optionally adds it to a parent, and hands the root to bind. bind finds each
 * required child by id in a fixed order and passes them all to the private constructor. The first
 * lookup that returns null stops the search, and bind throws a NullPointerException naming that
 * id's resource entry. The root itself is never looked up: it is cast to CoordinatorLayout and
 * exposed both as getRoot() and as coordinateLayout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.component.textfield.TextFieldPasswordComponent;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySystemaccessFingerprintAuthenticationBinding implements ViewBinding {
  /**
   * Same object as coordinateLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextFieldComponent cardNumber;

  @NonNull
  public final ScrollView container;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextFieldPasswordComponent password;

  @NonNull
  public final LinearLayout passwordAuthenticationContainer;

  @NonNull
  public final TextView passwordAuthenticationDescription;

  @NonNull
  public final TextView passwordAuthenticationDescriptionCardnotsaved;

  @NonNull
  public final ButtonBarComponent toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the public fields is null.
   */
  private ActivitySystemaccessFingerprintAuthenticationBinding(
      @NonNull CoordinatorLayout rootView, @NonNull RelativeLayout actionbarDescription,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton backButton,
      @NonNull TextFieldComponent cardNumber, @NonNull ScrollView container,
      @NonNull CoordinatorLayout coordinateLayout, @NonNull TextView descriptionTitle,
      @NonNull TextFieldPasswordComponent password, @NonNull LinearLayout passwordAuthenticationContainer,
      @NonNull TextView passwordAuthenticationDescription,
      @NonNull TextView passwordAuthenticationDescriptionCardnotsaved,
      @NonNull ButtonBarComponent toolbar) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.cardNumber = cardNumber;
    this.container = container;
    this.coordinateLayout = coordinateLayout;
    this.descriptionTitle = descriptionTitle;
    this.password = password;
    this.passwordAuthenticationContainer = passwordAuthenticationContainer;
    this.passwordAuthenticationDescription = passwordAuthenticationDescription;
    this.passwordAuthenticationDescriptionCardnotsaved = passwordAuthenticationDescriptionCardnotsaved;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemaccessFingerprintAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element gets no layout params generated from a parent
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemaccessFingerprintAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately because inflating with attach true would return the parent rather than the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_systemaccess_fingerprint_authentication, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemaccessFingerprintAuthenticationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name the view that was
    // missing.
    int id;
    // Any break leaves this labeled block and skips the return, reaching the throw below.
    missingId: {
      id = R.id.actionbar_description;
      // findChildViewById searches the root's descendants, not the root itself. The result is
      // assigned to the declared view type, so a view of another class under this id fails with a
      // ClassCastException.
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDescription == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextFieldComponent cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is not searched for. This cast throws ClassCastException if the layout's top view
      // is not a CoordinatorLayout, and id is left unchanged.
      CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.password;
      TextFieldPasswordComponent password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordAuthenticationContainer;
      LinearLayout passwordAuthenticationContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordAuthenticationContainer == null) {
        break missingId;
      }

      id = R.id.passwordAuthenticationDescription;
      TextView passwordAuthenticationDescription = ViewBindings.findChildViewById(rootView, id);
      if (passwordAuthenticationDescription == null) {
        break missingId;
      }

      id = R.id.passwordAuthenticationDescriptionCardnotsaved;
      TextView passwordAuthenticationDescriptionCardnotsaved = ViewBindings.findChildViewById(rootView, id);
      if (passwordAuthenticationDescriptionCardnotsaved == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ButtonBarComponent toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySystemaccessFingerprintAuthenticationBinding((CoordinatorLayout) rootView,
          actionbarDescription, appBarLayout, backButton, cardNumber, container, coordinateLayout,
          descriptionTitle, password, passwordAuthenticationContainer,
          passwordAuthenticationDescription, passwordAuthenticationDescriptionCardnotsaved,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first miss, so if both password and toolbar are absent, only password is
    // named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
