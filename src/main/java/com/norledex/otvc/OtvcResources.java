package com.norledex.otvc;

/**
 * The one-time verification code resources, under the names the verification screens use them by.
 * Each value is the resource id of the merged R class.
 */
public final class OtvcResources {

    private OtvcResources() {
    }

    public static final class style {
        private style() {
        }

        public static final int MaterialText_Body2 = R.style.MaterialText_Body2;
        public static final int MaterialText_Body2_DarkBlue = R.style.MaterialText_Body2_DarkBlue;
    }
}
