package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.ConnectResources;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * Provides access to {@link ConnectResources.layout#fragment_contact_us_details} layout XML components by id
 */
public final class FragmentContactUsDetailsBinding implements ViewBinding {
    /**
     * CoordinatorLayout that encloses all components.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * ImageView to display branch image
     */
    @Nullable
    public final ImageView contactUsBranchStreetviewImage;
    /**
     * ImageView to display contact us image
     */
    @Nullable
    public final ImageView contactUsDisplay;
    /**
     * Find us button.
     */
    @NonNull
    public final Button contactUsFindUs;
    /**
     * Holds the long distance number information.
     */
    @NonNull
    public final View contactUsLongDistance;
    /**
     * Holds the toll free number information.
     */
    @NonNull
    public final View contactUsPhoneTollFree;
    /**
     * Holds the information for tty service.
     */
    @NonNull
    public final SimpleComponentView contactUsTtyService;
    /**
     * The root CoordinatorLayout itself.
     */
    @NonNull
    public final CoordinatorLayout coordinateLayout;
    /**
     * Optional NestedScrollView of the layout.
     */
    @Nullable
    public final NestedScrollView scrollview;
    
    /**
     * Inflate {@link ConnectResources.layout#fragment_contact_us_details} layout XML by id
     */
    @NonNull
    public static FragmentContactUsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not applied until the caller
        // adds it to a container.
        return inflate(inflater, null, false);
    }
    
    /**
     * Inflate {@link ConnectResources.layout#fragment_contact_us_details} layout XML by id
     *
     * @param inflater inflater used to infer the layout XML
     * @param parent view group
     * @param attachToParent attach to parent view if true
     */
    @NonNull
    public static FragmentContactUsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the CoordinatorLayout itself rather than the
        // parent; adding is done separately.
        final View root = inflater.inflate(ConnectResources.layout.fragment_contact_us_details, parent, false);
        // A null parent with attachToParent set to true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
    
    /**
     * rootView and coordinateLayout receive the same object; the two images and the scrollview may
     * be null.
     */
    private FragmentContactUsDetailsBinding(@NonNull CoordinatorLayout rootView,
            @Nullable ImageView contactUsBranchStreetviewImage, @Nullable ImageView contactUsDisplay,
            @NonNull Button contactUsFindUs, @NonNull View contactUsLongDistance,
            @NonNull View contactUsPhoneTollFree, @NonNull SimpleComponentView contactUsTtyService,
            @NonNull CoordinatorLayout coordinateLayout, @Nullable NestedScrollView scrollview) {
        this.rootView = rootView;
        this.contactUsBranchStreetviewImage = contactUsBranchStreetviewImage;
        this.contactUsDisplay = contactUsDisplay;
        this.contactUsFindUs = contactUsFindUs;
        this.contactUsLongDistance = contactUsLongDistance;
        this.contactUsPhoneTollFree = contactUsPhoneTollFree;
        this.contactUsTtyService = contactUsTtyService;
        this.coordinateLayout = coordinateLayout;
        this.scrollview = scrollview;
    }
    
    /**
     * Bind components from {@link ConnectResources.layout#fragment_contact_us_details} layout XML by id
     *
     * @param rootView layout XML to bind
     */
    @NonNull
    public static FragmentContactUsDetailsBinding bind(@NonNull View rootView) {
        // The id of the first missing required view is reported in the exception below.
        int id;
        // Each id is assigned before its lookup, so after a break the id still names the view that
        // was missing.
        missingId:
        {
            // Both images are optional; neither lookup can abort binding.
            id = ConnectResources.id. contact_us_branch_streetview_image;
            ImageView contactUsBranchStreetviewImage = ViewBindings.findChildViewById(rootView, id);
            id = ConnectResources.id. contact_us_display;
            ImageView contactUsDisplay = ViewBindings.findChildViewById(rootView, id);
            // The four required views are checked in this order, and only the first missing one is
            // reported.
            id = ConnectResources.id. contact_us_find_us;
            Button contactUsFindUs = ViewBindings.findChildViewById(rootView, id);
            if (contactUsFindUs == null) {
                break missingId;
            }
            // Long distance and toll free are typed as plain View, so any view class with these
            // ids binds to them.
            id = ConnectResources.id. contact_us_long_distance;
            View contactUsLongDistance = ViewBindings.findChildViewById(rootView, id);
            if (contactUsLongDistance == null) {
                break missingId;
            }
            id = ConnectResources.id. contact_us_phone_toll_free;
            View contactUsPhoneTollFree = ViewBindings.findChildViewById(rootView, id);
            if (contactUsPhoneTollFree == null) {
                break missingId;
            }
            id = ConnectResources.id. contact_us_tty_service;
            SimpleComponentView contactUsTtyService = ViewBindings.findChildViewById(rootView, id);
            if (contactUsTtyService == null) {
                break missingId;
            }
            // Cast before the scrollview lookup; a root that is not a CoordinatorLayout throws
            // ClassCastException.
            CoordinatorLayout coordinateLayout = (CoordinatorLayout) rootView;
            // No break follows this lookup, so a missing scrollview only leaves the field null.
            id = ConnectResources.id.scrollview;
            NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            // rootView is cast again here, so rootView and coordinateLayout end up as the same
            // instance.
            return new FragmentContactUsDetailsBinding((CoordinatorLayout) rootView,
                    contactUsBranchStreetviewImage, contactUsDisplay, contactUsFindUs,
                    contactUsLongDistance, contactUsPhoneTollFree, contactUsTtyService, coordinateLayout,
                    scrollview);
        }
        // Only reached by a break, so the id names one of the four required views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
