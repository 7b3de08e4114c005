/*
 * Abstract data-binding type for fragment_first_time_sign_on: seven final view references and one
 * bindable presenter. The subclass maps the views, passes them to the constructor, and implements
 * setPresenter, which stores the presenter and triggers a rebind. The inflate and bind overloads
 * resolve through ViewDataBinding with this layout id and the default component when none is
 * given.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norledex.component.masthead.BrandingMastheadComponent;
import com.norledex.welcome.R;
import com.norledex.welcome.presenter.FirstTimeSignOnScreenPresenter;

/**
 * Binding of the first-time sign-on screen (fragment_first_time_sign_on): the masthead, the
 * greeting and welcome message, the holder of the top fragment (forex rates or nearest branch),
 * the holder of the sign-on form and the carousel's pager, bound to its presenter.
 */
public abstract class FragmentFirstTimeSignOnBinding extends ViewDataBinding {
  /**
   * All seven view fields are assigned once in the constructor from the views the subclass maps.
   * Each is matched by parameter position, so the order of constructor arguments must match the
   * order of parameters here.
   */
  @NonNull
  public final ViewPager2 carouselPager;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final FrameLayout signOnFormHolder;

  @NonNull
  public final TextView signOnTitle;

  @NonNull
  public final FrameLayout topFragmentHolder;

  @NonNull
  public final TextView welcomeMessage;

  @NonNull
  public final BrandingMastheadComponent welcomeMasthead;

  /**
   * Null until setPresenter runs. The subclass both writes it and observes it.
   */
  @Bindable
  protected FirstTimeSignOnScreenPresenter mPresenter;

  public FragmentFirstTimeSignOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 carouselPager, ScrollView scrollview, FrameLayout signOnFormHolder, TextView signOnTitle,
      FrameLayout topFragmentHolder, TextView welcomeMessage, BrandingMastheadComponent welcomeMasthead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselPager = carouselPager;
    this.scrollview = scrollview;
    this.signOnFormHolder = signOnFormHolder;
    this.signOnTitle = signOnTitle;
    this.topFragmentHolder = topFragmentHolder;
    this.welcomeMessage = welcomeMessage;
    this.welcomeMasthead = welcomeMasthead;
  }

  /**
   * Implementations store the presenter and schedule a rebind. Null is allowed and gives the empty
   * state.
   */
  public abstract void setPresenter(@Nullable FirstTimeSignOnScreenPresenter presenter);

  @Nullable
  public FirstTimeSignOnScreenPresenter getPresenter() {
    // Returns whatever setPresenter last stored, possibly null.
    return mPresenter;
  }

  @NonNull
  public static FragmentFirstTimeSignOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstTimeSignOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, optionally attaching it to root.
    return ViewDataBinding.<FragmentFirstTimeSignOnBinding>inflateInternal(inflater, R.layout.fragment_first_time_sign_on, root, attachToRoot, component);
  }

  /**
   * Binds an already-inflated view with the default component.
   */
  public static FragmentFirstTimeSignOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstTimeSignOnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_first_time_sign_on.
    return (FragmentFirstTimeSignOnBinding) bind(component, view, R.layout.fragment_first_time_sign_on);
  }
}
