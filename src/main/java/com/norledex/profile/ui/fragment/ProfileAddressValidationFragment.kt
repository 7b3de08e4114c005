package com.norledex.profile.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners.ClickDispatcher
import com.norledex.app.modules.accounts.holders.ViewClickHandler
import com.norledex.profile.R
import com.norledex.profile.databinding.FragmentProfileAddressValidationBinding
import com.norledex.profile.ui.adapter.ProfileAddressAlternativesAdapter
import com.norledex.tools.ui.viewBinding

/**
 * The address typed did not match a known address: the validation proposes others. The one picked
 * goes back to the address screen as a fragment result (under [ADDRESS_VALIDATION_KEY], or
 * [OTHER_ADDRESS_VALIDATION_KEY] for an other address), which saves it. Cancel goes back to the
 * form, clearing any result left from before.
 */
class ProfileAddressValidationFragment : Fragment(R.layout.fragment_profile_address_validation) {

    val validationArgs = navArgs<ProfileAddressValidationFragmentArgs>()

    val binding by viewBinding(FragmentProfileAddressValidationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = validationArgs.value
        val alternatives = args.alternatives
        binding.title?.setText(R.string.profile_title_home_address)
        binding.toolbar?.setNavigationOnClickListener(ViewClickHandler(this, 22))
        binding.content.typedAddress.text = ProfileAddressAlternativesAdapter.format(args.typedAddress)
        // A pick refreshes every row, so only the picked one stays checked.
        val adapter = ProfileAddressAlternativesAdapter(alternatives) {
            binding.content.addressList.adapter?.notifyItemRangeChanged(0, alternatives.size)
        }
        binding.content.addressList.layoutManager = LinearLayoutManager(requireContext())
        binding.content.addressList.adapter = adapter
        binding.buttons.negativeAction.setOnClickListener(ViewClickHandler(this, 22))
        binding.buttons.positiveAction.isEnabled = alternatives.isNotEmpty()
        binding.buttons.positiveAction.setOnClickListener(ClickDispatcher(alternatives, 7, adapter, this))
    }

    companion object {
        const val ADDRESS_VALIDATION_KEY = ProfileAddressFragment.ADDRESS_VALIDATION_KEY
        const val OTHER_ADDRESS_VALIDATION_KEY = ProfileOtherAddressFragment.OTHER_ADDRESS_VALIDATION_KEY
    }
}
