/*
 * Maps each contact and branch-booking case to a fixed code and builds a language-prefixed form of
 * it on demand; it also exposes a placeholder token string.
 */
package com.norledex.android.mobi.banking.modules.contact;

import com.norledex.tools.basic.Utils;

public enum ItrcType {
    CONTACT_US_BOOK_PRE_SIGNON("22"),
    CONTACT_US_BOOK_POST_SIGNON("24"),
    CONTACT_US_REVIEW_PRE_SIGNON("29"),
    CONTACT_US_REVIEW_POST_SIGNON("30"),
    BRANCH_DETAILS_BOOK_PRE_SIGNON("23"),
    BRANCH_DETAILS_BOOK_POST_SIGNON("25");

    public static final String ITRC_PLACEHOLDER = "${itrc}";
    private static final String LANGUAGE_CODE_EN = "U1";
    private static final String LANGUAGE_CODE_FR = "U2";
    private String itrcCode;

    ItrcType(String code) {
        itrcCode = code;
    }

    public String getItrcCode() {
        // The locale check runs on every call rather than at construction, so
        // BRANCH_DETAILS_BOOK_PRE_SIGNON gives "U2:23" under a French locale and "U1:23" under any
        // other.
        String langCode = Utils.isFrenchLocale() ? LANGUAGE_CODE_FR : LANGUAGE_CODE_EN;
        return langCode + ":" + itrcCode;
    }
}
