/*
 * Shows a confirmation dialog for installment payments that cannot be dismissed by back press or
 * by touching outside it. A header-and-icon frame is inflated first, and the confirmation content
 * is inflated into that frame's container and bound to the view model. Click listeners of one
 * class, each given its own integer argument, go on the frame model, two row action views and the
 * header navigation. The info menu item is routed to the host context, which must implement
 * InstallmentPaymentInteractionListener. Between onStart and onStop the account-details
 * accessibility flag is false, and it is set back to true on stop.
 */
package com.norledex.app.modules.accounts.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.app.R
import com.norledex.app.databinding.FragmentInstallmentPaymentsConfirmationBinding
import com.norledex.app.modules.accounts.InstallmentPaymentConfirmationViewModel
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener
import com.norledex.app.modules.accounts.tools.AccountDetailsAccessibilityHelper
import com.norledex.app.modules.accounts.tools.InstallmentPaymentFrameGenerator
import com.norledex.framework.controllers.multiuse.BaseHeaderFragment
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderIconBinding
import com.norledex.tools.delegates.ViewModelDelegate

class InstallmentPaymentConfirmationFragment : BaseHeaderFragment(), Toolbar.OnMenuItemClickListener {

    private lateinit var contentBinding: FragmentInstallmentPaymentsConfirmationBinding
    private lateinit var frameBinding: LayoutBindingDialogHeaderIconBinding
    private val paymentConfirmationViewModelDelegate = ViewModelDelegate(InstallmentPaymentConfirmationViewModel::class.java)
    val paymentConfirmationViewModel: InstallmentPaymentConfirmationViewModel by paymentConfirmationViewModelDelegate

    override fun onInflateContainer(
        inflater: LayoutInflater,
        container: ViewGroup?,
        shouldAttachToRoot: Boolean
    ): View {
        // The frame must exist before the content, because the content is attached to
        // frameBinding.container. The frame's root, not the content's root, is what this method
        // returns.
        frameBinding = LayoutBindingDialogHeaderIconBinding.inflate(
            inflater, container, shouldAttachToRoot
        ).apply {
            model = InstallmentPaymentFrameGenerator().prepareConfirmationFrame(
                requireContext(), InstallmentPaymentConfirmationClickListener(this@InstallmentPaymentConfirmationFragment, 2)
            )

            // Binding to the view's lifecycle rather than the fragment's stops data-binding
            // observers when the view is destroyed.
            this.lifecycleOwner = viewLifecycleOwner
        }
        contentBinding = FragmentInstallmentPaymentsConfirmationBinding.inflate(
            layoutInflater, frameBinding.container, true).apply {
                viewModel = paymentConfirmationViewModel
                lifecycleOwner = viewLifecycleOwner
            }

        return frameBinding.root
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returning true consumes the click. Any other item falls through to the activity, and the
        // activity's result is returned unchanged.
        return if (item.itemId == R.id.menu_info) {
            getInteractionListener().showInstallmentPaymentInfo()
            true
        } else {
            requireActivity().onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar menu is set up again on every resume, and only if a header binding exists at
        // that moment.
        getHeaderBinding()?.run {
            setupGenericToolbarMenu(this@InstallmentPaymentConfirmationFragment, 0, actionbar.menu, null)
        }
    }

    override fun onStart() {
        super.onStart()
        // This call pairs with the one in onStop, so the flag is false only while the fragment is
        // started.
        AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(requireActivity(), false)
    }

    override fun onStop() {
        super.onStop()
        AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(requireActivity(), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This resource flag picks between two sets of values in the header setup below: the
        // navigation icon, a numeric resource id and the listener's integer code.
        val boolean = resources.getBoolean(R.bool.installment_payment_stub_is_dark_mode)

        isCancelable = false
        setHasOptionsMenu(true)
        contentBinding.monthlyPayment.actionView.setOnClickListener(
            InstallmentPaymentConfirmationClickListener(this, 3)
        )
        contentBinding.oneTimeInstallmentFee.actionView.setOnClickListener(
            InstallmentPaymentConfirmationClickListener(this, 4)
        )

        val title = resources.getString(R.string.installment_payment_stub_header_title)
        // If the flag is true, the header gets ic_arrow_back and listener code 0; if false, it
        // gets arrow_back_grey_circle and code 1. This fragment is passed as the menu listener, so
        // menu_bubble_info clicks reach onMenuItemClick.
        setupHeaderLayout(
            title,
            if (boolean) R.drawable.ic_arrow_back else R.drawable.arrow_back_grey_circle,
            if (boolean) 2132018106 else 2132018407,
            InstallmentPaymentConfirmationClickListener(this, if (boolean) 0 else 1),
            R.menu.menu_bubble_info, this)
    }

    fun getInteractionListener(): InstallmentPaymentInteractionListener {
        // This throws ClassCastException if the context does not implement the listener interface.
        return requireContext() as InstallmentPaymentInteractionListener
    }

    override fun setupFragment(rootView: View) {
        getHeaderBinding().run {
                ViewCompat.setImportantForAccessibility(navigationHeaderContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
            navigationHeaderContainer.let {
                it.isFocusable = true
                // After an 800 ms delay, the focusable header container sends a
                // notification-state-changed accessibility event. This happens only on API 26 (O)
                // and above; on older versions the delayed block does nothing.
                rootView.postDelayed({
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        navigationHeaderContainer.sendAccessibilityEvent(
                            AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED
                        )
                    }
                }, 800L)
            }

        }


    }


}
