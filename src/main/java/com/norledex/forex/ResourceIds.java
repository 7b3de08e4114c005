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
}
