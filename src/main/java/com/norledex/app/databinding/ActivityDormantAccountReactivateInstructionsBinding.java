/*
 * Declares the data-binding entry points for the activity_dormant_account_reactivate_instructions
 * layout, exposing its CoordinatorLayout and a FrameLayout container. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one. Those pass the layout id to ViewDataBinding, which creates the concrete subclass
 * for it, and bind casts that result to this type.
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

public abstract class ActivityDormantAccountReactivateInstructionsBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinateLayout;

    @NonNull
    public final FrameLayout dormantAccountReactivateInstructionsContainer;

    /**
     * Both view arguments come from the inflated tree; _localFieldCount tells the base class how
     * many observable fields to track.
     */
    public ActivityDormantAccountReactivateInstructionsBinding(Object _bindingComponent,
            View _root, int _localFieldCount, CoordinatorLayout coordinateLayout,
            FrameLayout dormantAccountReactivateInstructionsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinateLayout = coordinateLayout;
        this.dormantAccountReactivateInstructionsContainer = dormantAccountReactivateInstructionsContainer;
    }

    @NonNull
    public static ActivityDormantAccountReactivateInstructionsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDormantAccountReactivateInstructionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no container layout params and
        // is not attached.
        return ViewDataBinding.<ActivityDormantAccountReactivateInstructionsBinding>inflateInternal(inflater, R.layout.activity_dormant_account_reactivate_instructions, null, false, component);
    }

    @NonNull
    public static ActivityDormantAccountReactivateInstructionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDormantAccountReactivateInstructionsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the result is still a binding for the layout's own root, not for
        // the parent it was added to.
        return ViewDataBinding.<ActivityDormantAccountReactivateInstructionsBinding>inflateInternal(inflater, R.layout.activity_dormant_account_reactivate_instructions, root, attachToRoot, component);
    }

    public static ActivityDormantAccountReactivateInstructionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDormantAccountReactivateInstructionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the library producing this type for the layout id it is given.
        return (ActivityDormantAccountReactivateInstructionsBinding)bind(component, view, R.layout.activity_dormant_account_reactivate_instructions);
    }
}
