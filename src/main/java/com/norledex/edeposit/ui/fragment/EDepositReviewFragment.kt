/*
 * Shows one captured cheque side for review on a screen held in landscape. The front nav argument
 * chooses both the header text and which image bytes from the activity-scoped view model's uiState
 * get loaded. Glide shows a blank cheque placeholder until those bytes arrive. Orientation is
 * forced to sensor landscape in onCreate and released in onDestroyView, so the lock lasts only
 * while the fragment holds a view. Clicks on retake and done go to ReviewClickListener with the
 * indices 0 and 1.
 */
package com.norledex.edeposit.ui.fragment

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.norledex.chat.chatbot.fragment.CallbackDispatcher
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.edeposit.R
import com.norledex.edeposit.databinding.FragmentEdepositReviewBinding
import com.norledex.edeposit.ui.viewmodel.EDepositLandingViewModel
import com.norledex.tools.ui.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EDepositReviewFragment : Fragment(R.layout.fragment_edeposit_review) {

    private val bindingDelegate = viewBinding(FragmentEdepositReviewBinding::bind)
    val binding by bindingDelegate
    /**
     * Scoped to the activity, so this is the same EDepositLandingViewModel instance that any other
     * fragment in that activity gets through activityViewModels.
     */
    val viewModel: EDepositLandingViewModel by activityViewModels()
    val args: EDepositReviewFragmentArgs by navArgs()

    @Suppress("unused")
    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 2) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sensor landscape still lets the device flip between the two landscape directions.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // UNSPECIFIED hands orientation back to the system once the view is gone, undoing the lock
        // set in onCreate.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar, navigationType = MastheadNavigationType.NONE)

        binding.imageCaptureHeader.text =
            if (args.front) getString(R.string.edeposit_button_review_front_photo)
            else getString(R.string.edeposit_button_review_back_photo)

        binding.retake.setOnClickListener(ReviewClickListener(this, 0))
        binding.done.setOnClickListener(ReviewClickListener(this, 1))

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts
            // when it returns, so images load only while the view is visible. collectLatest
            // cancels an unfinished block when a newer state arrives.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { uiState ->
                    Glide
                        .with(this@EDepositReviewFragment)
                        .load(
                            if (args.front) uiState.frontChequeBaseBytes
                            else uiState.backChequeBaseBytes
                        )
                        .placeholder(R.drawable.blank_cheque)
                        .into(binding.edepositImage)
                }
            }
        }
    }
}
