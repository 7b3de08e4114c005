package com.norledex.app.modules.accounts.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.modules.accounts.adapters.PersonalLineOfCreditAccountInformationAdapter
import com.norledex.app.modules.accounts.viewmodels.AccountViewModel
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetailPLC
import com.norledex.framework.controllers.multiuse.RecyclerBaseFragment

/**
 * The account information page of a personal line of credit: the rows of the account shared by
 * the details screen, filled in again whenever the line of credit's details arrive.
 */
class PersonalLineOfCreditSummaryFragment : RecyclerBaseFragment() {

    private val viewModel: AccountViewModel by activityViewModels()

    /** The host screen, which receives the list's scroll changes when it listens for them. */
    private val listener: Any? by lazy { AccountsFragmentActionFunction(this, 1).invoke() }

    override fun getAdapter(): PersonalLineOfCreditAccountInformationAdapter? =
        super.getAdapter() as PersonalLineOfCreditAccountInformationAdapter?

    override fun createAdapter(): RecyclerView.Adapter<*> {
        // Before the account is known the rows are built from an empty account.
        val account = viewModel.accountMutableLiveData.value ?: Account.createAccountDefault()
        return PersonalLineOfCreditAccountInformationAdapter(requireContext(), account)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAdapter()?.reset()
        viewModel.accountDetailMutableLiveData.observe(viewLifecycleOwner) { detail ->
            // Details of another kind of account are not for this page.
            if (detail is AccountDetailPLC) {
                getAdapter()?.run {
                    setPersonalLineOfCreditDetails(detail)
                    reset()
                }
            }
        }
    }

    override fun onRecyclerViewScroll(scrollUp: Boolean) {
        super.onRecyclerViewScroll(scrollUp)
        (listener as? DepositAccountInformationFragment.Listener)?.onFragmentListScroll(scrollUp)
    }
}
