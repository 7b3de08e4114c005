/*
 * View binding for a profile screen layout whose root view is itself a coordinator layout holding
 * a fragment container. Inflation never attaches through the inflater. The caller's attach flag
 * decides whether the root is added to the parent afterwards, and the result then goes through
 * bind. bind looks up the fragment container by id. If the container is missing, bind throws with
 * that view's resource name, so a mismatched layout fails at once rather than leaving a null
 * field.
 */
package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.cdi.ResourceIds;

public final class ActivitySystemaccessMyProfileBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinateLayout;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    private ActivitySystemaccessMyProfileBinding(@NonNull CoordinatorLayout rootView,
                                                 @NonNull CoordinatorLayout coordinateLayout, @NonNull FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.coordinateLayout = coordinateLayout;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    //region Inflate Overload
    @NonNull
    public static ActivitySystemaccessMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemaccessMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here leaves the choice to attach to the explicit addView below.
        View root = inflater.inflate(ResourceIds.layout.activity_systemaccess_my_profile, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
    //endregion

    //region Bind Overload
    /**
     * This binds the view to the content.
     * @param rootView The root view of the layout
     * @return The binding for the view
     */
    @NonNull
    public static ActivitySystemaccessMyProfileBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labelled block skips the return and reaches the error path, with id
        // still holding the view that was not found.
        missingId: {
            // The root view is cast directly because it is the coordinator layout. A root of any
            // other type throws ClassCastException here.
            CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;

            id = ResourceIds.id.fragmentContainerView;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            // The same root view goes in both as the binding's root and as its coordinateLayout
            // field.
            return new ActivitySystemaccessMyProfileBinding((CoordinatorLayout) rootView, coordinateLayout,
                    fragmentContainerView);
        }
        // The resource name turns the numeric id into a readable name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    //endregion
}
