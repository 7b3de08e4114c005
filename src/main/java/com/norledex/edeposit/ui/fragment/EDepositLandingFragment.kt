/*
 * Landing screen for a mobile cheque deposit, where the user picks an account, enters an amount,
 * captures cheque images and goes on to review or to an info screen. User actions call the
 * activity-scoped view model, and its uiState and event flows come back through collector objects
 * that call into this fragment, such as setSpannableText, startChequeCapture or
 * startReviewChequeCapture. Camera permission requests, capture activity results and one
 * child-fragment result all go to ChequeCaptureResultListener instances, each built with this
 * fragment and its own integer code.
 */
package com.norledex.edeposit.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupNavigationToolbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.RdcAnalyticsTracking
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.edeposit.R
import com.norledex.edeposit.databinding.FragmentEdepositLandingBinding
import com.norledex.edeposit.ui.extensions.lockPhoneOrientation
import com.norledex.edeposit.ui.viewmodel.EDepositLandingViewModel
import com.norledex.edeposit.util.EDepositUtils
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EDepositLandingFragment : Hilt_EDepositLandingFragment(R.layout.fragment_edeposit_landing) {

    private val limitCode = "1152"
    private var frontImagePath = ""
    private var backImagePath = ""
    private var frontImageName = ""
    private var backImageName = ""
    private val maximumAmountDisplay = "250 000"
    private val maximumAmount = "250000"

    /**
     * Scoped to the activity, so the same instance and its state are shared with other fragments
     * of the activity and outlive this fragment's view.
     */
    val viewModel: EDepositLandingViewModel by activityViewModels()

    val binding: FragmentEdepositLandingBinding by viewBinding(FragmentEdepositLandingBinding::bind)

    internal val rdcTracking: RdcAnalyticsTracking = BANKING.getUtilities().analyticsTrackingManager.rdcPackage

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    /**
     * The launchers are registered as property initializers because AndroidX requires
     * registerForActivityResult to be called before the fragment reaches STARTED; registering
     * later throws.
     */
    internal val frontCaptureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChequeCaptureResultListener(this, 1)
    )

    internal val backCaptureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ChequeCaptureResultListener(this, 2)
    )

    private val frontPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ChequeCaptureResultListener(this, 3)
    )

    private val backPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ChequeCaptureResultListener(this, 4)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rdcTracking.trackRdcDetailsState()
        lockPhoneOrientation(requireActivity())
        binding.toolbar.apply {
            setupNavigationToolbar(
                this,
                MastheadNavigationType.DRAWER,
                MastheadNavigationType.BACK,
                lowerNavigationBarUseCase()
            )
            setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, requireActivity().menuInflater)
        }
        binding.buttons.positiveAction.apply {
            setText(R.string.edeposit_landing_next)
            // The amount is read in cents at tap time and handed to the view model, which decides
            // what follows through its state and events.
            setOnClickListener { viewModel.openReview(binding.amountView.getCents()) }
        }

        binding.buttons.negativeAction.apply {
            setText(R.string.edeposit_landing_clear)
            setOnClickListener { clearForm() }
        }

        binding.info.setOnClickListener {
            findNavController().navigate(R.id.action_eDepositLanding_to_eDepositInfo)
        }

        // The spinner is filled with the deposit-capable accounts before any preselection below,
        // so setAccount can pick from that list.
        binding.accountsSpinner.setAccounts(AccountsManager.instance.rdcAccounts)
        // The deposit-to info views and the content request apply only when this build-variant
        // boolean resource is true.
        if (resources.getBoolean(R.bool.build_variant_cibc)) {
            binding.accountsSpinner.setDepositInfoView(
                binding.layoutDepositToInfo,
                binding.infoMsgImg
            )
            viewModel.getEDepositContent()
        }
        // An account id passed in the arguments under this key preselects that account; with no
        // arguments or no such key, the spinner keeps its default.
        arguments?.let {
            it.getString("KEY_EDEPOSIT_FROM_LANDING")
        }?.let { accountId ->
            binding.accountsSpinner.setAccount(AccountsManager.instance.getAccount(accountId))
        }

        // When a child fragment confirms validation, the amount field is refilled with the
        // proposed amount held in the view model's error-state form data before the simulation is
        // marked as performed.
        childFragmentManager.setFragmentResultListener(
            "keyValidationConfirmed",
            viewLifecycleOwner
        ) { _, _ ->
            this.binding.amountView.setContent(
                viewModel.errorStateFormData.value.proposedAmountCents.toString()
            )
            viewModel.setSimulationPerformed()
        }

        // The extra is removed from the activity intent before navigating, so a later
        // onViewCreated, such as after coming back to this screen, does not open the info screen
        // again.
        if (requireActivity().intent.getBooleanExtra("keyEDepositInfo", false)) {
            requireActivity().intent.removeExtra("keyEDepositInfo")
            findNavController().navigate(R.id.action_eDepositLanding_to_eDepositInfo)
        }

        // This result listener takes the integer code 0.
        childFragmentManager.setFragmentResultListener(
            "keyMismatchedAmountConfirmed",
            viewLifecycleOwner,
            ChequeCaptureResultListener<Bundle>(this, 0)
        )

        // This collector on uiState runs in its own coroutine, separate from the two collectors
        // started below.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect(
                        UiStateCollector(
                           this@EDepositLandingFragment
                        )
                    )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // These collectors run only while the view is at least STARTED and are cancelled on
            // stop, then started again when the view is started.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect(
                        EDepositLandingStateCollector(
                            this@EDepositLandingFragment
                        )
                    )
                }
                launch {
                    viewModel.event.collect(
                        EDepositLandingEventCollector(
                           this@EDepositLandingFragment
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the hold-policy text with the given text, a note and the info message color, and puts
     * it into the hold-policy text view.
     */
    internal fun setSpannableText(text: String) {
        val holdPolicy = getString(R.string.local_hold_policy)
        val note = getString(R.string.local_note)
        val color = resources.getColor(R.color.info_message_color)
        EDepositUtils.setTextDepositToInfo(holdPolicy, text, color, binding.holdPolicyTextview, note)
    }

    // Asks for the camera permission before capturing the given side of the cheque.
    internal fun startChequeCapture(type: ChequeImage.ChequeImageType) = when (type) {
        // Each side has its own permission launcher, so the side being captured is known from
        // which listener gets the permission result.
        ChequeImage.ChequeImageType.FRONT -> frontPermissionLauncher.launch(Manifest.permission.CAMERA)
        ChequeImage.ChequeImageType.BACK -> backPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    /**
     * The review flag goes to the review destination as a navigation argument.
     */
    internal fun startReviewChequeCapture(reviewFlag: Boolean) {
        findNavController().navigate(
            EDepositLandingFragmentDirections.actionEDepositLandingToEDepositReview(reviewFlag)
        )
    }

    /**
     * Clears the captured images in the view model, empties the amount, hides the deposit-to info
     * and refills the account spinner, which resets its selection.
     */
    fun clearForm() {
        viewModel.clearChequeImages()
        binding.amountView.setContent("")
        binding.layoutDepositToInfo.visibility = View.GONE
        // infoMsgImg is nullable in the binding because the view exists only in some layout
        // variants, so it is hidden only when present.
        binding.infoMsgImg?.visibility = View.GONE
        binding.accountsSpinner.setAccounts(AccountsManager.instance.rdcAccounts)
    }

}
