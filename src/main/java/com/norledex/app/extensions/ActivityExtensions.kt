package com.norledex.app.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.norledex.app.R
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetail
import com.norledex.ebanking.models.AccountDetailCredit
import com.norledex.framework.interfaces.WebLinkListener

/**
 * Opens [url] in the browser and keeps this screen open. A screen that handles web links itself
 * (a [WebLinkListener]) opens it; otherwise a view intent does. Nothing happens when no app on the
 * device shows web pages.
 */
fun Activity.launchWebsite(url: String?) {
    if (url.isNullOrEmpty()) return
    if (this is WebLinkListener) {
        launchWebsite(url, false)
        return
    }
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // No browser on this device.
    }
}

/**
 * Opens the Pay with Points page for the credit card [account]. The card's product key goes along
 * as the "product" parameter when the account detail is a credit card's, so the page shows that
 * card's redemption options; without an account nothing is opened.
 */
fun Activity.launchPayWithPointsWebView(account: Account?, accountDetail: AccountDetail?) {
    if (account == null) return
    val builder = Uri.parse(getString(R.string.pay_with_points_url)).buildUpon()
    val productKey = (accountDetail as? AccountDetailCredit)?.productKeyName
    if (!productKey.isNullOrEmpty()) {
        builder.appendQueryParameter("product", productKey)
    }
    launchWebsite(builder.build().toString())
}
