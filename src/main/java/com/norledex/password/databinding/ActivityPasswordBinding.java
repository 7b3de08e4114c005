/*
 * Typed binding for the activity_password layout, with no bound variables or view fields. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_password,
 * and the overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norledex.password.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pcfinancial.mobile.R;

public abstract class ActivityPasswordBinding extends ViewDataBinding {

    public ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload. LayoutInflater adds the inflated view to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityPasswordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityPasswordBinding bind(View view, Object bindingComponent) {
        // The cast holds only if view is the root of an inflated activity_password layout. Binding
        // any other layout's view with this class fails here.
        return (ActivityPasswordBinding)bind(bindingComponent, view, R.layout.activity_password);
    }
}
