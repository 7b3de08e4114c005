package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CostcoGiftCertificateAnalyticsTracking;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateBarcodeDisplayViewModel;

import kotlin.reflect.KProperty;

/**
 * Click listener shared by the gift certificate print action (mode 0)
 * and a OneTrust adapter item (any other mode).
 */
public final class MultiTargetClickListener implements View.OnClickListener
{
    public final int mode;
    public final String certificateId,
                        pdfLocale,
                        analyticsLabel;
    public final Object holder,
                        target;

    /**
     * Mode 0 holds the fragment in holder and a tracking label string in target.
     */
    public MultiTargetClickListener( String certificateId, GiftCertificateBarcodeDisplayFragment holder, String pdfLocale, String analyticsLabel, String target )
    {
        mode = 0;
        this.certificateId = certificateId;
        this.holder = holder;
        this.pdfLocale = pdfLocale;
        this.analyticsLabel = analyticsLabel;
        this.target = target;
    }

    /**
     * Mode 1 holds an i_2 in target and its b_2 in holder.
     */
    public MultiTargetClickListener( com.lansano.otpublishers.headless.UI.adapter.i_2 target, com.lansano.otpublishers.headless.UI.adapter.i_2.b_2 holder, String certificateId, String pdfLocale, String analyticsLabel )
    {
        mode = 1;
        this.target = target;
        this.holder = holder;
        this.certificateId = certificateId;
        this.pdfLocale = pdfLocale;
        this.analyticsLabel = analyticsLabel;
    }

    @Override
    public final void onClick( View view )
    {
        String certId = certificateId,
               pdfLoc = pdfLocale,
               analLabel = analyticsLabel;
        Object holde = holder,
               targ = target;

        // Both fields are typed Object. Each branch casts them to the types its constructor
        // stored, so mode must match the constructor used, or a ClassCastException follows.
        switch ( mode )
        {
            // Forwards all three strings and the clicked view to i_2.a.
            default:
                ( (com.lansano.otpublishers.headless.UI.adapter.i_2) targ ).a( (com.lansano.otpublishers.headless.UI.adapter.i_2.b_2) holde, certId, pdfLoc, analLabel, view );
                break;
            case 0:
                KProperty[] properties = GiftCertificateBarcodeDisplayFragment.delegateProperties;
                // With a null certificate id there is no PDF fetch and no print tracking.
                if ( certId != null )
                {
                   GiftCertificateBarcodeDisplayFragment frag = (GiftCertificateBarcodeDisplayFragment) holde;
                   ( (GiftCertificateBarcodeDisplayViewModel) frag.viewModelLazy.getValue() ).fetchGiftCertificatePdf( certId, pdfLoc );
                   ( (CostcoGiftCertificateAnalyticsTracking) frag.analyticsTrackingLazy.getValue() ).trackGiftCertificatePrintAction( analLabel, (String) targ );
                }
                break;
        }
    }
}
