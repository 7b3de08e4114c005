package com.norledex.android.mobi.banking.deprecated;

import com.norledex.android.mobi.banking.AppResources;
import com.norledex.android.mobi.banking.integration.BANKING;

/**
 * Brand checks read from the build variant resource. The app is built for one of two brands: CIBC
 * or PC Financial (Simplii); new code reads the variant resource itself.
 */
@Deprecated
public final class BadStuff {

    private BadStuff() {
    }

    /** Whether this build is the CIBC brand. */
    public static boolean isCIBC() {
        return BANKING.getApplicationContext().getResources().getBoolean(AppResources.bool.build_variant_cibc);
    }

    /** Whether this build is the PC Financial (Simplii) brand. */
    public static boolean isPCF() {
        return !isCIBC();
    }
}
