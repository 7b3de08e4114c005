/*
 * Gives typed access to the student price card terms layout, whose only referenced child is a
 * WebView. Callers either attach to a view that is already inflated, through bind, or inflate the
 * layout, through inflate. Every overload ends in ViewDataBinding.bind or inflateInternal with the
 * same layout resource and casts the result to this type. The data binding runtime decides which
 * concrete subclass it returns for that layout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

public abstract class FragmentStudentPriceCardTermsAndConditionsBinding
  extends ViewDataBinding
{
  /**
   * Set once in the constructor and final, so it refers to the same WebView for the whole life of
   * the binding.
   */
  @NonNull
  public final WebView studentPriceCardWebView;
  
  public FragmentStudentPriceCardTermsAndConditionsBinding(Object bindingComponent, View root, int localFieldCount, WebView studentPriceCardWebView)
  {
    super(bindingComponent, root, localFieldCount);
    this.studentPriceCardWebView = studentPriceCardWebView;
  }
  
  /**
   * Uses the default component registered through DataBindingUtil; when none has been registered
   * this is null, and binding still proceeds.
   */
  public static FragmentStudentPriceCardTermsAndConditionsBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentStudentPriceCardTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object bindingComponent)
  {
    return (FragmentStudentPriceCardTermsAndConditionsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_student_price_card_terms_and_conditions);
  }
  
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentStudentPriceCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentStudentPriceCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static FragmentStudentPriceCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent)
  {
    return (FragmentStudentPriceCardTermsAndConditionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_student_price_card_terms_and_conditions, parent, attachToParent, bindingComponent);
  }
  
  /**
   * With a null parent the root's XML layout params are not resolved against any container.
   */
  @NonNull
  @Deprecated
  public static FragmentStudentPriceCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
  {
    return (FragmentStudentPriceCardTermsAndConditionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_student_price_card_terms_and_conditions, null, false, bindingComponent);
  }
}
