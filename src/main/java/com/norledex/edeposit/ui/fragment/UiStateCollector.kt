package com.norledex.edeposit.ui.fragment

import android.view.View
import com.norledex.edeposit.ui.viewmodel.EDepositLandingUiState
import com.norledex.ebanking.models.Account
import kotlinx.coroutines.flow.FlowCollector
import receiver.ReceiverAdapter

/**
 * Keeps the deposit form's view model told which account is chosen, and shows the "deposit to"
 * information of the e-deposit content once it was read.
 */
class UiStateCollector(
    private val fragment: EDepositLandingFragment
) : FlowCollector<EDepositLandingUiState> {

    init {
        val accounts = fragment.binding.accountsSpinner
        accounts.setSpinnerListener(object : ReceiverAdapter.SpinnerListener {
            override fun onItemSelected(item: Any?, view: View?, position: Int) {
                fragment.viewModel.selectAccount(item as? Account)
            }
        })
        fragment.viewModel.selectAccount(accounts.accountAdapter.selected)
    }

    override suspend fun emit(value: EDepositLandingUiState) {
        val info = value.depositToInfo ?: return
        fragment.setSpannableText(info)
        fragment.binding.layoutDepositToInfo.visibility = View.VISIBLE
        fragment.binding.infoMsgImg.visibility = View.VISIBLE
    }
}
