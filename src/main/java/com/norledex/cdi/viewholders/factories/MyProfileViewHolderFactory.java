package com.norledex.cdi.viewholders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.cdi.viewholders.EditAddressValidationSelectableAddressViewHolder;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;

/**
 * The row holders of the my profile lists: the selectable address row of the address validation
 * list; any other type goes to the framework's factory.
 */
public class MyProfileViewHolderFactory extends ViewHolderFactoryImpl {

    /** A proposed (or the inputted) address with a radio button. */
    public static final int TYPE_SELECTABLE_ADDRESS = 500;

    @Override
    public RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewHolderType) {
        if (viewHolderType == TYPE_SELECTABLE_ADDRESS) {
            return new EditAddressValidationSelectableAddressViewHolder(parent);
        }
        return super.getViewHolderForType(parent, viewHolderType);
    }
}
