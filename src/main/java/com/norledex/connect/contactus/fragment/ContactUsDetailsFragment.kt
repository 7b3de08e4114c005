/*
 * Builds the landing contact-us screen: three phone rows, a find-us entry that navigates to the
 * find-us dashboard, two follow-us buttons and a toolbar with drawer navigation. A landing
 * analytics event is sent each time the view is created, including when the screen is shown again
 * from the back stack. Each phone row gets a per-character content description. Tapping a row
 * opens the dialer only if some app can handle ACTION_DIAL; otherwise the row's action view is
 * hidden and no click listener is set.
 */
package com.norledex.connect.contactus.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.canLaunchIntent
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.connect.R
import com.norledex.connect.contactus.analytics.ContactUsAnalyticsTracking
import com.norledex.connect.databinding.FragmentContactUsDetailsBinding
import com.norledex.connect.databinding.StubFollowUsBinding
import com.norledex.framework.views.component.SimpleComponentView
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.ui.viewBinding

internal class ContactUsDetailsFragment : Fragment(R.layout.fragment_contact_us_details) {

    /**
     * Internal members get a module-mangled JVM name, so JvmName keeps the getter callable as
     * plain getAnalyticsTracking from Java.
     */
    @get:JvmName("getAnalyticsTracking")
    internal val analyticsTracking by lazy { ContactUsAnalyticsTracking() }

    private val binding by viewBinding(FragmentContactUsDetailsBinding::bind)
    private val stubFollowUsBinding by viewBinding(StubFollowUsBinding::bind)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_contact_us_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this the framework would not call onCreateOptionsMenu, and the masthead menu
        // would not appear.
        setHasOptionsMenu(true)
        analyticsTracking.trackContactUsLandingState()

        binding.contactUsPhoneTollFree.configureContactRow()
        binding.contactUsLongDistance.configureContactRow()
        binding.contactUsTtyService.configureContactRow()
        binding.contactUsFindUs.setOnClickListener {
            findNavController().navigate(ContactUsDetailsFragmentDirections.actionContactUsDetailsFragmentToContactUsFindUsDashboardFragment())
        }

        // Each button gets its own listener instance holding this fragment and a distinct integer.
        stubFollowUsBinding.facebook.setOnClickListener(ContactUsDetailsClickListener(this, 1))
        stubFollowUsBinding.twitter.setOnClickListener(ContactUsDetailsClickListener(this, 2))


        // DRAWER sets the masthead navigation to drawer style, with the page title from resources.
        requireBankingActivity().setupSupportActionbar(
            getString(R.string.contactus_page_title),
            MastheadNavigationType.DRAWER
        )
    }

    /**
     * Views that are not SimpleComponentView are left unchanged; the row's content text is treated
     * as the phone number both for accessibility and for dialing.
     */
    private fun View.configureContactRow() {
        if (this is SimpleComponentView) {
            val phoneNumber = this.content
            // The description is built from the number by
            // AccessibilityUtils.toCharactersReadIndividually, so screen readers announce the
            // number digit by digit.
            this.contentView.contentDescription =
                AccessibilityUtils.toCharactersReadIndividually(phoneNumber)

            // Dialer support is checked once, when the row is configured, using a bare ACTION_DIAL
            // intent with no number.
            if (!requireActivity().canLaunchIntent(Intent(Intent.ACTION_DIAL))) {
                this.actionView?.visibility = View.GONE
            } else {
                this.setOnClickListener {
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in
                        // but does not place the call, so no call permission is needed.
                        data = Uri.parse("tel:$phoneNumber")
                    }
                    startActivity(intent)
                }
            }
        }
    }
}
