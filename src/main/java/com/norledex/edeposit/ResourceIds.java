package com.norledex.edeposit;

/**
 * The cheque-deposit resources, under the names the deposit screens use them by. Each value is the
 * resource id of the merged R class.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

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
    }

    public static final class layout {
        private layout() {
        }

        public static final int fragment_edeposit_review = R.layout.fragment_edeposit_review;
        public static final int layout_edeposit_buttonbar = R.layout.layout_edeposit_buttonbar;
        public static final int layout_edeposit_cheque_preview = R.layout.layout_edeposit_cheque_preview;
    }
}
