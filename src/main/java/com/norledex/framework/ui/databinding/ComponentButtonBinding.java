package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type of the component_button layout's binding. The layout declares no variables and no views with
 * ids, so the binding holds its root only.
 */
public abstract class ComponentButtonBinding extends ViewDataBinding {
  protected ComponentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
