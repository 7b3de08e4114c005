package com.norledex.android.mobi.banking.modules.web.messageCentre

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp

/**
 * One message of the message centre, shown in the message centre's details panel: the bank's
 * message page for the "message_id" argument, in a web view. The message centre sets the
 * arguments ("message_id", and "is_tablet" when the list stays beside the details). Leaving the
 * page goes back, so the message centre shows its list again.
 */
class MessageCentreDetailsFragment : Fragment(R.layout.fragment_web) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messageId = arguments?.getString(ARG_MESSAGE_ID)
        val webView = view.findViewById<WebView>(R.id.web_view)
        val loader = view.findViewById<ImageView>(R.id.loader)
        if (messageId.isNullOrEmpty() || webView == null) {
            // No message chosen yet: the panel stays empty.
            loader?.visibility = View.GONE
            return
        }

        // A value without an "http" prefix is a path on the online banking site.
        var base = getString(R.string.message_centre_details_url)
        if (!base.startsWith("http")) {
            base = requireBankingActivity().getApiProfile().onlineBankingBaseUrl + base
        }
        val url = Uri.parse(base).buildUpon()
            .appendQueryParameter("messageId", messageId)
            .build()
            .toString()

        val callbacks = WebCallbacksImp(
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            SessionManager(webView), BANKING.getSessionInfo(),
            null, null, requireParityActivity(), false, null
        )
        BaseWebView(
            url, webView, loader, callbacks,
            BANKING.getRules().hasFeature("LowerNavigationBar"), requireParityActivity()
        ).setupWebView()
    }

    companion object {
        const val ARG_MESSAGE_ID = "message_id"
    }
}
