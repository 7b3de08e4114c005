/*
 * Declares the data-binding entry points for the activity_activate_card layout, exposing only its
 * fragment container view. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling that takes one. That sibling hands the
 * layout id to ViewDataBinding, and the library creates the concrete binding. The class is
 * abstract, so the instance returned is the subclass the library has for this layout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norledex.app.R;

public abstract class ActivityActivateCardBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks;
     * fragmentContainer must already be resolved from the inflated tree.
     */
    public ActivityActivateCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and false, so the root has no container layout params and is
        // not attached.
        return ViewDataBinding.<ActivityActivateCardBinding>inflateInternal(inflater, R.layout.activity_activate_card, null, false, component);
    }

    @NonNull
    public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityActivateCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the binding still wraps the layout's own inflated root, not the
        // parent it was added to.
        return ViewDataBinding.<ActivityActivateCardBinding>inflateInternal(inflater, R.layout.activity_activate_card, root, attachToRoot, component);
    }

    public static ActivityActivateCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityActivateCardBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for the layout id, so this cast relies on
        // the library producing this type for activity_activate_card.
        return (ActivityActivateCardBinding)bind(component, view, R.layout.activity_activate_card);
    }
}
