/*
 * Mirrors selected ids, layouts, strings and a raw resource of the connect module's R class in
 * nested classes named like R's own. Callers can write ConnectResources.id.container where they
 * would write R.id.container. Every field holds the same int as the R field of the same name.
 */
package com.norledex.connect;

/**
 * The contact-us and find-us resources, under the names the connect screens use them by. Each value
 * is the resource id of the merged R class.
 */
public final class ConnectResources {

    /**
     * The private constructor means the class only groups the nested holders and cannot be
     * instantiated from outside.
     */
    private ConnectResources() {
    }

    /**
     * View ids and one navigation action id; R.id holds both kinds.
     */
    public static final class id {
        /**
         * Each holder also has a private constructor, so only its static fields are used.
         */
        private id() {
        }

        public static final int action_contact_us_details_to_find_us = R.id.action_contact_us_details_to_find_us;
        public static final int actionbar_description = R.id.actionbar_description;
        public static final int appBarLayout = R.id.appBarLayout;
        public static final int bottom_sheet_drag_bar = R.id.bottom_sheet_drag_bar;
        public static final int branch_locator_search = R.id.branch_locator_search;
        public static final int contact_us_branch_streetview_image = R.id.contact_us_branch_streetview_image;
        public static final int contact_us_category_bottom_sheet_header = R.id.contact_us_category_bottom_sheet_header;
        public static final int contact_us_category_bottom_sheet_recycler_view = R.id.contact_us_category_bottom_sheet_recycler_view;
        public static final int contact_us_display = R.id.contact_us_display;
        public static final int contact_us_find_us = R.id.contact_us_find_us;
        public static final int contact_us_long_distance = R.id.contact_us_long_distance;
        public static final int contact_us_phone_toll_free = R.id.contact_us_phone_toll_free;
        public static final int contact_us_tty_service = R.id.contact_us_tty_service;
        public static final int container = R.id.container;
        public static final int divider = R.id.divider;
        public static final int list_category_contact_us = R.id.list_category_contact_us;
        public static final int nav_host_fragment = R.id.nav_host_fragment;
        public static final int page_container = R.id.page_container;
        public static final int panel_bar = R.id.panel_bar;
        public static final int scrollview = R.id.scrollview;
        public static final int search_candidates_background = R.id.search_candidates_background;
        public static final int search_candidates_list = R.id.search_candidates_list;
        public static final int tab_filter = R.id.tab_filter;
    }

    /**
     * Layouts for the contact us and find us activities and for the contact us fragments.
     */
    public static final class layout {
        private layout() {
        }

        /**
         * The layout that ContactUsActivity sets as its content view.
         */
        public static final int activity_contact_us = R.layout.activity_contact_us;
        public static final int activity_findus = R.layout.activity_findus;
        public static final int fragment_contact_us_categories_bottom_sheet = R.layout.fragment_contact_us_categories_bottom_sheet;
        public static final int fragment_contact_us_category_list = R.layout.fragment_contact_us_category_list;
        public static final int fragment_contact_us_details = R.layout.fragment_contact_us_details;
    }

    /**
     * String ids only; each value is resolved to text through a Context or Resources.
     */
    public static final class string {
        private string() {
        }

        public static final int contactus_advisor_extension_prefix = R.string.contactus_advisor_extension_prefix;
        public static final int contactus_advisor_header = R.string.contactus_advisor_header;
        public static final int contactus_call_accessibility = R.string.contactus_call_accessibility;
        public static final int contactus_osab_header = R.string.contactus_osab_header;
        public static final int contactus_url_facebook_like = R.string.contactus_url_facebook_like;
        public static final int contactus_url_twitter_follow = R.string.contactus_url_twitter_follow;
    }

    /**
     * A raw resource id, whose contents are read as a stream through Resources.openRawResource.
     */
    public static final class raw {
        private raw() {
        }

        public static final int contact_us_categories = R.raw.contact_us_categories;
    }
}
