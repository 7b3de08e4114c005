package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.ConnectResources;

/**
 * Provides access to {@link ConnectResources.layout#fragment_contact_us_category_list} layout XML components by id
 */
public final class FragmentContactUsCategoryListBinding implements ViewBinding {
    /**
     * Linear layout that encloses all components.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Divider for text field.
     */
    @Nullable
    public final View divider;
    /**
     * Text field for the list item.
     */
    @NonNull
    public final TextView listCategoryContactUs;
    
    /**
     * Inflate {@link ConnectResources.layout#fragment_contact_us_category_list} layout XML by id
     */
    @NonNull
    public static FragmentContactUsCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not applied until the caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflate {@link ConnectResources.layout#fragment_contact_us_category_list} layout XML by id
     *
     * @param inflater inflater used to infer the layout XML
     * @param parent view group
     * @param attachToParent attach to parent view if true
     */
    @NonNull
    public static FragmentContactUsCategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the list item itself, not the parent; adding
        // is done separately.
        final View root = inflater.inflate(ConnectResources.layout.fragment_contact_us_category_list, parent, false);
        // A null parent with attachToParent set to true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
    
    private FragmentContactUsCategoryListBinding(@NonNull LinearLayout rootView, @Nullable View divider,
            @NonNull TextView listCategoryContactUs) {
        this.rootView = rootView;
        this.divider = divider;
        this.listCategoryContactUs = listCategoryContactUs;
    }
    
    /**
     * Bind components from {@link ConnectResources.layout#fragment_contact_us_category_list} layout XML by id
     *
     * @param rootView layout XML to bind
     */
    @NonNull
    public static FragmentContactUsCategoryListBinding bind(@NonNull View rootView) {
        // The id of the first missing required view is reported in the exception below.
        int id;
        missingId:
        {
            // The divider is optional and may be null; only the text field can abort binding.
            id = ConnectResources.id. divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            id = ConnectResources.id. list_category_contact_us;
            TextView listCategoryContactUs = ViewBindings.findChildViewById(rootView, id);
            if (listCategoryContactUs == null) {
                break missingId;
            }
            // Throws ClassCastException unless the root is a LinearLayout.
            return new FragmentContactUsCategoryListBinding((LinearLayout) rootView, divider,
                    listCategoryContactUs);
        }
        // Only list_category_contact_us can cause a break, so that is always the id reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
