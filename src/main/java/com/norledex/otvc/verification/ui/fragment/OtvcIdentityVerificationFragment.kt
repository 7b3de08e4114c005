package com.norledex.otvc.verification.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.norledex.app.modules.accounts.fragments.AccountsFragmentActionFunction
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.otvc.R
import com.norledex.otvc.verification.ui.presenter.OtvcIdentificationVerificationPresenter
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel
import com.norledex.otvc.verification.utils.GenericRadioGroup
import dagger.hilt.android.AndroidEntryPoint

/**
 * The identity verification by one-time code: the user picks the channel (text message, phone
 * call, push) among those the challenge offers.
 */
@AndroidEntryPoint
class OtvcIdentityVerificationFragment :
    Hilt_OtvcIdentityVerificationFragment(R.layout.fragment_otvc_identity_verification) {

    val args: OtvcIdentityVerificationFragmentArgs by navArgs()

    val viewModel: OtvcIdentityVerificationViewModel by viewModels()

    /** What the screen shows, fixed from the arguments when first read. */
    val presenter: OtvcIdentificationVerificationPresenter by lazy {
        AccountsFragmentActionFunction(this, 22).invoke() as OtvcIdentificationVerificationPresenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val offered = args.otvcData.deliveryChannels.mapNotNull { it.type }.toSet()
        val channels = listOf(
            view.findViewById<RadioButton>(R.id.otvc_channel_sms) to DeliveryChannelType.SMS,
            view.findViewById<RadioButton>(R.id.otvc_channel_voice) to DeliveryChannelType.VOICE,
            view.findViewById<RadioButton>(R.id.otvc_channel_push) to DeliveryChannelType.PUSH,
        )
        channels.forEach { (button, type) ->
            button.visibility = if (type in offered) View.VISIBLE else View.GONE
        }
        val group = GenericRadioGroup(channels.filter { it.second in offered }.map { it.first })
        setRadioButtonState(group, enableState = true)
    }

    /** Enables or disables the channel choice (disabled while a code is being sent). */
    fun setRadioButtonState(genericRadioGroup: GenericRadioGroup, enableState: Boolean) {
        genericRadioGroup.setEnabled(enableState)
    }
}
