/*
 * Shows the confirmation screen after an installment payment cancellation, built from the payment
 * history and cancellation problems held in a parent-scoped view model. The frame binding is
 * inflated first and the content layout is attached inside its container. onViewCreated then binds
 * the presenters, the frame model and the header, whose leading icon depends on whether the device
 * is a tablet. The host may implement InstallmentPaymentInteractionListener to show installment
 * info from the toolbar action or the refund-failed text. While the screen is started,
 * account-details accessibility is passed false; on stop, the view model's cancellation problems
 * are reset and true is passed again.
 */
package com.norledex.app.modules.accounts.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.app.R
import com.norledex.app.databinding.LayoutInstallmentPaymentCancellationConfirmationBinding
import com.norledex.app.modules.accounts.listeners.InstallmentPaymentInteractionListener
import com.norledex.app.modules.accounts.tools.AccountDetailsAccessibilityHelper
import com.norledex.app.modules.accounts.tools.InstallmentPaymentCancellationConfirmationPresenter
import com.norledex.app.modules.accounts.tools.InstallmentPaymentFrameGenerator
import com.norledex.app.modules.accounts.viewmodels.InstallmentPaymentCancellationConfirmationViewModel
import com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter
import com.norledex.framework.controllers.multiuse.BaseHeaderFragment
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderIconBinding
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.system.ViewModelProviders

class InstallmentPaymentCancellationConfirmationFragment : BaseHeaderFragment(),
    Toolbar.OnMenuItemClickListener {

    private lateinit var navigationHeaderContainer: LinearLayout
    /**
     * Held only between attach and detach; it stays null when the host does not implement the
     * listener, and every use is null-safe, so taps then do nothing.
     */
    var callback: InstallmentPaymentInteractionListener? = null

    lateinit var viewModel: InstallmentPaymentCancellationConfirmationViewModel
    lateinit var frameModel: BindingDialogHeaderIconModel
    lateinit var frameBinding: LayoutBindingDialogHeaderIconBinding
    lateinit var contentBinding: LayoutInstallmentPaymentCancellationConfirmationBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as? InstallmentPaymentInteractionListener)?.let {
            callback = it
        }
    }

    override fun onDetach() {
        super.onDetach()

        callback = null
    }

    override fun onAttachViewModels() {
        super.onAttachViewModels()

        // ofParent shares the view model with the parent instead of creating one scoped to this
        // fragment.
        viewModel = ViewModelProviders.ofParent(this).get(
            InstallmentPaymentCancellationConfirmationViewModel::class.java
        )
    }

    override fun onInflateContainer(
        inflater: LayoutInflater, container: ViewGroup?,
        shouldAttachToRoot: Boolean
    ): View {
        // The frame comes first because the content layout needs frameBinding.container as its
        // parent; the frame root is what gets returned.
        frameBinding =
            LayoutBindingDialogHeaderIconBinding.inflate(inflater, container, shouldAttachToRoot)
        contentBinding = LayoutInstallmentPaymentCancellationConfirmationBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )
        return frameBinding.root
    }

    override fun setupFragment(rootView: View) {
        navigationHeaderContainer = headerBinding.navigationHeaderContainer
        // Making the header focusable and important for accessibility lets it take the focus event
        // posted below.
        navigationHeaderContainer.isFocusable = true
        ViewCompat.setImportantForAccessibility(
            navigationHeaderContainer,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        )

        // Move accessibility focus to the header once the dialog has settled
        rootView.postDelayed(
            {
                navigationHeaderContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            },
            800L
        )
    }

    /**
     * Only the custom action is handled and consumed here; any other item goes to the activity,
     * and its return value is passed back.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean =
        if (item.itemId == R.id.action_custom) {
            callback?.showInstallmentPaymentInfo()
            true
        } else {
            requireActivity().onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()
        headerBinding?.let {
            // Rebuilds the toolbar menu on every resume, but only when a header binding exists.
            setupGenericToolbarMenu(0, it.actionbar.menu, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isTablet = resources.getBoolean(R.bool.is_tablet)
        // Back presses and outside taps cannot cancel the screen; it closes only through the
        // dismiss listeners wired up below.
        isCancelable = false
        setHasOptionsMenu(true)

        setHeaderSubtitle(viewModel.account.accountNumber)
        // The visible subtitle is the raw account number, while screen readers get a separate
        // formatted description built from it.
        setHeaderSubtitleContentDescription(
            getString(
                R.string.accessibility_card_pay_and_manage_label_confirmation_handling,
                AccessibilityUtils.toNumbersReadIndividually(viewModel.account.accountNumber)
            )
        )

        val presenter =
            InstallmentPaymentCancellationConfirmationPresenter(
                viewModel.installmentPaymentHistory,
                viewModel.cancellationProblems
            )
        contentBinding.presenter = presenter
        contentBinding.referenceNumberPresenter = ReferenceNumberConfirmationPresenter(
            viewModel.installmentPaymentHistory.confirmationNumber
        )

        // The presenter must be built before this call, because it supplies the flag for the
        // not-refunded text; both the back and close actions given to the frame dismiss.
        frameModel =
            InstallmentPaymentFrameGenerator().prepareCancelConfirmationsFrame(
                requireContext(),
                createBackListener(),
                View.OnClickListener { dismiss() },
                presenter.isShowNotRefundedText
            )

        frameBinding.model = frameModel

        contentBinding.installmentPaymentRefundFailedText.setOnClickListener {
            callback?.showInstallmentPaymentInfo()
        }
        // Tablets get a back arrow and phones a close icon, each with its own accessibility label;
        // both dismiss and share the same options menu, with this fragment handling the clicks.
        if (isTablet) {
            setupHeaderLayout(
                viewModel.account.displayName,
                R.drawable.ic_nav_back,
                R.string.slideup_accessibility_back_button,
                View.OnClickListener { dismiss() }, R.menu.options_menu, this
            )
        } else {
            setupHeaderLayout(
                viewModel.account.displayName,
                R.drawable.ic_navigation_close,
                R.string.global_symbol_close,
                View.OnClickListener { dismiss() },
                R.menu.options_menu, this
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // This false call pairs with the true call in onStop, so the setting is switched only
        // while the fragment is started.
        AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(activity, false)
    }

    override fun onStop() {
        super.onStop()
        // Problems are reset on every stop, before accessibility is restored, so the next
        // presenter reads the view model's reset state.
        viewModel.resetCancellationProblems()
        AccountDetailsAccessibilityHelper().setAccountDetailsAccessibility(activity, true)
    }

    /**
     * Every back path on this screen, including the one passed to the frame generator, ends in
     * dismiss.
     */
    override fun createBackListener(): View.OnClickListener {
        return View.OnClickListener { dismiss() }
    }
}
