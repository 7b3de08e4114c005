/*
 * Declares the nine typed view references of the existing-client onboarding screen, plus static
 * inflate and bind entry points for its layout. The views mix plain widgets, such as text views,
 * an image view and a scroll view, with button and masthead components from the component library.
 * The base type only stores the views; a subclass finds and casts them and passes them to the
 * constructor. No variables are declared, so there are no getters or setters beyond these fields.
 * Every entry point takes the layout id from the imported R class.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.component.button.TransparentButtonComponent;
import com.norledex.component.masthead.BrandingMastheadComponent;
import com.pcfinancial.mobile.R;

public abstract class FragmentOnboardingExistingClientScreenBinding extends ViewDataBinding {
  @NonNull
  public final TertiaryButtonComponent exploreProductsButton;

  @NonNull
  public final TextView notRegisteredTextview;

  @NonNull
  public final TertiaryButtonComponent openAnAccountButton;

  @NonNull
  public final TransparentButtonComponent registerButton;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final PrimaryButtonComponent signOnButton;

  @NonNull
  public final TextView signOnHeading;

  @NonNull
  public final ImageView signOnInfoButton;

  @NonNull
  public final BrandingMastheadComponent welcomeMasthead;

  /**
   * Each view must already be cast to its declared type. The caller passes them in this parameter
   * order, so reordering parameters has to be matched wherever the constructor is called.
   */
  protected FragmentOnboardingExistingClientScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TertiaryButtonComponent exploreProductsButton, TextView notRegisteredTextview, TertiaryButtonComponent openAnAccountButton, TransparentButtonComponent registerButton, ScrollView scrollview, PrimaryButtonComponent signOnButton, TextView signOnHeading, ImageView signOnInfoButton, BrandingMastheadComponent welcomeMasthead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreProductsButton = exploreProductsButton;
    this.notRegisteredTextview = notRegisteredTextview;
    this.openAnAccountButton = openAnAccountButton;
    this.registerButton = registerButton;
    this.scrollview = scrollview;
    this.signOnButton = signOnButton;
    this.signOnHeading = signOnHeading;
    this.signOnInfoButton = signOnInfoButton;
    this.welcomeMasthead = welcomeMasthead;
  }

  @NonNull
  public static FragmentOnboardingExistingClientScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not touch the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingExistingClientScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingExistingClientScreenBinding>inflateInternal(inflater, R.layout.fragment_onboarding_existing_client_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingExistingClientScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingExistingClientScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout params until the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentOnboardingExistingClientScreenBinding>inflateInternal(inflater, R.layout.fragment_onboarding_existing_client_screen, null, false, component);
  }

  public static FragmentOnboardingExistingClientScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingExistingClientScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the result is
    // cast to this type.
    return (FragmentOnboardingExistingClientScreenBinding)bind(component, view, R.layout.fragment_onboarding_existing_client_screen);
  }
}
