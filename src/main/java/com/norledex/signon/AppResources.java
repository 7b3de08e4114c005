/*
 * Gathers the resource ids used by the sign-on screens into nested holders named after the
 * resource types of the merged R class, so callers can write
 * AppResources.string.signon_password_label instead of reaching into R. Every field is a plain int
 * copied from the R field of the same name. No holder has any logic or state beyond these values.
 */
package com.norledex.signon;

/**
 * The app resources the sign-on screens of this module use, under the names they use them by.
 * Each value is the resource id of the merged R class.
 */
public final class AppResources {

    /**
     * There are no instances; the outer class and each holder have private constructors, so the
     * ids can only be reached statically.
     */
    private AppResources() {
    }

    /**
     * Holds four drawable ids: two named for showing or hiding a password, and two for eye icons
     * in the visible or hidden state.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int ic_hide_password = R.drawable.ic_hide_password;
        public static final int ic_icon_eye_hidden_z1_b1 = R.drawable.ic_icon_eye_hidden_z1_b1;
        public static final int ic_icon_eye_visible_z1_b1 = R.drawable.ic_icon_eye_visible_z1_b1;
        public static final int ic_show_password = R.drawable.ic_show_password;
    }

    public static final class id {
        private id() {
        }

        /**
         * edit_text is the id of the text input inside layout_signon_text_field, the same id that
         * LayoutSignonTextFieldBinding looks up.
         */
        public static final int edit_text = R.id.edit_text;
        public static final int et_password = R.id.et_password;
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_signon_express_card_form = R.layout.fragment_signon_express_card_form;
        public static final int fragment_signon_vci_form = R.layout.fragment_signon_vci_form;
    }

    public static final class raw {
        private raw() {
        }

        public static final int vci_inline_content = R.raw.vci_inline_content;
    }

    public static final class string {
        private string() {
        }

        public static final int inline_error_message = R.string.inline_error_message;
        public static final int inline_error_title = R.string.inline_error_title;
        public static final int neston_service_error_message = R.string.neston_service_error_message;
        public static final int neston_service_error_title = R.string.neston_service_error_title;
        public static final int pushnotification_user_braze_id = R.string.pushnotification_user_braze_id;
        public static final int signon_password_hint = R.string.signon_password_hint;
        public static final int signon_password_label = R.string.signon_password_label;
        public static final int signon_uci_id = R.string.signon_uci_id;
    }
}
