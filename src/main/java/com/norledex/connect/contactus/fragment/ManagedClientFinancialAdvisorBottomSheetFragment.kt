/*
 * Shows the cached financial advisor in a dialog: name, formatted phone number with extension,
 * avatar, and an online appointment-booking section. Dialog creation is delegated to
 * SheetToDialogFragmentBehaviour. The advisor info is read once, when the fragment instance is
 * constructed. If it is null, the name and phone text, drag-bar visibility and avatar are left as
 * the layout defines them, while dismiss handlers and the booking section are still set up. Dialer
 * availability decides whether the phone is underlined or has its compound drawables removed, and
 * it is checked again on every tap. The host context must implement
 * OnlineSalesAppointmentBookingListener.
 */
package com.norledex.connect.contactus.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.norledex.android.mobi.banking.extensions.canLaunchIntent
import com.norledex.android.mobi.banking.fragmentbehaviour.DialogFragmentBehaviour
import com.norledex.android.mobi.banking.fragmentbehaviour.SheetToDialogFragmentBehaviour
import com.norledex.connect.R
import com.norledex.connect.contactus.rules.ContactUsRulesImpl
import com.norledex.connect.databinding.FragmentManagedClientFinancialAdvisorBottomSheetBinding
import com.norledex.connect.onlinebooking.OnlineSalesAppointmentBookingViewHolder
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.FinancialAdvisorManager
import com.norledex.ebanking.models.external.FinancialAdvisorInformation
import com.norledex.framework.interfaces.OnlineSalesAppointmentBookingListener
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.ui.viewBinding

internal class ManagedClientFinancialAdvisorBottomSheetFragment : DialogFragment(),
    DialogFragmentBehaviour {
    private val sheetBehaviour = SheetToDialogFragmentBehaviour()
    private val binding by viewBinding(FragmentManagedClientFinancialAdvisorBottomSheetBinding::bind)
    /**
     * Read at construction, so cache changes after the fragment is created are not reflected in
     * this instance.
     */
    private val financialAdvisorInfo: FinancialAdvisorInformation? = FinancialAdvisorManager.getCache()
    private val contactUsRules by lazy { ContactUsRulesImpl() }

    override fun createDialogWithBehaviour(context: Context): Dialog =
        sheetBehaviour.createDialogWithBehaviour(context)

    /**
     * Routing through createDialogWithBehaviour lets the behaviour object decide which Dialog is
     * built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialogWithBehaviour(requireContext())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentManagedClientFinancialAdvisorBottomSheetBinding.inflate(inflater, container, false).root

    /**
     * Needs an attached activity, because requireActivity throws otherwise.
     */
    fun isPhoneDialerAvailable() = requireActivity().canLaunchIntent(Intent(Intent.ACTION_DIAL))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        financialAdvisorInfo?.let {
            with(binding) {
                with(bottomSheetDragBar) {
                    // Hidden on tablets. Because this runs inside the advisor null check, the drag
                    // bar keeps its layout visibility when nothing is cached.
                    visibility = if (DisplayUtils.isTablet()) View.GONE else View.VISIBLE
                }
                // First and last name are joined with a single space.
                contactUsFinancialAdvisorName.text =
                    (it.personalInfo.firstName + " " + it.personalInfo.lastName)
                // With no number, the whole phone block is skipped and the phone text stays as the
                // layout defines it.
                it.phoneDto.number?.let { phoneNumber ->
                    val formattedString =
                        PhoneNumberUtils.formatPhoneNumber(phoneNumber, LocaleUtils.isEnglishLocale())
                    // For extension "123" the visible text is the formatted number, then the
                    // prefix string, then "123", with no space added; with no extension nothing is
                    // appended.
                    val extension = it.phoneDto?.extension?.let { ext ->
                        getString(R.string.contactus_advisor_extension_prefix) + ext
                    } ?: ""
                    // The spoken form puts a space after the prefix and reads the extension digit
                    // by digit.
                    val extensionAccessibilityOption = it.phoneDto?.extension?.let { ext ->
                        getString(R.string.contactus_advisor_extension_prefix) + " " + AccessibilityUtils.toCharactersReadIndividually(ext)
                    } ?: ""
                    contactUsFinancialAdvisorPhone.text = formattedString + extension
                    // Call label, per-digit number and extension part are joined by spaces; when
                    // there is no extension, the description ends with a trailing space.
                    contactUsFinancialAdvisorPhone.contentDescription = getString(R.string.contactus_call_accessibility) + " " + AccessibilityUtils.toCharactersReadIndividually(phoneNumber) + " " + extensionAccessibilityOption
                }
            }
        }
        // This binding field is nullable because the view is absent from some layout variants, so
        // the close listener is only set where the button exists.
        binding.contactUsDialogHeaderCloseButton?.setOnClickListener {
            dismiss()
        }
        binding.bottomSheetDragBar.setOnClickListener {
            dismiss()
        }
        binding.contactUsFinancialAdvisorPhone.setOnClickListener {
            // Availability is checked on every tap. Without a dialer or a number, the tap does nothing.
            val number = financialAdvisorInfo?.phoneDto?.number
            if (isPhoneDialerAvailable() && number != null) {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$number")
                }
                startActivity(intent)
            }
        }
        // Checked once when the view is created: an underline marks the phone as tappable, and
        // without a dialer all four compound drawables from the layout are removed.
        if (isPhoneDialerAvailable()) {
            binding.contactUsFinancialAdvisorPhone.paintFlags =
                binding.contactUsFinancialAdvisorPhone.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            binding.contactUsFinancialAdvisorPhone.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
        financialAdvisorInfo?.financialAdvisorId?.let {
            // The URL is the eBanking base URL followed by the string resource formatted with the
            // advisor id; Glide.with(this) ties the request to this fragment's lifecycle, and the
            // placeholder shows while the image loads.
            val financialAdvisorAvatarUrl = SERVICES.environment.eBankingBaseUrl + getString(R.string.contact_us_financial_advisor_image_url, it)
            Glide.with(this).load(financialAdvisorAvatarUrl).placeholder(R.drawable.ic_circle_profile).into(binding.contactUsFinancialAdvisorAvatar)
        }

        OnlineSalesAppointmentBookingViewHolder(binding.contactUsDetailsOsabContainer, true).apply {
            // Casting the context throws ClassCastException if the hosting activity does not
            // implement OnlineSalesAppointmentBookingListener.
            setListener(requireContext() as OnlineSalesAppointmentBookingListener)
            bind(contactUsRules)
        }
    }
}
