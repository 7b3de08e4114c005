/*
 * Mirrors profile entries of R in nested drawable, id, layout and string classes, and each field
 * is a static final int read from the R field of the same name. Every class here has a private
 * constructor, so the classes serve only as namespaces, as in ProfileResources.id.toolbar.
 */
package com.norledex.profile;

/**
 * The profile resources under the name the profile bindings and screens use them by. Each value
 * is the resource id of the merged R class.
 */
public final class ProfileResources {

    /**
     * Private, so ProfileResources is never instantiated, and each nested class repeats the
     * pattern.
     */
    private ProfileResources() {
    }

    public static final class drawable {
        private drawable() {
        }

        /**
         * Assigned from R.drawable when the nested class is initialized, so it always equals the R
         * value of the same build.
         */
        public static final int ic_profile_search = R.drawable.ic_profile_search;
    }

    public static final class id {
        private id() {
        }

        /**
         * Each field has the same name as its R.id entry, so renaming a view id in a layout means
         * renaming the field here too, or this line stops compiling.
         */
        public static final int appBarLayout = R.id.appBarLayout;
        public static final int buttons = R.id.buttons;
        public static final int content = R.id.content;
        public static final int description_title = R.id.description_title;
        public static final int loadingView = R.id.loadingView;
        public static final int navigation_title = R.id.navigation_title;
        public static final int title = R.id.title;
        public static final int toolbar = R.id.toolbar;
        public static final int address = R.id.address;
        public static final int address_divider = R.id.address_divider;
        public static final int avatarSelectorFragment = R.id.avatarSelectorFragment;
        public static final int contact_info_heading = R.id.contact_info_heading;
        public static final int contact_info_separator = R.id.contact_info_separator;
        public static final int customer_id = R.id.customer_id;
        public static final int email_address = R.id.email_address;
        public static final int email_address_divider = R.id.email_address_divider;
        public static final int employment_info_divider = R.id.employment_info_divider;
        public static final int employment_info_heading = R.id.employment_info_heading;
        public static final int occupation_row = R.id.occupation_row;
        public static final int phone_divider = R.id.phone_divider;
        public static final int phone_row = R.id.phone_row;
        public static final int profileLayout = R.id.profileLayout;
        public static final int profile_name = R.id.profile_name;
        public static final int sign_out_button = R.id.sign_out_button;
    }

    public static final class layout {
        private layout() {
        }

        /**
         * Layout resource ids, which name the layouts to inflate, as the password steps pass
         * R.layout ids to their fragment constructors.
         */
        public static final int fragment_profile_other_address = R.layout.fragment_profile_other_address;
        public static final int fragment_profile_phone = R.layout.fragment_profile_phone;
        public static final int fragment_profile_email = R.layout.fragment_profile_email;
        public static final int fragment_profile_occupation = R.layout.fragment_profile_occupation;
        public static final int fragment_profile_landing = R.layout.fragment_profile_landing;
    }

    /**
     * Holds a single entry, and adding a string means adding a field assigned from the matching
     * R.string id.
     */
    public static final class string {
        private string() {
        }

        public static final int menu_smart_search = R.string.menu_smart_search;
    }
}
