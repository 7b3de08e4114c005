/*
 * Declares the typed binding for the bottom sheet layout: one RecyclerView and no variables, with
 * static factories that inflate the layout or bind an existing view. The non-deprecated overloads
 * pass the default DataBindingComponent to the deprecated ones, and all of them use the same
 * layout resource.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.rallaren.R;

public abstract class FragmentRallarenBottomSheetBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view mapped to the list's id.
   */
  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The subclass passes
   * 0.
   */
  protected FragmentRallarenBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bottomSheetRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
  }

  @NonNull
  public static FragmentRallarenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRallarenBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_rallaren_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<FragmentRallarenBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_rallaren_bottom_sheet, null, false, component);
  }

  public static FragmentRallarenBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as this layout's binding and narrows the result to this type.
    return (FragmentRallarenBottomSheetBinding)bind(component, view, R.layout.fragment_rallaren_bottom_sheet);
  }
}
