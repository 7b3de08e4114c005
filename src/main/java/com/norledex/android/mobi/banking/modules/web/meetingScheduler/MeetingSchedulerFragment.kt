/*
 * onViewCreated fills binding, sets the masthead and builds the page address from the fragment
 * arguments. It hands that address, with WebCallbacksImp, to BaseWebView. The callbacks receive
 * signOnLauncher, so a sign-on started from the page reports back to this fragment. Close, Back
 * past the first page, and the callbacks' exit all end in exitScheduler.
 */
package com.norledex.android.mobi.banking.modules.web.meetingScheduler

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.base.SessionManager
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.BaseWebView
import com.norledex.android.mobi.banking.modules.web.MeetingScheduler
import com.norledex.android.mobi.banking.modules.web.WebActivity
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.tools.basic.LocaleUtils

/**
 * The meeting scheduler page of online banking: booking a meeting with an advisor
 * (ARG_BOOK_A_MEETING) or the scheduler of a given request (ARG_ITRC_CODE). When the page asks
 * the client to sign on, sign-on opens for a result; once signed on, accounts opens and the
 * scheduler opens again with the same arguments. Back walks the page's history first.
 */
class MeetingSchedulerFragment : Fragment(R.layout.fragment_web) {

    /** The views of the page. */
    class Binding(val webView: WebView, val loader: ImageView)

    /**
     * Set at the start of onViewCreated. The Back callback and the page setup read it, and reading
     * it before then throws.
     */
    lateinit var binding: Binding

    private val sessionInfo: SessionInfo = BANKING.getSessionInfo()
    /**
     * Read once per fragment instance. Both the masthead and BaseWebView get this same value.
     */
    private val hasLowerNavigationBar = BANKING.getRules().hasFeature("LowerNavigationBar")

    /**
     * These getters read the arguments on every access. With no arguments, isBookAMeeting is false
     * and itrcCode is null.
     */
    val isBookAMeeting: Boolean get() = arguments?.getBoolean(ARG_BOOK_A_MEETING, false) ?: false
    val itrcCode: String? get() = arguments?.getString(ARG_ITRC_CODE)

    /**
     * Registered in a field initializer, which meets the rule that launchers are registered before
     * the fragment is created. A result other than RESULT_OK does nothing.
     */
    private val signOnLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            requireActivity().navigateLauncherAction(
                "com.norledex.mobi.android.MEETING_SCHEDULER",
                Bundle().apply {
                    // Carries the same request into the new scheduler. For example, booking with
                    // no itrcCode becomes MeetingScheduler(true, null).
                    putSerializable(WebActivity.ARG_LAUNCH, MeetingScheduler(isBookAMeeting, itrcCode))
                    putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)
                },
                0,
            )
        }
    }

    /**
     * Leaves the scheduler. When this screen is the task root (opened from a deep link), the
     * launcher screen is opened first: accounts when signed on, sign-on otherwise.
     */
    fun exitScheduler() {
        val activity = requireActivity()
        // The check "== true" treats missing arguments or a missing flag as false. A deep-link
        // screen with other screens below it still opens the launcher screen.
        if (activity.isTaskRoot || arguments?.getBoolean(ARG_IS_DEEP_LINK, false) == true) {
            activity.navigateLauncherAction(
                if (sessionInfo.isUserLoggedIn) "com.norledex.mobi.android.MY_ACCOUNTS" else "com.norledex.mobi.android.SIGN_ON"
            )
        }
        // Runs in every case, after any launcher screen was opened.
        activity.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = Binding(view.findViewById(R.id.web_view), view.findViewById(R.id.loader))

        requireBankingActivity().setupUpdatedSupportActionBar(
            hasLowerNavigationBar = hasLowerNavigationBar,
            title = getString(R.string.meeting_scheduler_title),
            merchArea = { exitScheduler() },
            navigationType = MastheadNavigationType.DRAWER,
            actionType = MastheadNavigationType.CLOSE,
        )

        // Tied to viewLifecycleOwner, so the callback is removed with the view and a recreated
        // view registers one fresh callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.webView.canGoBack()) binding.webView.goBack() else exitScheduler()
        }

        // For example, language "fr", booking, and itrcCode "A B" add
        // ?channel=native&locale=fr&bookAMeeting=true&itrcCode=A%20B. Only itrcCode is encoded,
        // and a null itrcCode leaves that parameter out.
        val url = buildString {
            append(SERVICES.getEnvironment().onlineBankingBaseUrl)
            append(getString(R.string.meeting_scheduler_url))
            append("?channel=native&locale=").append(LocaleUtils.getLocale().language)
            append("&bookAMeeting=").append(isBookAMeeting)
            itrcCode?.let { append("&itrcCode=").append(android.net.Uri.encode(it)) }
        }
        val callbacks = WebCallbacksImp(
            { exitScheduler() }, SessionManager(binding.webView), sessionInfo,
            null, signOnLauncher, requireParityActivity(), false, null
        )
        BaseWebView(url, binding.webView, binding.loader, callbacks, hasLowerNavigationBar, requireParityActivity()).setupWebView()
    }

    companion object {
        const val ARG_BOOK_A_MEETING = "ARG_BOOK_A_MEETING"
        const val ARG_ITRC_CODE = "ARG_ITRC_CODE"
        const val ARG_IS_DEEP_LINK = "IS_DEEP_LINK"
    }
}
