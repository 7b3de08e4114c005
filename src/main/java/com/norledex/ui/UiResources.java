/*
 * Gathers the ids of shared UI resources under one class, sorted into nested classes bool,
 * drawable and string, so that callers can write UiResources.drawable.ic_info in the same way they
 * would write R.drawable.ic_info. Each field copies its value from the R class of this package, so
 * each field holds the id that resource merging gave that name. There is no logic and no state
 * beyond these fields, and nothing here needs calls in any order. To add a shared resource, add a
 * field to the nested class of the matching type and name it after the resource.
 */
package com.norledex.ui;

/**
 * The shared UI resources (sign-on screens, previews, common icons), by type. The values are the
 * merged app resources' ids.
 */
public final class UiResources {

    /**
     * The private constructor stops anyone making an instance, since the class only holds static
     * ids.
     */
    private UiResources() {
    }

    /**
     * Holds the ids of boolean resources.
     */
    public static final class bool {
        /**
         * This only copies the id. Callers still have to pass it to Resources.getBoolean to read
         * the flag's value for the current build.
         */
        public static final int build_variant_cibc = R.bool.build_variant_cibc;
    }

    /**
     * Holds the ids of drawable resources: logos, icons, and the large and medium variants of some
     * icons.
     */
    public static final class drawable {
        /**
         * default_logo, imperial_service_logo and private_wealth_logo are separate resources, and
         * callers pick one of them by id.
         */
        public static final int default_logo = R.drawable.default_logo;
        public static final int ic_check = R.drawable.ic_check;
        public static final int ic_cibc_back = R.drawable.ic_cibc_back;
        public static final int ic_cibc_check = R.drawable.ic_cibc_check;
        public static final int ic_cibc_close = R.drawable.ic_cibc_close;
        public static final int ic_cibc_error_alert = R.drawable.ic_cibc_error_alert;
        public static final int ic_cibc_otvc_send_title = R.drawable.ic_cibc_otvc_send_title;
        public static final int ic_cibc_otvc_send_title_medium = R.drawable.ic_cibc_otvc_send_title_medium;
        /**
         * ic_cibc_toggle_on and ic_cibc_toogle_off are two separate drawables. Each field copies
         * the name of its resource exactly, because a field with the wrong name would not match
         * anything in R.
         */
        public static final int ic_cibc_toggle_on = R.drawable.ic_cibc_toggle_on;
        public static final int ic_cibc_toogle_off = R.drawable.ic_cibc_toogle_off;
        public static final int ic_clear_transparent = R.drawable.ic_clear_transparent;
        public static final int ic_collapse = R.drawable.ic_collapse;
        public static final int ic_edit = R.drawable.ic_edit;
        public static final int ic_fingerprint = R.drawable.ic_fingerprint;
        /**
         * The plain, add and large ghost-account icons are three separate resources, so changing
         * one of them leaves the other two as they are.
         */
        public static final int ic_ghost_account = R.drawable.ic_ghost_account;
        public static final int ic_ghost_account_add = R.drawable.ic_ghost_account_add;
        public static final int ic_ghost_account_large = R.drawable.ic_ghost_account_large;
        public static final int ic_info = R.drawable.ic_info;
        /**
         * ic_info_small is its own drawable and not a scaled version of ic_info.
         */
        public static final int ic_info_small = R.drawable.ic_info_small;
        public static final int ic_list = R.drawable.ic_list;
        public static final int ic_maturity_time = R.drawable.ic_maturity_time;
        /**
         * These quick-link icons go with the quick-link labels in the string class.
         */
        public static final int ic_quick_link_move_money = R.drawable.ic_quick_link_move_money;
        public static final int ic_quick_links_my_plans_insights = R.drawable.ic_quick_links_my_plans_insights;
        public static final int ic_quick_tip = R.drawable.ic_quick_tip;
        public static final int ic_session_time_out = R.drawable.ic_session_time_out;
        public static final int ic_shield = R.drawable.ic_shield;
        /**
         * The large chevron is a separate resource from ic_tile_chevron, and the same holds for
         * ic_cibc_otvc_send_title and its medium version.
         */
        public static final int ic_tile_chevron = R.drawable.ic_tile_chevron;
        public static final int ic_tile_chevron_large = R.drawable.ic_tile_chevron_large;
        public static final int imperial_service_logo = R.drawable.imperial_service_logo;
        public static final int private_wealth_logo = R.drawable.private_wealth_logo;
    }

    /**
     * Holds the ids of string resources, in alphabetical order by name.
     */
    public static final class string {
        /**
         * A string id must be resolved through Resources.getString or stringResource before it can
         * be shown.
         */
        public static final int account_card_notification_banner_lost_stolen_card_message = R.string.account_card_notification_banner_lost_stolen_card_message;
        public static final int account_details_dialog_accessiblity = R.string.account_details_dialog_accessiblity;
        public static final int account_details_gic_renewal_offer = R.string.account_details_gic_renewal_offer;
        public static final int account_details_gic_renewal_offer_maturiting = R.string.account_details_gic_renewal_offer_maturiting;
        public static final int account_details_more_info = R.string.account_details_more_info;
        public static final int card_details_card_expiry = R.string.card_details_card_expiry;
        /**
         * The edes_accessibility_ strings are for screen-reader descriptions of icons and toggles,
         * not for visible labels.
         */
        public static final int edes_accessibility_clear = R.string.edes_accessibility_clear;
        public static final int edes_accessibility_icon_contact_us = R.string.edes_accessibility_icon_contact_us;
        public static final int edes_accessibility_icon_hamburger = R.string.edes_accessibility_icon_hamburger;
        public static final int edes_accessibility_icon_hide_password = R.string.edes_accessibility_icon_hide_password;
        public static final int edes_accessibility_icon_remember_my_card_info_tool_tip = R.string.edes_accessibility_icon_remember_my_card_info_tool_tip;
        public static final int edes_accessibility_icon_show_password = R.string.edes_accessibility_icon_show_password;
        public static final int edes_accessibility_learn_more = R.string.edes_accessibility_learn_more;
        public static final int edes_accessibility_switch_card = R.string.edes_accessibility_switch_card;
        public static final int edes_accessibility_text_back = R.string.edes_accessibility_text_back;
        public static final int edes_accessibility_text_off = R.string.edes_accessibility_text_off;
        public static final int edes_accessibility_text_on = R.string.edes_accessibility_text_on;
        /**
         * Button, popup and confirmation strings follow, each named after where it appears.
         */
        public static final int edes_btn_text_sign_on_with_biometrics = R.string.edes_btn_text_sign_on_with_biometrics;
        public static final int edes_button_cancel = R.string.edes_button_cancel;
        public static final int edes_button_continue = R.string.edes_button_continue;
        public static final int edes_button_ok = R.string.edes_button_ok;
        public static final int edes_cancel_popup_negative_btn_text = R.string.edes_cancel_popup_negative_btn_text;
        public static final int edes_cancel_popup_positive_btn_text = R.string.edes_cancel_popup_positive_btn_text;
        public static final int edes_cancel_popup_title = R.string.edes_cancel_popup_title;
        public static final int edes_confirmation_done = R.string.edes_confirmation_done;
        public static final int edes_confirmation_header_body = R.string.edes_confirmation_header_body;
        public static final int edes_confirmation_header_body_bullet_points = R.string.edes_confirmation_header_body_bullet_points;
        public static final int edes_delete_popup_negative_btn_text = R.string.edes_delete_popup_negative_btn_text;
        public static final int edes_delete_popup_positive_btn_text = R.string.edes_delete_popup_positive_btn_text;
        /**
         * Each numbered error header that has buttons gets its own positive and negative button
         * strings. edes_error_5841_header has no button strings here.
         */
        public static final int edes_error_0013_header = R.string.edes_error_0013_header;
        public static final int edes_error_0013_negative_button = R.string.edes_error_0013_negative_button;
        public static final int edes_error_0013_positive_button = R.string.edes_error_0013_positive_button;
        public static final int edes_error_5841_header = R.string.edes_error_5841_header;
        public static final int edes_error_9000_header = R.string.edes_error_9000_header;
        public static final int edes_error_9000_negative_button = R.string.edes_error_9000_negative_button;
        public static final int edes_error_9000_positive_button = R.string.edes_error_9000_positive_button;
        /**
         * edes_error_code_text, edes_error_header and edes_error_popup_btn_label_ok are general
         * error strings that are not tied to any numbered error.
         */
        public static final int edes_error_code_text = R.string.edes_error_code_text;
        public static final int edes_error_header = R.string.edes_error_header;
        public static final int edes_error_max_cards_reached = R.string.edes_error_max_cards_reached;
        public static final int edes_error_otvc_header = R.string.edes_error_otvc_header;
        public static final int edes_error_popup_btn_label_ok = R.string.edes_error_popup_btn_label_ok;
        public static final int edes_info_tool_tip_pop_up_btn_label = R.string.edes_info_tool_tip_pop_up_btn_label;
        public static final int edes_info_tool_tip_pop_up_title = R.string.edes_info_tool_tip_pop_up_title;
        public static final int edes_info_tool_tip_popup_message = R.string.edes_info_tool_tip_popup_message;
        /**
         * The edes_otvc_ strings all belong to the same verification screens and popups.
         */
        public static final int edes_otvc_btn_send_code = R.string.edes_otvc_btn_send_code;
        public static final int edes_otvc_cancel_popup_message = R.string.edes_otvc_cancel_popup_message;
        public static final int edes_otvc_contact_method_title = R.string.edes_otvc_contact_method_title;
        public static final int edes_otvc_learn_more = R.string.edes_otvc_learn_more;
        public static final int edes_otvc_send_learn_more_message = R.string.edes_otvc_send_learn_more_message;
        public static final int edes_otvc_send_learn_more_title = R.string.edes_otvc_send_learn_more_title;
        public static final int edes_otvc_verify_your_identity = R.string.edes_otvc_verify_your_identity;
        public static final int edes_otvc_warning = R.string.edes_otvc_warning;
        public static final int edes_registered_confirmation_header = R.string.edes_registered_confirmation_header;
        public static final int edes_resend_code_pop_up_message_push = R.string.edes_resend_code_pop_up_message_push;
        public static final int edes_resend_code_pop_up_title = R.string.edes_resend_code_pop_up_title;
        public static final int edes_reset_password_confirmation_header = R.string.edes_reset_password_confirmation_header;
        public static final int edes_screen_title_registration = R.string.edes_screen_title_registration;
        public static final int edes_screen_title_reset_password = R.string.edes_screen_title_reset_password;
        public static final int edes_text_card_number = R.string.edes_text_card_number;
        public static final int edes_text_good_morning = R.string.edes_text_good_morning;
        public static final int edes_text_not_registered_yet = R.string.edes_text_not_registered_yet;
        public static final int edes_text_password = R.string.edes_text_password;
        public static final int edes_text_remember_my_card = R.string.edes_text_remember_my_card;
        public static final int edes_text_reset_password = R.string.edes_text_reset_password;
        public static final int edes_text_sign_on = R.string.edes_text_sign_on;
        public static final int edes_text_use_password_instead = R.string.edes_text_use_password_instead;
        /**
         * These quick-link labels match the quick-link drawables in the drawable class.
         */
        public static final int label_quick_link_more = R.string.label_quick_link_more;
        public static final int label_quick_link_move_money = R.string.label_quick_link_move_money;
        public static final int label_quick_links_my_plan_and_insights = R.string.label_quick_links_my_plan_and_insights;
        /**
         * placeholder_ and preview_ strings are separate resources from the edes_ strings above,
         * and each one has its own id.
         */
        public static final int placeholder_content_short = R.string.placeholder_content_short;
        public static final int placeholder_negative_button_label = R.string.placeholder_negative_button_label;
        public static final int placeholder_positive_button_label = R.string.placeholder_positive_button_label;
        public static final int preview_button_text = R.string.preview_button_text;
        public static final int preview_button_text_long = R.string.preview_button_text_long;
        public static final int preview_label_title = R.string.preview_label_title;
    }
}
