/*
 * Gathers the app module's resource ids that the push provisioning screens refer to in code. They
 * are grouped like an R class into string, dimen, drawable and id holders, so callers can write,
 * for example, GooglePushPayResources.string.ok. Each constant copies the value of the app R class
 * entry with the same name, so every id here is exactly the value that class holds.
 */
package com.norledex.googlepushpay;

import com.norledex.app.R;

/**
 * The app resources the Google Pay push provisioning screens use outside their layouts, by the
 * names they use them under.
 */
public final class GooglePushPayResources {

    /**
     * Private so the holder is never instantiated; it only exists to group the nested constant
     * classes.
     */
    private GooglePushPayResources() {
    }

    /**
     * String ids; turn one into text with getString or getText on a Context or Resources before
     * showing it.
     */
    public static final class string {
        public static final int ok = R.string.ok;
        public static final int google_pay_both_cards_added = R.string.google_pay_both_cards_added;
        public static final int google_pay_both_cards_added_button = R.string.google_pay_both_cards_added_button;
        public static final int google_pay_both_cards_added_title = R.string.google_pay_both_cards_added_title;
        public static final int google_pay_confirm_card_set_default_message = R.string.google_pay_confirm_card_set_default_message;
        public static final int google_pay_unable_to_make_default_error = R.string.google_pay_unable_to_make_default_error;
        public static final int accessibility_star = R.string.accessibility_star;
        public static final int google_pay_card_image_path = R.string.google_pay_card_image_path;
        public static final int google_push_pay_card_available_status_indicator = R.string.google_push_pay_card_available_status_indicator;
        public static final int google_push_pay_card_pending_status_indicator = R.string.google_push_pay_card_pending_status_indicator;
        public static final int google_push_pay_credit_card_mask = R.string.google_push_pay_credit_card_mask;
    }

    /**
     * Dimension ids; read them through Resources, for example with getDimensionPixelSize, to get a
     * size in pixels for the current screen density.
     */
    public static final class dimen {
        public static final int google_push_pay_card_image_corner_radius = R.dimen.google_push_pay_card_image_corner_radius;
        public static final int padding_layout_embedded = R.dimen.padding_layout_embedded;
    }

    /**
     * Drawable ids; load one with getDrawable on a Context, or set it on an image view by id.
     */
    public static final class drawable {
        public static final int ic_blank_card = R.drawable.ic_blank_card;
        public static final int ic_confirmation_circle_green = R.drawable.ic_confirmation_circle_green;
        public static final int ic_pending_circle_blue = R.drawable.ic_pending_circle_blue;
    }

    /**
     * View ids taken from the app's R class, so findViewById with one of these finds the matching
     * view in a layout that uses the same id name.
     */
    public static final class id {
        public static final int positive = R.id.positive;
        public static final int google_pay_add_interac_debit_card = R.id.google_pay_add_interac_debit_card;
        public static final int google_pay_add_multi_flow_debit_card = R.id.google_pay_add_multi_flow_debit_card;
        public static final int google_pay_add_visa_debit_card = R.id.google_pay_add_visa_debit_card;
        public static final int google_pay_debit_card_image = R.id.google_pay_debit_card_image;
        public static final int google_pay_debit_card_name = R.id.google_pay_debit_card_name;
        public static final int google_pay_debit_card_suffix = R.id.google_pay_debit_card_suffix;
        public static final int google_pay_interac_debit_default_card_status = R.id.google_pay_interac_debit_default_card_status;
        public static final int google_pay_interac_debit_status_indicator = R.id.google_pay_interac_debit_status_indicator;
        public static final int google_pay_visa_debit_default_card_status = R.id.google_pay_visa_debit_default_card_status;
        public static final int google_pay_visa_debit_status_indicator = R.id.google_pay_visa_debit_status_indicator;
    }
}
