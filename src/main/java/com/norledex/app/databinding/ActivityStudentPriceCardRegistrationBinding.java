/*
 * Abstract typed holder for the student price card registration layout, exposing its coordinator
 * layout and the frame that holds the registration content. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind. The concrete subclass therefore comes from the data binding library's
 * lookup of that id. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

/**
 * Both view fields are final and are set once, by the subclass, through the protected constructor.
 */
public abstract class ActivityStudentPriceCardRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final FrameLayout studentPriceCardRegistrationContainer;

  protected ActivityStudentPriceCardRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinateLayout, FrameLayout studentPriceCardRegistrationContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinateLayout = coordinateLayout;
    this.studentPriceCardRegistrationContainer = studentPriceCardRegistrationContainer;
  }

  @NonNull
  public static ActivityStudentPriceCardRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPriceCardRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentPriceCardRegistrationBinding>inflateInternal(inflater, R.layout.activity_student_price_card_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentPriceCardRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    // This goes through the component overload rather than the three-argument one, which comes to
    // the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentPriceCardRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentPriceCardRegistrationBinding>inflateInternal(inflater, R.layout.activity_student_price_card_registration, null, false, component);
  }

  public static ActivityStudentPriceCardRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentPriceCardRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (ActivityStudentPriceCardRegistrationBinding)bind(component, view, R.layout.activity_student_price_card_registration);
  }
}
