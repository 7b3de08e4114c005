/*
 * Declares typed fields for the eleven views of the onboarding welcome layout and static methods
 * that produce a binding for it. Callers either inflate the layout through one of the inflate
 * overloads or attach to an existing view through bind. The overloads without a component fetch
 * the default one and delegate to the longer form. The constructor only stores the views it is
 * given, so which view fills which field is decided by the subclass that casts them.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryReversedButtonComponent;
import com.norledex.component.button.SecondaryReversedButtonComponent;
import com.norledex.component.masthead.BrandingMastheadComponent;
import com.norledex.welcome.ResourceIds;

public abstract class FragmentOnboardingWelcomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final PrimaryReversedButtonComponent alreadyClientButton;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView getStartedTextview;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView notRegisteredTextview;

  @NonNull
  public final LinearLayout onboardingWelcomeScreenFooter;

  @NonNull
  public final LinearLayout onboardingWelcomeScreenHeader;

  @NonNull
  public final ImageButton openAccountButton;

  @NonNull
  public final ImageButton openShadowImg;

  @NonNull
  public final SecondaryReversedButtonComponent registerButton;

  @NonNull
  public final BrandingMastheadComponent welcomeMasthead;

  public FragmentOnboardingWelcomeScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PrimaryReversedButtonComponent alreadyClientButton,
      ImageView backgroundImageView, TextView getStartedTextview, ImageView info,
      TextView notRegisteredTextview, LinearLayout onboardingWelcomeScreenFooter,
      LinearLayout onboardingWelcomeScreenHeader, ImageButton openAccountButton,
      ImageButton openShadowImg, SecondaryReversedButtonComponent registerButton,
      BrandingMastheadComponent welcomeMasthead) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyClientButton = alreadyClientButton;
    this.backgroundImageView = backgroundImageView;
    this.getStartedTextview = getStartedTextview;
    this.info = info;
    this.notRegisteredTextview = notRegisteredTextview;
    this.onboardingWelcomeScreenFooter = onboardingWelcomeScreenFooter;
    this.onboardingWelcomeScreenHeader = onboardingWelcomeScreenHeader;
    this.openAccountButton = openAccountButton;
    this.openShadowImg = openShadowImg;
    this.registerButton = registerButton;
    this.welcomeMasthead = welcomeMasthead;
  }

  @NonNull
  public static FragmentOnboardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with a non-null root and attachToRoot true the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the welcome layout by its resource id and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentOnboardingWelcomeScreenBinding>inflateInternal(inflater, ResourceIds.layout.fragment_onboarding_welcome_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view without parent layout
    // parameters.
    return ViewDataBinding.<FragmentOnboardingWelcomeScreenBinding>inflateInternal(inflater, ResourceIds.layout.fragment_onboarding_welcome_screen, null, false, component);
  }

  public static FragmentOnboardingWelcomeScreenBinding bind(@NonNull View view) {
    // Reuses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingWelcomeScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having come from the welcome layout; the binding for another layout
    // would not be this type and the cast would throw.
    return (FragmentOnboardingWelcomeScreenBinding)bind(component, view, ResourceIds.layout.fragment_onboarding_welcome_screen);
  }
}
