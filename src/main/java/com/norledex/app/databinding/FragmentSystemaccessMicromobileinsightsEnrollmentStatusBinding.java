/*
 * Holds the three views of the enrollment status layout (a description text, a disclaimer text and
 * a SwitchCompat) as public final fields for callers to read and set. Every static factory funnels
 * into either the four-argument inflate or the two-argument bind. Both pass this layout's id to
 * ViewDataBinding, which inflates or maps the views and returns the concrete binding. The
 * overloads without a component supply DataBindingUtil's default component. This class declares no
 * bindable variables, so the view fields are its whole interface.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

/**
 * Binding of fragment_systemaccess_micromobileinsights_enrollment_status: the description and
 * disclaimer of the insights enrollment, and its on/off switch.
 */
public abstract class FragmentSystemaccessMicromobileinsightsEnrollmentStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView microMobileInsightsEnrollmentStatusDescription;

  @NonNull
  public final TextView microMobileInsightsEnrollmentStatusDisclaimer;

  @NonNull
  public final SwitchCompat microMobileInsightsEnrollmentStatusSwitch;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the concrete binding passes 0 because it
   * observes no fields.
   */
  protected FragmentSystemaccessMicromobileinsightsEnrollmentStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView microMobileInsightsEnrollmentStatusDescription,
      TextView microMobileInsightsEnrollmentStatusDisclaimer, SwitchCompat microMobileInsightsEnrollmentStatusSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.microMobileInsightsEnrollmentStatusDescription = microMobileInsightsEnrollmentStatusDescription;
    this.microMobileInsightsEnrollmentStatusDisclaimer = microMobileInsightsEnrollmentStatusDisclaimer;
    this.microMobileInsightsEnrollmentStatusSwitch = microMobileInsightsEnrollmentStatusSwitch;
  }

  @NonNull
  public static FragmentSystemaccessMicromobileinsightsEnrollmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessMicromobileinsightsEnrollmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding created for it. The type argument fixes the result type, so no cast is needed here.
    return ViewDataBinding.<FragmentSystemaccessMicromobileinsightsEnrollmentStatusBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_micromobileinsights_enrollment_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemaccessMicromobileinsightsEnrollmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the view gets no parent layout parameters, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static FragmentSystemaccessMicromobileinsightsEnrollmentStatusBinding bind(@NonNull View view) {
    // Same default-component delegation as inflate, for a view that was already inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemaccessMicromobileinsightsEnrollmentStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type; the layout id
    // tells it which binding to build.
    return (FragmentSystemaccessMicromobileinsightsEnrollmentStatusBinding)bind(component, view, R.layout.fragment_systemaccess_micromobileinsights_enrollment_status);
  }
}
