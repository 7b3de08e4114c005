/*
 * Binds the financial advisor bottom sheet layout to typed fields: inflate creates the view tree
 * and hands it to bind, which finds each child by id once and keeps the references. The drag bar,
 * osab container, avatar, name and phone are required, and bind throws when any of them is absent.
 * The close button is looked up but may be missing. Callers display the ScrollView from getRoot
 * and fill in the advisor's details through the public fields.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;

/**
 * Provides access to the {@code R.layout.fragment_managed_client_financial_advisor_bottom_sheet}
 * components by id: the financial advisor sheet of contact us.
 */
public final class FragmentManagedClientFinancialAdvisorBottomSheetBinding implements ViewBinding {
    /**
     * The inflated root; bind casts the view it receives to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final View bottomSheetDragBar;
    /**
     * Null when the inflated layout has no view with this id, since bind does not require it.
     */
    @Nullable
    public final ImageButton contactUsDialogHeaderCloseButton;
    @NonNull
    public final LinearLayout contactUsDetailsOsabContainer;
    @NonNull
    public final ImageView contactUsFinancialAdvisorAvatar;
    @NonNull
    public final TextView contactUsFinancialAdvisorName;
    @NonNull
    public final TextView contactUsFinancialAdvisorPhone;

    private FragmentManagedClientFinancialAdvisorBottomSheetBinding(@NonNull ScrollView rootView,
            @NonNull View bottomSheetDragBar, @Nullable ImageButton contactUsDialogHeaderCloseButton,
            @NonNull LinearLayout contactUsDetailsOsabContainer, @NonNull ImageView contactUsFinancialAdvisorAvatar,
            @NonNull TextView contactUsFinancialAdvisorName, @NonNull TextView contactUsFinancialAdvisorPhone) {
        this.rootView = rootView;
        this.bottomSheetDragBar = bottomSheetDragBar;
        this.contactUsDialogHeaderCloseButton = contactUsDialogHeaderCloseButton;
        this.contactUsDetailsOsabContainer = contactUsDetailsOsabContainer;
        this.contactUsFinancialAdvisorAvatar = contactUsFinancialAdvisorAvatar;
        this.contactUsFinancialAdvisorName = contactUsFinancialAdvisorName;
        this.contactUsFinancialAdvisorPhone = contactUsFinancialAdvisorPhone;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentManagedClientFinancialAdvisorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentManagedClientFinancialAdvisorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so the root gets its layout params, but never attaches here;
        // attaching, when asked, is a separate addView.
        View root = inflater.inflate(R.layout.fragment_managed_client_financial_advisor_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentManagedClientFinancialAdvisorBottomSheetBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break the error names exactly
        // the missing view.
        int id;
        // Each required lookup breaks out of this labelled block when it finds nothing; only a
        // complete set reaches the return.
        missingId:
        {
            id = R.id.bottom_sheet_drag_bar;
            View bottomSheetDragBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDragBar == null) {
                break missingId;
            }
            // There is no null check here because the close button is optional.
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.contact_us_dialog_header_close_button);
            id = R.id.contact_us_details_osab_container;
            LinearLayout osabContainer = ViewBindings.findChildViewById(rootView, id);
            if (osabContainer == null) {
                break missingId;
            }
            id = R.id.contact_us_financial_advisor_avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.contact_us_financial_advisor_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.contact_us_financial_advisor_phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ScrollView.
            return new FragmentManagedClientFinancialAdvisorBottomSheetBinding((ScrollView) rootView,
                    bottomSheetDragBar, closeButton, osabContainer, avatar, name, phone);
        }
        // getResourceName gives the id in package:type/entry form, so a missing avatar is reported
        // with the entry contact_us_financial_advisor_avatar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
