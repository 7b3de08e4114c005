/*
 * Declares the employment form's binding: it exposes the three spinner views, holds the presenter
 * as its only bindable variable, and offers inflate and bind factories that return the concrete
 * Impl or a binding already attached to the view. Unlike the address and email forms it carries no
 * customer variable, so everything the spinners show comes from the presenter.
 */
package com.norledex.cdi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.cdi.R;
import com.norledex.cdi.presenters.EditEmploymentDetailsPresenter;
import com.norledex.framework.views.component.SpinnerComponentView;

/**
 * The edit employment form: the occupation category, occupation and detailed description spinners.
 */
public abstract class FragmentSystemaccessMyprofileEditEmploymentDetailsBinding extends ViewDataBinding {

    /**
     * Given a new adapter built from presenter.categoryOptions on each rebind; picks go to
     * onCategorySelected.
     */
    @NonNull
    public final SpinnerComponentView componentOccupationCategory;

    /**
     * Its choices come from presenter.descriptionOptions; picks go to onDescriptionSelected.
     */
    @NonNull
    public final SpinnerComponentView componentOccupationDescription;

    /**
     * Its choices come from presenter.detailedDescriptionOptions; picks go to
     * onDetailedDescriptionSelected.
     */
    @NonNull
    public final SpinnerComponentView componentOccupationDetailedDescription;

    @Bindable
    protected EditEmploymentDetailsPresenter mPresenter;

    /**
     * Receives the views found by id in the Impl, which passes 1 for _localFieldCount, the
     * presenter slot.
     */
    protected FragmentSystemaccessMyprofileEditEmploymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, SpinnerComponentView componentOccupationCategory, SpinnerComponentView componentOccupationDescription, SpinnerComponentView componentOccupationDetailedDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.componentOccupationCategory = componentOccupationCategory;
        this.componentOccupationDescription = componentOccupationDescription;
        this.componentOccupationDetailedDescription = componentOccupationDetailedDescription;
    }

    public abstract void setPresenter(@Nullable EditEmploymentDetailsPresenter presenter);

    @Nullable
    public EditEmploymentDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root view comes back detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToRoot the bound view is added to it
     * afterwards, so the binding always holds the layout root.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_systemaccess_myprofile_edit_employment_details, root, false);
        // A null root attaches nothing, whatever attachToRoot says.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * A view that already carries this binding keeps it.
     */
    @NonNull
    public static FragmentSystemaccessMyprofileEditEmploymentDetailsBinding bind(@NonNull View view) {
        // A view with no binding yields null, which fails the instanceof test, so a new Impl is
        // made and tags the root.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentSystemaccessMyprofileEditEmploymentDetailsBinding) {
            return (FragmentSystemaccessMyprofileEditEmploymentDetailsBinding) existing;
        }
        return new FragmentSystemaccessMyprofileEditEmploymentDetailsBindingImpl(DataBindingUtil.getDefaultComponent(), view);
    }
}
