/*
 * Builds header models for the My Profile dialogs. Except for the main profile frame, each frame
 * gets a title and a two-slot button bar using layout type 4. The edit frames follow a fixed
 * order: configure the left and right button builders, set each on the bar, create the bar, attach
 * it to the header, and only then create the header, so the finished header carries both buttons.
 * Frames differ in title, button labels and which listener the optional navigation back button
 * gets. The verification frame has no title and adds its right-hand button through
 * HeaderFrameBuilders.
 */
package com.norledex.cdi.tools;

import builders.HeaderFrameBuilders;

import android.view.View;

import com.norledex.cdi.ResourceIds;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

public class MyProfileFrameGenerator {

    /**
     * This frame has no button bar. The navigation back button, with closeButtonClickListener, is
     * added only when showCloseButton is true.
     */
    public BindingDialogHeaderIconModel prepareMyProfileFrame(boolean showCloseButton, View.OnClickListener closeButtonClickListener) {
        // Title only, with no button bar.
        BindingHeaderModelBuilder headerBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(ResourceIds.string.systemaccess_myprofile_description_title_my_profile);

        if (showCloseButton) {
            headerBuilder.useNavigationBackButton(closeButtonClickListener);
        }

        return headerBuilder.create();
    }


    /**
     * Cancel/Save frame for phone numbers. The navigation back button reuses the cancel listener,
     * so back and Cancel behave the same.
     */
    public BindingDialogHeaderIconModel prepareEditPhoneNumbersFrame(boolean showCloseButton, View.OnClickListener cancelButtonClickListener, View.OnClickListener saveButtonClickListener) {
        BindingHeaderModelBuilder headerBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(ResourceIds.string.systemaccess_myprofile_description_title_edit_phone_numbers);

        BindingButtonbarModelBuilder buttonbarModelBuilder = new BindingButtonbarModelBuilder()
                .setLayoutType(4);

        BindingButtonModelBuilder leftButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.cancel)
                .setClickListener(cancelButtonClickListener);

        buttonbarModelBuilder.setLeftButtonModel(leftButtonModelBuilder.create());

        BindingButtonModelBuilder rightButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.systemaccess_myprofile_button_save)
                .setClickListener(saveButtonClickListener);

        buttonbarModelBuilder.setRightButtonModel(rightButtonModelBuilder.create());

        // The bar is created only after both buttons are set on it, then attached before
        // headerBuilder.create(), which returns the finished model.
        headerBuilder.setBindingButtonBar(buttonbarModelBuilder.create());

        if (showCloseButton) {
            headerBuilder.useNavigationBackButton(cancelButtonClickListener);
        }

        return headerBuilder.create();
    }


    /**
     * Same Cancel/Save layout, except that the navigation back button gets its own
     * backClickListener, so back can act differently from Cancel.
     */
    public BindingDialogHeaderIconModel prepareEditEmploymentDetailsFrame(boolean showCloseButton, View.OnClickListener cancelButtonClickListener, View.OnClickListener saveButtonClickListener, View.OnClickListener backClickListener) {
        BindingHeaderModelBuilder headerBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(ResourceIds.string.systemaccess_myprofile_description_title_edit_employment);

        BindingButtonbarModelBuilder buttonbarModelBuilder = new BindingButtonbarModelBuilder()
                .setLayoutType(4);

        BindingButtonModelBuilder leftButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.cancel)
                .setClickListener(cancelButtonClickListener);

        buttonbarModelBuilder.setLeftButtonModel(leftButtonModelBuilder.create());

        BindingButtonModelBuilder rightButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.systemaccess_myprofile_button_save)
                .setClickListener(saveButtonClickListener);

        buttonbarModelBuilder.setRightButtonModel(rightButtonModelBuilder.create());

        headerBuilder.setBindingButtonBar(buttonbarModelBuilder.create());

        if (showCloseButton) {
            // backClickListener is used only here. When showCloseButton is false it is ignored.
            headerBuilder.useNavigationBackButton(backClickListener);
        }

        return headerBuilder.create();
    }


    /**
     * Its buttons use the alternate-address back/continue labels instead of Cancel/Save. The
     * navigation back button again reuses the cancel listener.
     */
    public BindingDialogHeaderIconModel prepareAlternateAddressFrame(boolean showCloseButton, View.OnClickListener cancelButtonClickListener, View.OnClickListener saveButtonClickListener) {
        BindingHeaderModelBuilder headerBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(ResourceIds.string.systemaccess_myprofile_alternate_address_header);

        BindingButtonbarModelBuilder buttonbarModelBuilder = new BindingButtonbarModelBuilder()
                .setLayoutType(4);

        BindingButtonModelBuilder leftButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.systemaccess_myprofile_alternate_address_button_label_back)
                .setClickListener(cancelButtonClickListener);

        buttonbarModelBuilder.setLeftButtonModel(leftButtonModelBuilder.create());

        BindingButtonModelBuilder rightButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.systemaccess_myprofile_alternate_address_button_label_continue)
                .setClickListener(saveButtonClickListener);

        buttonbarModelBuilder.setRightButtonModel(rightButtonModelBuilder.create());

        headerBuilder.setBindingButtonBar(buttonbarModelBuilder.create());

        if (showCloseButton) {
            headerBuilder.useNavigationBackButton(cancelButtonClickListener);
        }

        return headerBuilder.create();
    }


    /**
     * Takes four arguments: the left button runs cancelButtonClickListener, the right one runs
     * validateButtonClickListener, and the navigation back button runs a separate
     * closeButtonClickListener.
     */
    public BindingDialogHeaderIconModel prepareEditAddressValidationFrame(boolean showCloseButton, View.OnClickListener cancelButtonClickListener, View.OnClickListener validateButtonClickListener, View.OnClickListener closeButtonClickListener) {
        BindingHeaderModelBuilder headerBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(ResourceIds.string.systemaccess_myprofile_edit_address_validation_header);

        BindingButtonbarModelBuilder buttonbarModelBuilder = new BindingButtonbarModelBuilder()
                .setLayoutType(4);

        BindingButtonModelBuilder leftButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.systemaccess_myprofile_edit_address_validation_button_back)
                .setClickListener(cancelButtonClickListener);

        buttonbarModelBuilder.setLeftButtonModel(leftButtonModelBuilder.create());

        BindingButtonModelBuilder rightButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.systemaccess_myprofile_edit_address_validation_button_continue)
                .setClickListener(validateButtonClickListener);

        buttonbarModelBuilder.setRightButtonModel(rightButtonModelBuilder.create());

        headerBuilder.setBindingButtonBar(buttonbarModelBuilder.create());

        if (showCloseButton) {
            // closeButtonClickListener is only wired when showCloseButton is true.
            headerBuilder.useNavigationBackButton(closeButtonClickListener);
        }

        return headerBuilder.create();
    }


    /**
     * Has the same shape as the phone numbers frame and differs only in its title. Cancel, Save
     * and back all use the listeners passed in, with back reusing cancel.
     */
    public BindingDialogHeaderIconModel prepareEditEmailAddressFrame(boolean showCloseButton, View.OnClickListener cancelButtonClickListener, View.OnClickListener saveButtonClickListener) {
        BindingHeaderModelBuilder headerBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(ResourceIds.string.systemaccess_myprofile_edit_email_header);

        BindingButtonbarModelBuilder buttonbarModelBuilder = new BindingButtonbarModelBuilder()
                .setLayoutType(4);

        BindingButtonModelBuilder leftButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.cancel)
                .setClickListener(cancelButtonClickListener);

        buttonbarModelBuilder.setLeftButtonModel(leftButtonModelBuilder.create());

        BindingButtonModelBuilder rightButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.systemaccess_myprofile_button_save)
                .setClickListener(saveButtonClickListener);

        buttonbarModelBuilder.setRightButtonModel(rightButtonModelBuilder.create());

        headerBuilder.setBindingButtonBar(buttonbarModelBuilder.create());

        if (showCloseButton) {
            headerBuilder.useNavigationBackButton(cancelButtonClickListener);
        }

        return headerBuilder.create();
    }

    /**
     * Address editing uses the same Cancel/Save layout with the edit-address title. The navigation
     * back button reuses the cancel listener.
     */
    public BindingDialogHeaderIconModel prepareEditAddressFrame(boolean showCloseButton, View.OnClickListener cancelButtonClickListener, View.OnClickListener saveButtonClickListener) {
        BindingHeaderModelBuilder headerBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(ResourceIds.string.systemaccess_myprofile_description_title_edit_address);

        BindingButtonbarModelBuilder buttonbarModelBuilder = new BindingButtonbarModelBuilder()
                .setLayoutType(4);

        BindingButtonModelBuilder leftButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.cancel)
                .setClickListener(cancelButtonClickListener);

        buttonbarModelBuilder.setLeftButtonModel(leftButtonModelBuilder.create());

        BindingButtonModelBuilder rightButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.systemaccess_myprofile_button_save)
                .setClickListener(saveButtonClickListener);

        buttonbarModelBuilder.setRightButtonModel(rightButtonModelBuilder.create());

        headerBuilder.setBindingButtonBar(buttonbarModelBuilder.create());

        if (showCloseButton) {
            headerBuilder.useNavigationBackButton(cancelButtonClickListener);
        }

        return headerBuilder.create();
    }

    /**
     * No description title is set and there is no showCloseButton option, so this frame never gets
     * a navigation back button.
     */
    public BindingDialogHeaderIconModel prepareVerificationContactInformationFrame(View.OnClickListener cancelClickListener, View.OnClickListener saveClickListener) {
        BindingHeaderModelBuilder headerModelBuilder = new BindingHeaderModelBuilder();

        BindingButtonbarModelBuilder buttonbarModelBuilder = new BindingButtonbarModelBuilder()
                .setLayoutType(4);

        BindingButtonModelBuilder actionButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.systemaccess_myprofile_edit_verification_contact_information_cancel_button)
                .setClickListener(cancelClickListener);

        buttonbarModelBuilder.setLeftButtonModel(actionButtonModelBuilder.create());

        // Unlike the other two-button frames, the save button is not set on the bar here.
        // buildHeaderWithButton adds it from the label and listener, together with the bar that
        // already holds the cancel button.
        return HeaderFrameBuilders.buildHeaderWithButton(new BindingButtonModelBuilder(), ResourceIds.string.systemaccess_myprofile_edit_verification_contact_information_save_button, saveClickListener, buttonbarModelBuilder, headerModelBuilder);
    }
}
