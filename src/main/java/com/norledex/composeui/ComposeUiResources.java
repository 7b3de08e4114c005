/*
 * Re-exports a fixed set of the module's resource ids as public static final ints, grouped into
 * nested classes named after the resource kinds bool, drawable and string. Each field is
 * initialised from the same-named R field, so a caller writes
 * ComposeUiResources.drawable.ic_shield where it would write R.drawable.ic_shield. A resource not
 * listed here is not reachable through this class.
 */
package com.norledex.composeui;

/**
 * The compose UI module's resources by kind, for code outside the module: each field is the
 * resource's id in the app's merged R.
 */
public final class ComposeUiResources {
    /**
     * Private constructors on the outer and nested classes keep these holders from being
     * instantiated; they carry only static fields.
     */
    private ComposeUiResources() {
    }

    public static final class bool {
        /**
         * Field names match the R names exactly, so adding a resource means adding one line with
         * the same name on both sides.
         */
        public static final int build_variant_cibc = R.bool.build_variant_cibc;

        private bool() {
        }
    }

    /**
     * Lowercase class names mirror R's nested classes, so references read the same apart from the
     * outer class.
     */
    public static final class drawable {
        public static final int default_logo = R.drawable.default_logo;
        public static final int ic_ghost_account = R.drawable.ic_ghost_account;
        public static final int ic_ghost_account_add = R.drawable.ic_ghost_account_add;
        public static final int ic_ghost_account_large = R.drawable.ic_ghost_account_large;
        public static final int ic_info_small = R.drawable.ic_info_small;
        public static final int ic_maturity_time = R.drawable.ic_maturity_time;
        public static final int ic_quick_link_move_money = R.drawable.ic_quick_link_move_money;
        public static final int ic_quick_links_my_plans_insights = R.drawable.ic_quick_links_my_plans_insights;
        public static final int ic_shield = R.drawable.ic_shield;
        public static final int ic_tile_chevron = R.drawable.ic_tile_chevron;
        public static final int ic_tile_chevron_large = R.drawable.ic_tile_chevron_large;
        public static final int imperial_service_logo = R.drawable.imperial_service_logo;
        public static final int private_wealth_logo = R.drawable.private_wealth_logo;

        private drawable() {
        }
    }

    /**
     * Only the string ids listed here are exported; each keeps the resource's name as it stands in
     * R.
     */
    public static final class string {
        public static final int account_card_notification_banner_lost_stolen_card_message = R.string.account_card_notification_banner_lost_stolen_card_message;
        public static final int account_details_dialog_accessiblity = R.string.account_details_dialog_accessiblity;
        public static final int account_details_gic_renewal_offer = R.string.account_details_gic_renewal_offer;
        public static final int account_details_gic_renewal_offer_maturiting = R.string.account_details_gic_renewal_offer_maturiting;
        public static final int account_details_more_info = R.string.account_details_more_info;
        public static final int label_quick_link_more = R.string.label_quick_link_more;
        public static final int label_quick_link_move_money = R.string.label_quick_link_move_money;
        public static final int label_quick_links_my_plan_and_insights = R.string.label_quick_links_my_plan_and_insights;
        public static final int placeholder_content_short = R.string.placeholder_content_short;
        public static final int placeholder_negative_button_label = R.string.placeholder_negative_button_label;
        public static final int placeholder_positive_button_label = R.string.placeholder_positive_button_label;

        private string() {
        }
    }
}
