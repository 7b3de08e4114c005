package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.ConnectResources;

/**
 * Provides access to {@link ConnectResources.layout#fragment_contact_us_categories_bottom_sheet} layout XML components by id
 */
public final class FragmentContactUsCategoriesBottomSheetBinding implements ViewBinding {
    /**
     * ConstraintLayout that encloses all components.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Handle at the top of the bottom sheet.
     */
    @Nullable
    public final ImageView bottomSheetDragBar;
    /**
     * Header at the top of the bottom sheet.
     */
    @NonNull
    public final TextView contactUsCategoryBottomSheetHeader;
    /**
     * RecyclerView that displays categories
     */
    @NonNull
    public final RecyclerView contactUsCategoryBottomSheetRecyclerView;
    /**
     * The root ConstraintLayout itself.
     */
    @NonNull
    public final ConstraintLayout list;
    
    /**
     * Inflate {@link ConstraintLayout} layout XML by id
     */
    @NonNull
    public static FragmentContactUsCategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have nothing to resolve against, so whoever
        // adds the view later must supply layout params.
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflate {@link ConnectResources.layout#fragment_contact_us_categories_bottom_sheet} layout XML by id
     *
     * @param inflater inflater used to infer the layout XML
     * @param parent view group
     * @param attachToParent attach to parent view if true
     */
    @NonNull
    public static FragmentContactUsCategoriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the inflated root rather than the parent, and
        // the parent is used only for layout params; adding is done separately below.
        final View root = inflater.inflate(ConnectResources.layout.fragment_contact_us_categories_bottom_sheet, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    /**
     * rootView and list receive the same ConstraintLayout, so getRoot and list always return one
     * instance.
     */
    private FragmentContactUsCategoriesBottomSheetBinding(@NonNull ConstraintLayout rootView, @Nullable ImageView bottomSheetDragBar,
            @NonNull TextView contactUsCategoryBottomSheetHeader,
            @NonNull RecyclerView contactUsCategoryBottomSheetRecyclerView, @NonNull ConstraintLayout list) {
        this.rootView = rootView;
        this.bottomSheetDragBar = bottomSheetDragBar;
        this.contactUsCategoryBottomSheetHeader = contactUsCategoryBottomSheetHeader;
        this.contactUsCategoryBottomSheetRecyclerView = contactUsCategoryBottomSheetRecyclerView;
        this.list = list;
    }
    
    /**
     * Bind components from {@link ConnectResources.layout#fragment_contact_us_categories_bottom_sheet} layout XML by id
     *
     * @param rootView layout XML to bind
     */
    @NonNull
    public static FragmentContactUsCategoriesBottomSheetBinding bind(@NonNull View rootView) {
        // The id of the first missing required view is reported in the exception below.
        int id;
        // Each id is assigned before its lookup, so after a break the id still names the view that
        // was missing.
        missingId:
        {
            // The drag bar is optional: a missing one is stored as null and never aborts binding.
            id = ConnectResources.id. bottom_sheet_drag_bar;
            ImageView bottomSheetDragBar = ViewBindings.findChildViewById(rootView, id);
            id = ConnectResources.id. contact_us_category_bottom_sheet_header;
            TextView contactUsCategoryBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
            if (contactUsCategoryBottomSheetHeader == null) {
                break missingId;
            }
            id = ConnectResources.id. contact_us_category_bottom_sheet_recycler_view;
            RecyclerView contactUsCategoryBottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (contactUsCategoryBottomSheetRecyclerView == null) {
                break missingId;
            }
            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            ConstraintLayout list = (ConstraintLayout) rootView;
            return new FragmentContactUsCategoriesBottomSheetBinding(list, bottomSheetDragBar,
                    contactUsCategoryBottomSheetHeader, contactUsCategoryBottomSheetRecyclerView, list);
        }
        // Reached only by a break; the header is checked before the RecyclerView, so the header id
        // is reported when both are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
