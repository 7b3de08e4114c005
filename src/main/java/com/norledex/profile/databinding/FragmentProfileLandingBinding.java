/*
 * Gives the profile landing layout typed, final references to each of its views so users of the
 * layout need no lookups of their own. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or hand an already inflated tree straight to bind.
 * bind finds each view by resource id in a fixed order and wraps each included row and the loader
 * in its own binding object. It throws a NullPointerException naming the first id it cannot find.
 * Every field is set once in the private constructor, and the object keeps no other state.
 */
package com.norledex.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.databinding.LayoutLoaderBinding;
import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.profile.ProfileResources;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every view field here is non-null, because bind refuses to build an instance if any of them is
 * absent; callers need no null checks.
 */
public final class FragmentProfileLandingBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the tree it receives to CoordinatorLayout, so the layout
   * root must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding over the row found under the address id; the row's own children are reached
   * through it, not through fields here.
   */
  @NonNull
  public final LayoutDrillableTextRowBinding address;

  @NonNull
  public final View addressDivider;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Only the container view is held; any fragment placed in it is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView avatarSelectorFragment;

  @NonNull
  public final TextView contactInfoHeading;

  @NonNull
  public final View contactInfoSeparator;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final TextView descriptionTitle;

  /**
   * Same row binding type as address, bound to a second row found under the email_address id.
   */
  @NonNull
  public final LayoutDrillableTextRowBinding emailAddress;

  @NonNull
  public final View emailAddressDivider;

  @NonNull
  public final View employmentInfoDivider;

  @NonNull
  public final TextView employmentInfoHeading;

  /**
   * Loader binding imported from another package; the other three bindings in this package hold
   * the same type.
   */
  @NonNull
  public final LayoutLoaderBinding loadingView;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final LayoutProfileOccupationRowBinding occupationRow;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final LayoutProfilePhoneRowBinding phoneRow;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final PrimaryButtonComponent signOutButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores
   * references and does no checks of its own.
   */
  private FragmentProfileLandingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutDrillableTextRowBinding address, @NonNull View addressDivider,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView avatarSelectorFragment,
      @NonNull TextView contactInfoHeading, @NonNull View contactInfoSeparator,
      @NonNull TextView customerId, @NonNull TextView descriptionTitle,
      @NonNull LayoutDrillableTextRowBinding emailAddress, @NonNull View emailAddressDivider,
      @NonNull View employmentInfoDivider, @NonNull TextView employmentInfoHeading,
      @NonNull LayoutLoaderBinding loadingView, @NonNull TextView navigationTitle,
      @NonNull LayoutProfileOccupationRowBinding occupationRow, @NonNull View phoneDivider,
      @NonNull LayoutProfilePhoneRowBinding phoneRow, @NonNull LinearLayout profileLayout,
      @NonNull TextView profileName, @NonNull PrimaryButtonComponent signOutButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.addressDivider = addressDivider;
    this.appBarLayout = appBarLayout;
    this.avatarSelectorFragment = avatarSelectorFragment;
    this.contactInfoHeading = contactInfoHeading;
    this.contactInfoSeparator = contactInfoSeparator;
    this.customerId = customerId;
    this.descriptionTitle = descriptionTitle;
    this.emailAddress = emailAddress;
    this.emailAddressDivider = emailAddressDivider;
    this.employmentInfoDivider = employmentInfoDivider;
    this.employmentInfoHeading = employmentInfoHeading;
    this.loadingView = loadingView;
    this.navigationTitle = navigationTitle;
    this.occupationRow = occupationRow;
    this.phoneDivider = phoneDivider;
    this.phoneRow = phoneRow;
    this.profileLayout = profileLayout;
    this.profileName = profileName;
    this.signOutButton = signOutButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root typed as CoordinatorLayout, narrowing the ViewBinding signature so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; meant for callers
   * that attach the view themselves later.
   */
  @NonNull
  public static FragmentProfileLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static FragmentProfileLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies matching LayoutParams; attachToRoot stays false
    // because LayoutInflater would otherwise return the parent instead of the inflated root, and
    // bind needs the root.
    View root = inflater.inflate(ProfileResources.layout.fragment_profile_landing, parent, false);
    // Adding the view by hand after inflating gives the same tree as attachToRoot true while
    // keeping the inflated root in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout; lookups go through
   * ViewBindings.findChildViewById, which searches the views below rootView.
   */
  @NonNull
  public static FragmentProfileLandingBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing required view in "id".
    int id;
    // Views are checked in field-name order, so if both customer_id and toolbar were absent the
    // exception would name customer_id, the one tried first.
    missingId: {
      id = ProfileResources.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }
      // Each nested row is bound only after its null check, so the nested bind always receives a
      // view that exists.
      LayoutDrillableTextRowBinding binding_address = LayoutDrillableTextRowBinding.bind(address);

      id = ProfileResources.id.address_divider;
      View addressDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressDivider == null) {
        break missingId;
      }

      id = ProfileResources.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ProfileResources.id.avatarSelectorFragment;
      FragmentContainerView avatarSelectorFragment = ViewBindings.findChildViewById(rootView, id);
      if (avatarSelectorFragment == null) {
        break missingId;
      }

      id = ProfileResources.id.contact_info_heading;
      TextView contactInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoHeading == null) {
        break missingId;
      }

      id = ProfileResources.id.contact_info_separator;
      View contactInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoSeparator == null) {
        break missingId;
      }

      id = ProfileResources.id.customer_id;
      TextView customerId = ViewBindings.findChildViewById(rootView, id);
      if (customerId == null) {
        break missingId;
      }

      id = ProfileResources.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = ProfileResources.id.email_address;
      View emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }
      LayoutDrillableTextRowBinding binding_emailAddress = LayoutDrillableTextRowBinding.bind(emailAddress);

      id = ProfileResources.id.email_address_divider;
      View emailAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressDivider == null) {
        break missingId;
      }

      id = ProfileResources.id.employment_info_divider;
      View employmentInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (employmentInfoDivider == null) {
        break missingId;
      }

      id = ProfileResources.id.employment_info_heading;
      TextView employmentInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (employmentInfoHeading == null) {
        break missingId;
      }

      // A missing loader fails the whole bind just like any plain view; it is not optional in this
      // layout.
      id = ProfileResources.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutLoaderBinding binding_loadingView = LayoutLoaderBinding.bind(loadingView);

      id = ProfileResources.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = ProfileResources.id.occupation_row;
      View occupationRow = ViewBindings.findChildViewById(rootView, id);
      if (occupationRow == null) {
        break missingId;
      }
      LayoutProfileOccupationRowBinding binding_occupationRow = LayoutProfileOccupationRowBinding.bind(occupationRow);

      id = ProfileResources.id.phone_divider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = ProfileResources.id.phone_row;
      View phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }
      LayoutProfilePhoneRowBinding binding_phoneRow = LayoutProfilePhoneRowBinding.bind(phoneRow);

      id = ProfileResources.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = ProfileResources.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = ProfileResources.id.sign_out_button;
      PrimaryButtonComponent signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = ProfileResources.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a CoordinatorLayout.
      return new FragmentProfileLandingBinding((CoordinatorLayout) rootView, binding_address,
          addressDivider, appBarLayout, avatarSelectorFragment, contactInfoHeading,
          contactInfoSeparator, customerId, descriptionTitle, binding_emailAddress,
          emailAddressDivider, employmentInfoDivider, employmentInfoHeading, binding_loadingView,
          navigationTitle, binding_occupationRow, phoneDivider, binding_phoneRow, profileLayout,
          profileName, signOutButton, toolbar);
    }
    // Turns the numeric id left in id into its resource name, a string of the form
    // package:type/entry, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so callers of inflate and bind are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
