/*
 * Copies the cheque-deposit resource ids into nested classes named like Android's R groups, so
 * deposit code can write ResourceIds.id.toolbar or ResourceIds.layout.fragment_edeposit_review.
 * Each constant is assigned straight from R in the same package, so removing or renaming a
 * resource makes this class fail to compile until the matching line is changed here. Nothing is
 * computed; the class only carries values.
 */
package com.norledex.edeposit;

/**
 * The cheque-deposit resources, under the names the deposit screens use them by. Each value is the
 * resource id of the merged R class.
 */
public final class ResourceIds {

    /**
     * The constructor is private and the class holds only static constants, so no instance is ever
     * made.
     */
    private ResourceIds() {
    }

    /**
     * Lowercase nested names mirror R's own groups, so call sites read the same as R references;
     * each nested class has a private constructor for the same reason as the outer one.
     */
    public static final class id {
        private id() {
        }

        public static final int accounts_spinner = R.id.accounts_spinner;
        public static final int actionbar_description = R.id.actionbar_description;
        public static final int appBarLayout = R.id.appBarLayout;
        public static final int back_cheque_view = R.id.back_cheque_view;
        public static final int cheque_button = R.id.cheque_button;
        public static final int cheque_image = R.id.cheque_image;
        public static final int cheque_title = R.id.cheque_title;
        public static final int cheque_title_divider = R.id.cheque_title_divider;
        public static final int container = R.id.container;
        public static final int done = R.id.done;
        public static final int edeposit_image = R.id.edeposit_image;
        public static final int front_cheque_view = R.id.front_cheque_view;
        public static final int image_capture_header = R.id.image_capture_header;
        public static final int info = R.id.info;
        public static final int negativeAction = R.id.negativeAction;
        public static final int positiveAction = R.id.positiveAction;
        public static final int retake = R.id.retake;
        public static final int toolbar = R.id.toolbar;
        /**
         * R puts every kind of id in its id group, so this entry sits beside the view ids.
         */
        public static final int action_eDepositLanding_to_eDepositConfirmation = R.id.action_eDepositLanding_to_eDepositConfirmation;
        public static final int amountView = R.id.amountView;
        public static final int buttons = R.id.buttons;
        public static final int deposit_title = R.id.deposit_title;
        public static final int deposit_title_divider = R.id.deposit_title_divider;
        public static final int hold_policy_textview = R.id.hold_policy_textview;
        public static final int info_msg_img = R.id.info_msg_img;
        public static final int layout_deposit_to_info = R.id.layout_deposit_to_info;
        public static final int leftPane = R.id.leftPane;
        public static final int loadingView = R.id.loadingView;
        public static final int navigation_title = R.id.navigation_title;
        public static final int rightPane = R.id.rightPane;
    }

    /**
     * Layouts of the landing, review, button bar and cheque preview screens.
     */
    public static final class layout {
        private layout() {
        }

        public static final int fragment_edeposit_landing = R.layout.fragment_edeposit_landing;
        public static final int fragment_edeposit_review = R.layout.fragment_edeposit_review;
        public static final int layout_edeposit_buttonbar = R.layout.layout_edeposit_buttonbar;
        public static final int layout_edeposit_cheque_preview = R.layout.layout_edeposit_cheque_preview;
    }

    public static final class drawable {
        private drawable() {
        }

        /**
         * The only drawable re-exported here.
         */
        public static final int blank_cheque = R.drawable.blank_cheque;
    }

    public static final class string {
        private string() {
        }

        /**
         * Front and back each have a "take photo" and a "review photo" label, four strings in all.
         */
        public static final int edeposit_button_review_back_photo = R.string.edeposit_button_review_back_photo;
        public static final int edeposit_button_review_front_photo = R.string.edeposit_button_review_front_photo;
        public static final int edeposit_button_take_back_photo = R.string.edeposit_button_take_back_photo;
        public static final int edeposit_button_take_front_photo = R.string.edeposit_button_take_front_photo;
    }
}
