/*
 * Shows a sheet with two redeem choices: paying with points, or viewing rewards offers. Tapping
 * either choice, or the drag bar, dismisses the sheet. Each choice then hands off to an
 * AccountsFragmentActionHelper. On view creation the sheet marks itself visible on
 * AccountDetailsViewModel and shows the rewards row only while the credit-card view model reports
 * an offer.
 */
package com.norledex.app.modules.accounts.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.norledex.app.databinding.FragmentRedeemPointsBottomSheetBinding
import com.norledex.app.modules.accounts.AccountDetailsViewModel
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsCreditCardViewModel
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RedeemPointsOptionsFragment : Hilt_RedeemPointsOptionsFragment() {

    internal val binding by viewBinding(FragmentRedeemPointsBottomSheetBinding::bind)

    /**
     * Both view models are scoped to the host activity, so other fragments in that activity using
     * activityViewModels get these same instances.
     */
    private val accountDetailsViewModel: AccountDetailsViewModel by activityViewModels()
    private val accountDetailsCreditCardViewModel: AccountDetailsCreditCardViewModel by activityViewModels()

    /**
     * The helper, with its reference to this fragment, is built only when a choice is first
     * tapped, and is reused after that.
     */
    private val lazyHelper = lazy {
        AccountsFragmentActionHelper(this)
    }

    interface RedeemPointsBottomSheetListener {
        fun redeemRewards()
        fun redeemPoints()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dragBar.setOnClickListener {
            dismiss()
        }

        binding.payWithPoints.setOnClickListener { _ ->
            dismiss()
               lazyHelper.value.openRedeemPointsBottomSheet()
        }

        binding.pointsRewards.setOnClickListener { _ ->
            dismiss()
                lazyHelper.value.openAvailableOffersBottomSheet()
        }

        accountDetailsViewModel.setRedeemPointsOptionsFragmentVisible(true)

        // A null value counts as no offer, so the rewards row is shown only for true. This
        // observer is tied to the view's lifecycle.
        accountDetailsCreditCardViewModel.offerAvailable.observe(viewLifecycleOwner) { visible ->
            binding.plusRewardsOfFer.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
    }

}
