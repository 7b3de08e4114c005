/*
 * Nests holder classes named bool, id, layout and string, like those of R, so screens can refer to
 * resources as ResourceIds.string.save and the like. Every class here has a private constructor
 * and only static fields, so none is ever instantiated. R is not imported, so it resolves to the R
 * class of com.norledex.cdi, and each field takes its value from the field of the same name there.
 */
package com.norledex.cdi;

/**
 * The client data integrity and my profile resources, under the names their screens use them by.
 * Each value is the resource id of the merged R class.
 */
public final class ResourceIds {

    /**
     * Private, so the class serves only as a namespace.
     */
    private ResourceIds() {
    }

    /**
     * The lower-case nested names copy R's own holders, so a reference reads the same as its R
     * form.
     */
    public static final class bool {
        /**
         * Private as well, so no holder instance exists either.
         */
        private bool() {
        }

        /**
         * This is the id of a boolean resource, not the boolean itself; the value still has to be
         * read through Resources.getBoolean.
         */
        public static final int myprofile_details_has_customer_id = R.bool.myprofile_details_has_customer_id;
    }

    /**
     * Ids of views that the layouts define; they are ints for findViewById and the like, not the
     * views.
     */
    public static final class id {
        private id() {
        }

        public static final int client_data_integrity_container = R.id.client_data_integrity_container;
        public static final int four_digit_pin = R.id.four_digit_pin;
        public static final int fragmentContainerView = R.id.fragmentContainerView;
    }

    /**
     * Renaming a layout file has to be repeated here, or the matching line stops compiling.
     */
    public static final class layout {
        private layout() {
        }

        /**
         * Layout ids for setContentView or an inflater.
         */
        public static final int activity_clientdataintegrity = R.layout.activity_clientdataintegrity;
        public static final int activity_systemaccess_my_profile = R.layout.activity_systemaccess_my_profile;
        public static final int fragment_clientdataintegrity_details = R.layout.fragment_clientdataintegrity_details;
        public static final int fragment_systemaccess_nga_sms_validate = R.layout.fragment_systemaccess_nga_sms_validate;
    }

    /**
     * Ids only: the text lives in the string resources and may differ by locale.
     */
    public static final class string {
        private string() {
        }

        /**
         * Resolve these through getString or setText(int), which take an id, never by printing the
         * int.
         */
        public static final int cancel = R.string.cancel;
        public static final int clientdataintegrity_details_button_label_continue = R.string.clientdataintegrity_details_button_label_continue;
        public static final int clientdataintegrity_details_button_label_skip = R.string.clientdataintegrity_details_button_label_skip;
        public static final int clientdataintegrity_details_header = R.string.clientdataintegrity_details_header;
        public static final int save = R.string.save;
        public static final int sms_phone_update = R.string.sms_phone_update;
        public static final int systemaccess_myprofile_alternate_address_button_label_back = R.string.systemaccess_myprofile_alternate_address_button_label_back;
        public static final int systemaccess_myprofile_alternate_address_button_label_continue = R.string.systemaccess_myprofile_alternate_address_button_label_continue;
        public static final int systemaccess_myprofile_alternate_address_header = R.string.systemaccess_myprofile_alternate_address_header;
        public static final int systemaccess_myprofile_button_save = R.string.systemaccess_myprofile_button_save;
        public static final int systemaccess_myprofile_content_description_extension = R.string.systemaccess_myprofile_content_description_extension;
        public static final int systemaccess_myprofile_description_title_edit_address = R.string.systemaccess_myprofile_description_title_edit_address;
        public static final int systemaccess_myprofile_description_title_edit_employment = R.string.systemaccess_myprofile_description_title_edit_employment;
        public static final int systemaccess_myprofile_description_title_edit_phone_numbers = R.string.systemaccess_myprofile_description_title_edit_phone_numbers;
        public static final int systemaccess_myprofile_description_title_my_profile = R.string.systemaccess_myprofile_description_title_my_profile;
        public static final int systemaccess_myprofile_edit_address_validation_button_back = R.string.systemaccess_myprofile_edit_address_validation_button_back;
        public static final int systemaccess_myprofile_edit_address_validation_button_continue = R.string.systemaccess_myprofile_edit_address_validation_button_continue;
        public static final int systemaccess_myprofile_edit_address_validation_header = R.string.systemaccess_myprofile_edit_address_validation_header;
        public static final int systemaccess_myprofile_edit_email_header = R.string.systemaccess_myprofile_edit_email_header;
        public static final int systemaccess_myprofile_edit_verification_contact_information_cancel_button = R.string.systemaccess_myprofile_edit_verification_contact_information_cancel_button;
        public static final int systemaccess_myprofile_edit_verification_contact_information_save_button = R.string.systemaccess_myprofile_edit_verification_contact_information_save_button;
        public static final int systemaccess_myprofile_spinner_select = R.string.systemaccess_myprofile_spinner_select;
        public static final int systemaccess_settings_drawer = R.string.systemaccess_settings_drawer;
    }
}
