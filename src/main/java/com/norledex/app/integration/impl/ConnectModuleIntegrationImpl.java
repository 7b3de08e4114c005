/*
 * Decides which Connect module entries appear. Contact Us and Find Us follow the feature checks in
 * BANKING rules. LinkedIn and YouTube follow the build_variant_cibc resource flag. Booking and
 * review also require a profile that is not small business.
 */
package com.norledex.app.integration.impl;

import android.content.Context;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.R;
import com.norledex.connect.integration.interfaces.ModuleIntegration;
import com.norledex.ebanking.integration.SessionInfo;

import java.lang.ref.WeakReference;

public class ConnectModuleIntegrationImpl extends ModuleIntegration {

    /**
     * Held weakly so this object does not keep the context alive; once the context is collected,
     * get() returns null and the resource lookup below throws NullPointerException.
     */
    public final WeakReference<Context> contextRef;

    public ConnectModuleIntegrationImpl(final Context context, final SessionInfo sessionInfo) {
        super(sessionInfo);
        contextRef = new WeakReference<>(context);
    }

    public final boolean isResourceFlagEnabled() {
        return contextRef.get().getResources().getBoolean(R.bool.build_variant_cibc);
    }

    @Override
    public boolean hasContactUs() {
        return BANKING.getRules().hasFeature("ContactUs");
    }

    @Override
    public boolean hasFindUs() {
        return BANKING.getRules().hasFeature("FindUs");
    }

    @Override
    public boolean hasLinkedIn() {
        return isResourceFlagEnabled();
    }

    @Override
    public boolean hasOSABBooking() {
        // The small-business check runs first, and && skips the resource lookup when it already
        // fails.
        return !BANKING.getRules().getCustomerRules().isMyProfileSmallBusiness() && isResourceFlagEnabled();
    }

    @Override
    public boolean hasOSABReview() {
        return !BANKING.getRules().getCustomerRules().isMyProfileSmallBusiness() && isResourceFlagEnabled();
    }

    @Override
    public boolean hasYouTube() {
        return isResourceFlagEnabled();
    }
}
