/*
 * Fills the three occupation spinners from an EditEmploymentDetailsPresenter and reports each pick
 * back to it. On every rebind executeBindings asks the presenter to populate its categories, then
 * builds a fresh ArrayAdapter for each option list, selects the presenter's position in it and
 * attaches a listener that calls the presenter method for that spinner. Setting the presenter or a
 * change of any of its bindable properties marks the form dirty, so if the presenter announces a
 * change after a pick, all three spinners are rebuilt.
 */
package com.norledex.cdi.databinding;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import com.norledex.cdi.R;
import com.norledex.cdi.presenters.EditEmploymentDetailsPresenter;
import com.norledex.framework.views.component.SpinnerComponentView;
import java.util.List;

/**
 * Binds the variables of fragment_systemaccess_myprofile_edit_employment_details to its views.
 */
public class FragmentSystemaccessMyprofileEditEmploymentDetailsBindingImpl extends FragmentSystemaccessMyprofileEditEmploymentDetailsBinding {

    /**
     * Bits: 0x1 presenter or its properties, 0x2 full invalidation; every bit starts set so the
     * binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentSystemaccessMyprofileEditEmploymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1,
                (SpinnerComponentView) root.findViewById(R.id.component_occupation_category),
                (SpinnerComponentView) root.findViewById(R.id.component_occupation_description),
                (SpinnerComponentView) root.findViewById(R.id.component_occupation_detailed_description));
        setRootTag(root);
        // No text watchers here: user input reaches the presenter only through the item-selected
        // listeners installed in bindSpinner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (264 == variableId) {  // BR.presenter
            setPresenter((EditEmploymentDetailsPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable EditEmploymentDetailsPresenter presenter) {
        // Registered so that a change of any of its bindable properties rebinds the views.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditEmploymentDetailsPresenter presenter = mPresenter;
        // Either bit rebuilds all three spinners; a null presenter leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            // Runs on every pass, before the three option lists are read.
            presenter.populateOccupationCategory();
            bindSpinner(componentOccupationCategory, presenter.categoryOptions, presenter, 0);
            bindSpinner(componentOccupationDescription, presenter.descriptionOptions, presenter, 1);
            bindSpinner(componentOccupationDetailedDescription, presenter.detailedDescriptionOptions, presenter, 2);
        }
    }

    /**
     * which picks the presenter callback: 0 category, 1 description, any other value detailed
     * description.
     */
    private static void bindSpinner(SpinnerComponentView view, List<String> options,
            final EditEmploymentDetailsPresenter presenter, final int which) {
        // A new adapter is built on every call, so the spinner shows the presenter's list as it
        // stands at bind time.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The previous listener is removed first so it is not called while the adapter and
        // selection are replaced.
        view.getSpinner().setOnItemSelectedListener(null);
        view.setAdapter(adapter);
        // false turns off the selection animation; the index comes from
        // presenter.getSelectedPosition for this same option list.
        view.getSpinner().setSelection(presenter.getSelectedPosition(options), false);
        view.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                // position indexes the options list this adapter was built from, so it stays valid
                // only until the next rebuild.
                if (which == 0) {
                    presenter.onCategorySelected(position);
                } else if (which == 1) {
                    presenter.onDescriptionSelected(position);
                } else {
                    presenter.onDetailedDescriptionSelected(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
