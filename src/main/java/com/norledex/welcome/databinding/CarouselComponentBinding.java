/*
 * Abstract data-binding type for carousel_component, exposing only its ViewPager2. The static
 * inflate and bind overloads all resolve through ViewDataBinding with that layout id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), and the concrete
 * subclass hands the mapped pager to the protected constructor.
 */
package com.norledex.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.welcome.R;

/**
 * Base type of the binding of layout/carousel_component.xml (views only, no variables).
 */
public abstract class CarouselComponentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's slot 1.
   */
  @NonNull
  public final ViewPager2 carouselPager;

  /**
   * Protected, so only subclasses or code in this package construct it.
   */
  protected CarouselComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 carouselPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselPager = carouselPager;
  }

  @NonNull
  public static CarouselComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both this inflate and the parentless one pass the same layout id.
    return ViewDataBinding.<CarouselComponentBinding>inflateInternal(inflater, R.layout.carousel_component, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate uses a null root and attachToRoot false, so the caller attaches the view.
    return ViewDataBinding.<CarouselComponentBinding>inflateInternal(inflater, R.layout.carousel_component, null, false, component);
  }

  public static CarouselComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from carousel_component.
    return (CarouselComponentBinding)bind(component, view, R.layout.carousel_component);
  }
}
