/*
 * Re-exports resource ids of the merged R class in a holder whose nested classes copy R's own
 * grouping, so a reference such as AppResources.id.password reads like R.id.password. Every field
 * is an int id, not the resource's value. The value is looked up at run time through Resources or
 * a theme, so a qualifier or build variant can supply different content under the same id.
 */
package com.norledex.android.mobi.banking;

/**
 * The app resources the banking screens use, under the names they use them by. Each value is the
 * resource id of the merged R class.
 */
public final class AppResources {

    /**
     * The private constructor leaves only the static fields usable, and no instance is ever built.
     * Each nested class does the same.
     */
    private AppResources() {
    }

    /**
     * Animation ids. AnimationUtils.loadAnimation loads one, or it is passed where an anim
     * resource id is expected; the id is never the animation itself.
     */
    public static final class anim {
        private anim() {
        }

        public static final int slide_down = R.anim.slide_down;
        public static final int slide_up = R.anim.slide_up;
    }

    /**
     * An attribute id names a theme slot, not a colour. It must be resolved against a theme, for
     * example with Theme.resolveAttribute, to get the colour the current theme assigns.
     */
    public static final class attr {
        private attr() {
        }

        /** The theme's primary colour (the custom tab toolbar takes it). */
        public static final int colorPrimary = R.attr.colorPrimary;
    }

    /**
     * Boolean resource ids. Resources.getBoolean reads the value, and since resources are chosen
     * per configuration and build, one id can give true in one build and false in another.
     */
    public static final class bool {
        private bool() {
        }

        public static final int medallia_feedback_form_should_set_locale = R.bool.medallia_feedback_form_should_set_locale;
        public static final int build_variant_cibc = R.bool.build_variant_cibc;
    }

    /**
     * Drawable ids. Loading goes through a context, so the current theme and screen density choose
     * the variant.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int ic_show_password = R.drawable.ic_show_password;
        public static final int ic_hide_password = R.drawable.ic_hide_password;
    }

    /**
     * View and menu item ids. An id only names an element: findViewById or Menu.findItem returns
     * null when the current layout or menu has no element with that id.
     */
    public static final class id {
        private id() {
        }
        public static final int card_number = R.id.card_number;
        public static final int password = R.id.password;
        public static final int saved_cards = R.id.saved_cards;
        public static final int profile = R.id.profile;
        public static final int nickname = R.id.nickname;
        public static final int remove = R.id.remove;
        public static final int sign_in = R.id.sign_in;
        public static final int fragment_container = R.id.fragment_container;

        /**
         * The menu_item_* entries are ids of items inside a menu. They are separate from the menu
         * resources in the menu class, which are inflated as whole menus.
         */
        public static final int positive = R.id.positive;
        public static final int negative = R.id.negative;
        public static final int menu_item_chat = R.id.menu_item_chat;
        public static final int menu_item_global_search = R.id.menu_item_global_search;
        public static final int menu_item_message_centre = R.id.menu_item_message_centre;
        public static final int menu_item_smart_search = R.id.menu_item_smart_search;
        public static final int toolbarLayout = R.id.toolbarLayout;
        public static final int text = R.id.text;
    }

    /**
     * Layout ids are inflated into views. They are a different resource type from view ids, so
     * passing one to findViewById finds no view.
     */
    public static final class layout {
        private layout() {
        }
        public static final int fragment_login = R.layout.fragment_login;
        public static final int fragment_saved_cards = R.layout.fragment_saved_cards;
        public static final int row_systemaccess_login_saved_card = R.layout.row_systemaccess_login_saved_card;

        public static final int nav_drawer = R.layout.nav_drawer;
        public static final int fragment_verification = R.layout.fragment_verification;
        public static final int activity_web = R.layout.activity_web;
    }

    /**
     * Menu resource ids, inflated with MenuInflater to create a menu's items.
     */
    public static final class menu {
        private menu() {
        }

        public static final int menu_masthead_actionbar = R.menu.menu_masthead_actionbar;
        public static final int targeted_offers_menu = R.menu.targeted_offers_menu;
    }

    /**
     * String ids, read with getString. The text follows the device locale, so the url, title and
     * message entries can differ per language without any code change.
     */
    public static final class string {
        public static final int accessibility_systemaccess_signon_savedcards_remove = R.string.accessibility_systemaccess_signon_savedcards_remove;
        public static final int systemaccess_signon_savedcards_delete_confirmation_message = R.string.systemaccess_signon_savedcards_delete_confirmation_message;
        public static final int systemaccess_signon_savedcards_delete_confirmation_message_with_nickname = R.string.systemaccess_signon_savedcards_delete_confirmation_message_with_nickname;
        public static final int systemaccess_signon_savedcards_delete_confirmation_title = R.string.systemaccess_signon_savedcards_delete_confirmation_title;
        public static final int transferfunds_button_no = R.string.transferfunds_button_no;
        public static final int transferfunds_button_yes = R.string.transferfunds_button_yes;
        public static final int signon_show_password = R.string.signon_show_password;
        public static final int signon_hide_password = R.string.signon_hide_password;
        public static final int medallia_feedback_form_id = R.string.medallia_feedback_form_id;
        public static final int feedback_form_showform_error_alert_title = R.string.feedback_form_showform_error_alert_title;
        public static final int feedback_form_showform_error_alert_message = R.string.feedback_form_showform_error_alert_message;
        public static final int rallaren_message_eadvantage_saving_fee = R.string.rallaren_message_eadvantage_saving_fee;
        public static final int feedback_form_showform_error_alert_button = R.string.feedback_form_showform_error_alert_button;
        /**
         * The private constructor's place among the fields changes nothing. Static initializers
         * run in textual order at class load, and no field here reads another.
         */
        private string() {
        }

        public static final int medallia_feedback_survey_type_intercept = R.string.medallia_feedback_survey_type_intercept;
        public static final int medallia_feedback_survey_type_alwayson = R.string.medallia_feedback_survey_type_alwayson;
        public static final int transaction_alert_opt_in_title = R.string.transaction_alert_opt_in_title;
        public static final int transaction_alert_opt_out_title = R.string.transaction_alert_opt_out_title;
        public static final int transaction_alert_opt_in_message_swpa = R.string.transaction_alert_opt_in_message_swpa;
        public static final int transaction_alert_opt_in_message_rtta = R.string.transaction_alert_opt_in_message_rtta;
        public static final int transaction_alert_opt_out_message_swpa = R.string.transaction_alert_opt_out_message_swpa;
        public static final int transaction_alert_description_rtta = R.string.transaction_alert_description_rtta;
        public static final int transaction_alert_pop_up_primary_button = R.string.transaction_alert_pop_up_primary_button;
        public static final int transaction_alert_pop_up_secondary_button = R.string.transaction_alert_pop_up_secondary_button;
        public static final int contact_cibc = R.string.contact_cibc;
        public static final int dh_site = R.string.dh_site;
        public static final int empty_string = R.string.empty_string;
        public static final int error_0011_message = R.string.error_0011_message;
        public static final int error_0011_title = R.string.error_0011_title;
        public static final int explore_products_url = R.string.explore_products_url;
        public static final int intelliresponse = R.string.intelliresponse;
        public static final int intelliresponse_canadian_resident = R.string.intelliresponse_canadian_resident;
        public static final int learn_more_about_cibc_small_business = R.string.learn_more_about_cibc_small_business;
        public static final int learn_more_about_smallbusiness = R.string.learn_more_about_smallbusiness;
        public static final int leaving_app_message_cibc = R.string.leaving_app_message_cibc;
        public static final int legal_trademarks_base_url = R.string.legal_trademarks_base_url;
        public static final int open_an_account_url = R.string.open_an_account_url;
        public static final int otvc_delivery_channel_push_title = R.string.otvc_delivery_channel_push_title;
        public static final int otvc_delivery_channel_sms_title = R.string.otvc_delivery_channel_sms_title;
        public static final int otvc_delivery_channel_voice_title = R.string.otvc_delivery_channel_voice_title;
        public static final int otvc_delivery_channel_email_title = R.string.otvc_delivery_channel_email_title;
        public static final int successful_signoff = R.string.successful_signoff;
        public static final int systemaccess_emberwebview_document_download_message_no_app_found = R.string.systemaccess_emberwebview_document_download_message_no_app_found;
        public static final int systemaccess_emberwebview_pdf_download_message_no_app_found = R.string.systemaccess_emberwebview_pdf_download_message_no_app_found;
        public static final int systemaccess_targeted_offers_url = R.string.systemaccess_targeted_offers_url;
    }

    /**
     * Theme ids for setTheme. It must run before the activity inflates its views, or the theme
     * does not apply to those views.
     */
    public static final class style {
        private style() {
        }

        public static final int AppTheme = R.style.AppTheme;
        public static final int AppTheme_IS = R.style.AppTheme_IS;
        public static final int AppTheme_PW = R.style.AppTheme_PW;
    }

}
