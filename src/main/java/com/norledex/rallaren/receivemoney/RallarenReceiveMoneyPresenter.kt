package com.norledex.rallaren.receivemoney

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.callbacks.DispatchingObserver
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.Account
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.StringUtils

/**
 * What the receive-money pages show of the incoming transfer beyond the transfer itself: whether
 * the account field shows a message, whether the security answer is shown in clear; and the checks
 * of the answer and the account before the deposit or decline is sent.
 */
class RallarenReceiveMoneyPresenter(
    viewLifecycleOwner: LifecycleOwner,
    val context: Context?,
    val activeModel: RallarenReceiveMoneyViewModel
) : BaseObservable() {

    /** True while the account field shows a message (its first state has text). */
    var accountState: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    /** True when the security answer is shown in clear rather than masked. */
    val isSecurityAnswerVisible: Boolean
        get() = activeModel.securityAnswerVisible

    init {
        activeModel.accountState.observe(viewLifecycleOwner, DispatchingObserver(this, ACCOUNT_STATE_OBSERVER))
    }

    /** Shows the masked security answer in clear, or masks it again. */
    fun toggleSecurityAnswerVisibility() {
        activeModel.securityAnswerVisible = !activeModel.securityAnswerVisible
        notifyChange()
    }

    /** True when an answer is entered; else [state] gets [errorMessage]. A valid answer clears it. */
    fun validateSecurityAnswerInput(
        answer: String?,
        state: MutableLiveData<List<State>>,
        errorMessage: String?
    ): Boolean {
        if (StringUtils.isEmpty(answer)) {
            state.value = listOf(State(errorMessage.orEmpty(), ComponentState.ERROR))
            return false
        }
        state.value = emptyList()
        return true
    }

    /** True when an account to deposit into is chosen; else [state] gets [errorMessage]. */
    fun validateAccountInput(
        account: Account?,
        state: MutableLiveData<List<State>>,
        errorMessage: String?
    ): Boolean {
        if (account == null) {
            state.value = listOf(State(errorMessage.orEmpty(), ComponentState.ERROR))
            return false
        }
        state.value = emptyList()
        return true
    }

    private companion object {
        /** DispatchingObserver's branch that copies the account field's state into [accountState]. */
        const val ACCOUNT_STATE_OBSERVER = 19
    }
}
