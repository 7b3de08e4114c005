package com.norledex.rallaren.autodepositsettings.presenters

import androidx.lifecycle.MutableLiveData
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.Account
import com.norledex.framework.ui.views.state.State
import com.norledex.rallaren.autodepositsettings.fragments.BACK_ACTION
import com.norledex.rallaren.autodepositsettings.fragments.SEE_TERMS_AND_CONDITIONS_ACTION
import com.norledex.rallaren.autodepositsettings.fragments.SELECT_ACCOUNT_ACTION
import com.norledex.rallaren.autodepositsettings.fragments.SELECT_CONTACT_METHOD_ACTION
import com.norledex.rallaren.autodepositsettings.fragments.SEND_ACTION

/**
 * The autodeposit form's clicks: each one is handed, as its action, to whoever observes (the
 * register page), then the value goes back to null so a page shown again does not act twice.
 * Also checks the form's account.
 */
class RallarenAutodepositSettingsFormPresenter : MutableLiveData<Int?>() {

    private fun act(action: Int) {
        value = action
        value = null
    }

    fun onClickTermsAndConditions() = act(SEE_TERMS_AND_CONDITIONS_ACTION)

    fun onClickSelectAccount() = act(SELECT_ACCOUNT_ACTION)

    fun onClickContactMethod() = act(SELECT_CONTACT_METHOD_ACTION)

    fun onClickSend() = act(SEND_ACTION)

    fun onClickBack() = act(BACK_ACTION)

    /**
     * An account must be chosen: without one the account's state container shows
     * [selectedAccountErrorState]; with one its message is cleared.
     */
    fun validateAccountInput(
        account: Account?,
        accountStateContainerComponent: MutableLiveData<List<State>?>,
        selectedAccountErrorState: String
    ): Boolean {
        val valid = account != null
        accountStateContainerComponent.value =
            if (valid) emptyList() else listOf(State(selectedAccountErrorState, ComponentState.ERROR))
        return valid
    }
}
