package com.norledex.android.mobi.banking;

/**
 * Ids of the banking module's shared resources named from other modules' screens (the welcome
 * screen's express account opening alert). The values are the merged app resources' ids.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class id {
        private id() {
        }

        public static final int negative = R.id.negative;
    }

    public static final class string {
        private string() {
        }

        public static final int ok = R.string.ok;
        public static final int systemaccess_signon_login_carousel_express_account_open_alert_message = R.string.systemaccess_signon_login_carousel_express_account_open_alert_message;
    }
}
