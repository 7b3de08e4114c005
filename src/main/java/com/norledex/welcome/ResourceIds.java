/*
 * Exposes resource ids through nested classes named like R's own, so callers write
 * ResourceIds.string.x where they would write R.string.x. Each field is set from the field of the
 * same name in R's matching nested class. R is used without an import, so it is the R class of the
 * package com.norledex.welcome. Neither the outer class nor any nested one can be created from
 * outside, because every constructor is private and every field is static.
 */
package com.norledex.welcome;

/**
 * Ids of the welcome and sign-on resources, as the welcome screens, their bindings and the
 * dispatchers that act on them name them. The values are the merged app resources' ids.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    /**
     * Animation resource ids. They are passed where an animation id is expected, such as
     * AnimationUtils.loadAnimation, and are not animations themselves.
     */
    public static final class anim {
        private anim() {
        }

        /**
         * If R.anim loses or renames left_slide_in_panel, this line no longer compiles, so a
         * missing resource shows up here rather than at each use.
         */
        public static final int left_slide_in_panel = R.anim.left_slide_in_panel;
        public static final int left_slide_out_panel = R.anim.left_slide_out_panel;
    }

    /**
     * Each int names a boolean resource. The true or false value is read through
     * Resources.getBoolean, so it comes from whichever resource file matches the current
     * configuration.
     */
    public static final class bool {
        private bool() {
        }

        public static final int build_variant_cibc = R.bool.build_variant_cibc;
        public static final int myprofile_should_fetch_user_profile = R.bool.myprofile_should_fetch_user_profile;
        public static final int onboarding_welcome_screen_has_existing_client_page = R.bool.onboarding_welcome_screen_has_existing_client_page;
        public static final int onboarding_welcome_screen_has_non_client_page = R.bool.onboarding_welcome_screen_has_non_client_page;
    }

    /**
     * Color resource ids, not ARGB values. Passed straight to a method that takes a color int, one
     * would be read as a color of its own, so it must first be resolved, for instance with
     * ContextCompat.getColor.
     */
    public static final class color {
        private color() {
        }

        /**
         * All fields here are plain int, so the compiler does not stop a color id from going where
         * a drawable or string id is expected. Only the nested class a field is read from marks
         * its kind.
         */
        public static final int background_color_blue_light = R.color.background_color_blue_light;
        public static final int background_color_red_light = R.color.background_color_red_light;
        public static final int background_color_violet = R.color.background_color_violet;
    }

    /**
     * Drawable resource ids, for calls such as setImageResource or ContextCompat.getDrawable.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int ic_pn_illustration = R.drawable.ic_pn_illustration;
        public static final int onboarding_account = R.drawable.onboarding_account;
        public static final int onboarding_branch = R.drawable.onboarding_branch;
        public static final int onboarding_edeposit = R.drawable.onboarding_edeposit;
        public static final int pn_illustration_simplii = R.drawable.pn_illustration_simplii;
    }

    /**
     * Ids from R.id, the one class that holds view ids and every other id declared in resources.
     * The names starting with action_ sit in it next to view ids such as sign_on_button.
     */
    public static final class id {
        private id() {
        }

        public static final int action_edesFragment_to_edesFragment = R.id.action_edesFragment_to_edesFragment;
        public static final int action_edesFragment_to_notificationPermissionsFragment = R.id.action_edesFragment_to_notificationPermissionsFragment;
        public static final int action_loading_fragment_to_EdesFragment = R.id.action_loading_fragment_to_EdesFragment;
        public static final int action_loading_fragment_to_onboardingWelcomeFragment = R.id.action_loading_fragment_to_onboardingWelcomeFragment;
        public static final int action_loading_fragment_to_signOnScreenFragment = R.id.action_loading_fragment_to_signOnScreenFragment;
        public static final int action_onboardingExistingClientFragment_to_edesFragment = R.id.action_onboardingExistingClientFragment_to_edesFragment;
        public static final int action_onboardingExistingClientFragment_to_signOnScreenFragment = R.id.action_onboardingExistingClientFragment_to_signOnScreenFragment;
        public static final int action_onboardingWelcomeFragment_to_onboardingEdesFragment = R.id.action_onboardingWelcomeFragment_to_onboardingEdesFragment;
        public static final int action_onboardingWelcomeFragment_to_onboardingExistingClientFragment = R.id.action_onboardingWelcomeFragment_to_onboardingExistingClientFragment;
        public static final int action_onboardingWelcomeFragment_to_onboardingNonClientFragment = R.id.action_onboardingWelcomeFragment_to_onboardingNonClientFragment;
        public static final int action_onboardingWelcomeFragment_to_onboardingSignOnScreenFragment = R.id.action_onboardingWelcomeFragment_to_onboardingSignOnScreenFragment;
        public static final int action_signOnScreenFragment_to_notificationPermissionsFragment = R.id.action_signOnScreenFragment_to_notificationPermissionsFragment;
        /**
         * findViewById with one of these ids returns null when the searched view tree has no view
         * with that id, so the id alone does not prove the view exists on the current screen.
         */
        public static final int already_client_button = R.id.already_client_button;
        public static final int background_image_view = R.id.background_image_view;
        public static final int card_number_container = R.id.card_number_container;
        public static final int card_number_text = R.id.card_number_text;
        public static final int card_number_text_field = R.id.card_number_text_field;
        public static final int carousel_component_middle = R.id.carousel_component_middle;
        public static final int close_button = R.id.close_button;
        public static final int container = R.id.container;
        public static final int discovery_action_button = R.id.discovery_action_button;
        public static final int discovery_pager = R.id.discovery_pager;
        public static final int discovery_pager_indicator = R.id.discovery_pager_indicator;
        public static final int discovery_skip_button = R.id.discovery_skip_button;
        public static final int discovery_title_image = R.id.discovery_title_image;
        public static final int edesFragment = R.id.edesFragment;
        public static final int edit_saved_card = R.id.edit_saved_card;
        public static final int explore_products_button = R.id.explore_products_button;
        public static final int forgot_password = R.id.forgot_password;
        public static final int get_started_textview = R.id.get_started_textview;
        public static final int help_icon = R.id.help_icon;
        public static final int ic_adchoices = R.id.ic_adchoices;
        public static final int ic_privacy_and_legal = R.id.ic_privacy_and_legal;
        public static final int info = R.id.info;
        public static final int nav_host_fragment = R.id.nav_host_fragment;
        public static final int new_card_button = R.id.new_card_button;
        public static final int nickname_text = R.id.nickname_text;
        public static final int not_registered_textview = R.id.not_registered_textview;
        public static final int onboarding_welcome_screen_footer = R.id.onboarding_welcome_screen_footer;
        public static final int onboarding_welcome_screen_header = R.id.onboarding_welcome_screen_header;
        public static final int open_account_button = R.id.open_account_button;
        public static final int open_an_account_button = R.id.open_an_account_button;
        public static final int open_shadow_img = R.id.open_shadow_img;
        public static final int password_text_field = R.id.password_text_field;
        public static final int positive = R.id.positive;
        public static final int register_button = R.id.register_button;
        public static final int remember_card = R.id.remember_card;
        public static final int remove_card_indicator = R.id.remove_card_indicator;
        public static final int saved_card_nickname = R.id.saved_card_nickname;
        /**
         * switch_card_button sits out of name order between two saved_ entries. Field order has no
         * effect here, since each field is read by its name.
         */
        public static final int switch_card_button = R.id.switch_card_button;
        public static final int saved_cards_list_view = R.id.saved_cards_list_view;
        public static final int scrollview = R.id.scrollview;
        public static final int sign_on_button = R.id.sign_on_button;
        public static final int sign_on_heading = R.id.sign_on_heading;
        public static final int sign_on_info_button = R.id.sign_on_info_button;
        public static final int sign_on_with_biometrics_button = R.id.sign_on_with_biometrics_button;
        public static final int switch_signon_biometrics_button = R.id.switch_signon_biometrics_button;
        public static final int use_password_instead = R.id.use_password_instead;
        public static final int verify_me_sign_on_cancel = R.id.verify_me_sign_on_cancel;
        public static final int welcome_masthead = R.id.welcome_masthead;
    }

    /**
     * Layout resource ids, for calls such as setContentView or LayoutInflater.inflate; the int
     * alone does not hold the view tree.
     */
    public static final class layout {
        private layout() {
        }

        public static final int activity_discovery = R.layout.activity_discovery;
        public static final int activity_welcome_screen = R.layout.activity_welcome_screen;
        public static final int carousel_component = R.layout.carousel_component;
        public static final int fragment_first_time_sign_on = R.layout.fragment_first_time_sign_on;
        public static final int fragment_forex_rates = R.layout.fragment_forex_rates;
        public static final int fragment_nearest_branch = R.layout.fragment_nearest_branch;
        public static final int fragment_onboarding_existing_client_screen = R.layout.fragment_onboarding_existing_client_screen;
        public static final int fragment_onboarding_non_client = R.layout.fragment_onboarding_non_client;
        public static final int fragment_onboarding_welcome_screen = R.layout.fragment_onboarding_welcome_screen;
        public static final int fragment_sign_on_frame = R.layout.fragment_sign_on_frame;
        public static final int layout_sign_on_content_base = R.layout.layout_sign_on_content_base;
        public static final int layout_sign_on_switch_card = R.layout.layout_sign_on_switch_card;
        public static final int row_saved_card = R.layout.row_saved_card;
    }

    /**
     * String resource ids. The text, including that of entries named like URLs or ids, is read
     * with getString or Resources.getString and may differ by locale or configuration.
     */
    public static final class string {
        private string() {
        }

        public static final int biometric_authentication_changed_password_setup_text = R.string.biometric_authentication_changed_password_setup_text;
        public static final int biometric_authentication_changed_password_setup_title = R.string.biometric_authentication_changed_password_setup_title;
        public static final int biometric_authentication_signon_cancel_button = R.string.biometric_authentication_signon_cancel_button;
        public static final int biometric_authentication_signon_confirm_text = R.string.biometric_authentication_signon_confirm_text;
        public static final int biometric_authentication_signon_title = R.string.biometric_authentication_signon_title;
        public static final int cdcc_onboarding_masthead = R.string.cdcc_onboarding_masthead;
        public static final int dicovery_open_an_account_message = R.string.dicovery_open_an_account_message;
        public static final int dicovery_rdc_message = R.string.dicovery_rdc_message;
        public static final int digital_client_onboarding_url = R.string.digital_client_onboarding_url;
        /**
         * The default set keeps its message under discovery_default_message, while the rdc and
         * open_an_account messages are the two dicovery_ fields above. A set's entries are
         * therefore matched by the middle of their names, not by one shared prefix.
         */
        public static final int discovery_default_button = R.string.discovery_default_button;
        public static final int discovery_default_button_uri = R.string.discovery_default_button_uri;
        public static final int discovery_default_image_name = R.string.discovery_default_image_name;
        public static final int discovery_default_message = R.string.discovery_default_message;
        public static final int discovery_default_title = R.string.discovery_default_title;
        public static final int discovery_deposit_cheques_analytics_tag = R.string.discovery_deposit_cheques_analytics_tag;
        public static final int discovery_find_us_analytics_tag = R.string.discovery_find_us_analytics_tag;
        public static final int discovery_open_account_analytics_tag = R.string.discovery_open_account_analytics_tag;
        public static final int discovery_open_an_account_button = R.string.discovery_open_an_account_button;
        public static final int discovery_open_an_account_button_uri = R.string.discovery_open_an_account_button_uri;
        public static final int discovery_open_an_account_image_name = R.string.discovery_open_an_account_image_name;
        public static final int discovery_open_an_account_title = R.string.discovery_open_an_account_title;
        public static final int discovery_rdc_button = R.string.discovery_rdc_button;
        public static final int discovery_rdc_button_uri = R.string.discovery_rdc_button_uri;
        public static final int discovery_rdc_image_name = R.string.discovery_rdc_image_name;
        public static final int discovery_rdc_title = R.string.discovery_rdc_title;
        public static final int explore_products_url = R.string.explore_products_url;
        public static final int frm_masthead = R.string.frm_masthead;
        public static final int open_an_account_url = R.string.open_an_account_url;
        public static final int pushnotification_user_braze_id = R.string.pushnotification_user_braze_id;
        public static final int signon_carousel_slide_progress_content_description = R.string.signon_carousel_slide_progress_content_description;
        public static final int signon_first_time_greeting_afternoon = R.string.signon_first_time_greeting_afternoon;
        public static final int signon_first_time_greeting_evening = R.string.signon_first_time_greeting_evening;
        public static final int signon_first_time_greeting_morning = R.string.signon_first_time_greeting_morning;
        public static final int signon_first_time_label_welcome = R.string.signon_first_time_label_welcome;
        public static final int signon_uci_id = R.string.signon_uci_id;
        public static final int welcome_adchoices = R.string.welcome_adchoices;
    }

    /**
     * Style resource ids, to be passed where a theme or style id is expected, such as setTheme.
     */
    public static final class style {
        private style() {
        }

        public static final int AppTheme_Biometric = R.style.AppTheme_Biometric;
    }
}
