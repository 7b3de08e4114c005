package com.norledex.forex;

import com.norledex.app.R;

/**
 * The app resources the travel tools (Visa exchange rates) screens use, by the names they use
 * them under.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class raw {
        public static final int traveltools_visafx_country_currency = R.raw.traveltools_visafx_country_currency;
    }

    public static final class drawable {
        public static final int visafx_sign_on_africa = R.drawable.visafx_sign_on_africa;
        public static final int visafx_sign_on_antartica = R.drawable.visafx_sign_on_antartica;
        public static final int visafx_sign_on_asia = R.drawable.visafx_sign_on_asia;
        public static final int visafx_sign_on_australia = R.drawable.visafx_sign_on_australia;
        public static final int visafx_sign_on_europe = R.drawable.visafx_sign_on_europe;
        public static final int visafx_sign_on_generic = R.drawable.visafx_sign_on_generic;
        public static final int visafx_sign_on_north_america = R.drawable.visafx_sign_on_north_america;
        public static final int visafx_sign_on_south_america = R.drawable.visafx_sign_on_south_america;
    }

    public static final class layout {
        public static final int activity_traveltools_visafx = R.layout.activity_traveltools_visafx;
    }

    public static final class menu {
        public static final int menu_masthead_actionbar = R.menu.menu_masthead_actionbar;
    }

    public static final class id {
        public static final int from_currency = R.id.from_currency;
        public static final int from_text = R.id.from_text;
        public static final int help_and_tips = R.id.help_and_tips;
        public static final int last_updated = R.id.last_updated;
        public static final int onboarding_title = R.id.onboarding_title;
        public static final int positive = R.id.positive;
        public static final int result_text = R.id.result_text;
        public static final int update_rates = R.id.update_rates;
        public static final int why_use_visa_abroad = R.id.why_use_visa_abroad;
    }

    public static final class string {
        public static final int visafx_currency_converting_from_accessibility = R.string.visafx_currency_converting_from_accessibility;
        public static final int visafx_fetcherror_body = R.string.visafx_fetcherror_body;
        public static final int visafx_fetcherror_positivebutton = R.string.visafx_fetcherror_positivebutton;
        public static final int visafx_fetcherror_title = R.string.visafx_fetcherror_title;
        public static final int visafx_fromcurrency_defaultamount = R.string.visafx_fromcurrency_defaultamount;
        public static final int visafx_fromcurrency_erroramount = R.string.visafx_fromcurrency_erroramount;
        public static final int visafx_last_updated = R.string.visafx_last_updated;
        public static final int visafx_rate_not_available = R.string.visafx_rate_not_available;
        public static final int visafx_rates_alreadyupdated = R.string.visafx_rates_alreadyupdated;
        public static final int visafx_updateerror_body = R.string.visafx_updateerror_body;
        public static final int visafx_updateerror_positivebutton = R.string.visafx_updateerror_positivebutton;
        public static final int visafx_updateerror_title = R.string.visafx_updateerror_title;
    }
}
