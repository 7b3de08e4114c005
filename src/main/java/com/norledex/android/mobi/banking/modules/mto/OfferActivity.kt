/*
 * Opens one targeted offer's page in the eBanking web view. The companion's start method chooses
 * the address, builds the web view arguments with an action bar back button and a side panel
 * selection, and launches OfferActivity with those arguments and the offer itself.
 */
package com.norledex.android.mobi.banking.modules.mto

import android.app.Activity
import android.content.Intent
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.models.Offer
import com.norledex.framework.activities.ArgsBuilder

/**
 * The page of one targeted offer, in the eBanking web view.
 */
class OfferActivity : EmberWebKitActivity() {

    companion object {
        const val EXTRA_OFFER = "EXTRA_OFFER"

        /**
         * Opens the offer's page: its exclusive-offer address, else its content address.
         */
        @JvmStatic
        fun start(activity: Activity, offer: Offer) {
            // The exclusive-offer address wins over the content address; with neither set, nothing
            // is started.
            val url = offer.exclusiveOfferUrl ?: offer.contentUrl ?: return
            val args = ArgsBuilder()
                .addUrl(url)
                .useActionbarBackButton()
                .setDrawerSelection(SidePanelDrawerType.BRAND_COM.id)
                .args
            val intent = Intent(activity, OfferActivity::class.java)
            intent.putExtras(args)
            // The offer goes in under EXTRA_OFFER, beside the web view arguments.
            intent.putExtra(EXTRA_OFFER, offer)
            activity.startActivity(intent)
        }
    }
}
