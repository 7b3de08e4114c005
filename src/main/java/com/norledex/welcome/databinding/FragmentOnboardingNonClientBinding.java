/*
 * Declares the typed view fields of the non-client onboarding layout and the static entry points
 * that produce a binding for it. The inflate overloads create the layout and return its binding,
 * while bind wraps a view already inflated from that layout. The shorter overloads supply the
 * default binding component and call the longer ones. The four views are set once in the
 * constructor and are final, so callers read them directly.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.TransparentButtonComponent;
import com.norledex.component.masthead.BrandingMastheadComponent;
import com.norledex.welcome.ResourceIds;

public abstract class FragmentOnboardingNonClientBinding extends ViewDataBinding {
  @NonNull
  public final TransparentButtonComponent exploreProductsButton;

  @NonNull
  public final PrimaryButtonComponent openAnAccountButton;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final BrandingMastheadComponent welcomeMasthead;

  public FragmentOnboardingNonClientBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TransparentButtonComponent exploreProductsButton,
      PrimaryButtonComponent openAnAccountButton, ScrollView scrollview,
      BrandingMastheadComponent welcomeMasthead) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreProductsButton = exploreProductsButton;
    this.openAnAccountButton = openAnAccountButton;
    this.scrollview = scrollview;
    this.welcomeMasthead = welcomeMasthead;
  }

  @NonNull
  public static FragmentOnboardingNonClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; when root is non-null and attachToRoot is true the new view is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingNonClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingNonClientBinding>inflateInternal(inflater, ResourceIds.layout.fragment_onboarding_non_client, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingNonClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingNonClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a binding whose root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<FragmentOnboardingNonClientBinding>inflateInternal(inflater, ResourceIds.layout.fragment_onboarding_non_client, null, false, component);
  }

  public static FragmentOnboardingNonClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingNonClientBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from the non-client layout; a binding for any other
    // layout is not this type.
    return (FragmentOnboardingNonClientBinding)bind(component, view, ResourceIds.layout.fragment_onboarding_non_client);
  }
}
