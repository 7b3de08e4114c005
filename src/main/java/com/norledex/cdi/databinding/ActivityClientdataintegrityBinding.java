package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.ResourceIds;

/**
 * Data binding for the client data integrity activity layout. It exposes the fragment container
 * and the coordinator layout.
 */
public abstract class ActivityClientdataintegrityBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout clientDataIntegrityContainer;
    @NonNull
    public final CoordinatorLayout coordinateLayout;

    public ActivityClientdataintegrityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout clientDataIntegrityContainer, CoordinatorLayout coordinateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientDataIntegrityContainer = clientDataIntegrityContainer;
        this.coordinateLayout = coordinateLayout;
    }

    //region Inflate 4 overloads
    @NonNull
    public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot){
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_clientdataintegrity, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityClientdataintegrityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view itself.
        return ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.activity_clientdataintegrity, null, false, component);
    }
    //endregion

    //region Bind Overload
    /**
     * This binds the view to the content.
     * @param view The root view of the layout
     * @return The binding for the view
     */
    public static ActivityClientdataintegrityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This binds the layout to the content.
     * @param view The root view of the layout
     * @param component The data binding component
     * @return The binding for the view
     */
    @Deprecated

    public static ActivityClientdataintegrityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_clientdataintegrity.
        return (ActivityClientdataintegrityBinding)bind(component, view, ResourceIds.layout.activity_clientdataintegrity);
    }
    //endregion
}
