package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.CostcoGiftCertificateAnalyticsTracking;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateBarcodeDisplayViewModel;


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

    // Mode 1 (a consent list item click) is an internal of the OneTrust-style consent SDK (com.lansano), held by that SDK.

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
            case 0:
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
