/*
 * Declares the binding for the component_advert_image layout: its one ImageView and the model
 * variable, with static factories that inflate or bind that layout through the data binding
 * library's default component. setModel is left to the implementation, which writes mModel;
 * getModel only reads it.
 */
package com.norledex.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.R;
import com.norledex.component.advert.image.AdvertImageBindingModel;

/** Binding of one advert carousel image (component_advert_image), bound to its model. */
public abstract class ComponentAdvertImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView advertImage;

  @Bindable
  protected AdvertImageBindingModel mModel;

  public ComponentAdvertImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView advertImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertImage = advertImage;
  }

  public abstract void setModel(@Nullable AdvertImageBindingModel model);

  @Nullable
  public AdvertImageBindingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ComponentAdvertImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root supply layout parameters without the view being added to it.
    return ViewDataBinding.<ComponentAdvertImageBinding>inflateInternal(inflater, R.layout.component_advert_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ComponentAdvertImageBinding bind(@NonNull View view) {
    // view must be the root of an inflated component_advert_image layout for the cast to hold.
    return (ComponentAdvertImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.component_advert_image);
  }
}
