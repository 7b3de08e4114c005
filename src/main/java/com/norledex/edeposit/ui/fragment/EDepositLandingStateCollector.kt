/*
 * Renders each landing UI state onto the fragment's views. One flag drives the loader animation
 * and whether its container is visible. Both cheque images are loaded through Glide with a blank
 * cheque placeholder. Each side's button gets its text and a fresh LandingClickListener according
 * to whether that side's image bytes are present.
 */
package com.norledex.edeposit.ui.fragment

import android.view.View
import com.bumptech.glide.Glide
import com.norledex.edeposit.ResourceIds
import com.norledex.edeposit.ui.viewmodel.EDepositLandingUiState
import com.norledex.extensions.loopAnimation
import kotlinx.coroutines.flow.FlowCollector

class EDepositLandingStateCollector(
    val fragment: EDepositLandingFragment
) : FlowCollector<EDepositLandingUiState> {

    override suspend fun emit(state: EDepositLandingUiState) {
        val binding = fragment.binding

        // The same loading flag both starts or stops the animation and shows or hides the
        // container, so the two stay in step.
        binding.loadingView.loader.loopAnimation(state.loading)
        binding.loadingView.loaderContainer.visibility = if (state.loading)
            View.VISIBLE else View.GONE

        // When the bytes are null, Glide leaves the blank cheque placeholder in the view, which is
        // the state before any photo is taken.
        Glide.with(fragment)
            .load(state.frontChequeBaseBytes)
            .placeholder(ResourceIds.drawable.blank_cheque)
            .into(binding.frontChequeView.chequeImage)

        Glide.with(fragment)
            .load(state.backChequeBaseBytes)
            .placeholder(ResourceIds.drawable.blank_cheque)
            .into(binding.backChequeView.chequeImage)

        // The listener is replaced on every state. With no image, the front button passes 3; once
        // an image exists, it passes 4.
        if (state.frontChequeBaseBytes == null) {
            binding.frontChequeView.chequeButton.setText(ResourceIds.string.edeposit_button_take_front_photo)
            binding.frontChequeView.chequeButton.setOnClickListener(LandingClickListener(fragment, 3))
        } else {
            binding.frontChequeView.chequeButton.setText(ResourceIds.string.edeposit_button_review_front_photo)
            binding.frontChequeView.chequeButton.setOnClickListener(LandingClickListener(fragment, 4))
        }

        // The back button follows the same pattern, passing 5 without an image and 6 with one.
        if (state.backChequeBaseBytes == null) {
            binding.backChequeView.chequeButton.setText(ResourceIds.string.edeposit_button_take_back_photo)
            binding.backChequeView.chequeButton.setOnClickListener(LandingClickListener(fragment, 5))
        } else {
            binding.backChequeView.chequeButton.setText(ResourceIds.string.edeposit_button_review_back_photo)
            binding.backChequeView.chequeButton.setOnClickListener(LandingClickListener(fragment, 6))
        }
    }
}
