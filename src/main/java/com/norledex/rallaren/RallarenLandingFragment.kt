/*
 * Inflates the landing layout and binds six of its buttons, each through a debounced click
 * listener, to the matching navigate method of the host's Callback.
 */
package com.norledex.rallaren

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.framework.controllers.multiuse.BaseFragment

/**
 * The e-Transfer landing page: send money, request money, the contacts, the history, the
 * e-Transfer settings and the terms. Each choice is handled by the host's [Callback].
 */
class RallarenLandingFragment : BaseFragment() {

    /**
     * Implemented by the host activity; the click map below binds only the six navigate methods.
     */
    interface Callback {
        fun navigateLandingToSendMoneyDetails()
        fun navigateLandingToRequestMoneyDetails()
        fun navigateLandingToManageContacts()
        fun navigateLandingToTransactionHistory()
        fun navigateLandingToSettings()
        fun navigateLandingToTermsAndConditions()
        fun onProfileClicked(isBottomSheet: Boolean)
        fun onAutodepositClicked(isBottomSheet: Boolean)
    }

    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Callback leaves this null, and clicks then do nothing.
        callback = context as? Callback
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that clicks arriving after detach reach no activity.
        callback = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_rallaren_landing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keyed by view id, so each button and its action are listed once.
        val actions = mapOf<Int, (Callback) -> Unit>(
            R.id.rallaren_landing_send_money to { it.navigateLandingToSendMoneyDetails() },
            R.id.rallaren_landing_request_money to { it.navigateLandingToRequestMoneyDetails() },
            R.id.rallaren_landing_contacts to { it.navigateLandingToManageContacts() },
            R.id.rallaren_landing_history to { it.navigateLandingToTransactionHistory() },
            R.id.rallaren_landing_settings to { it.navigateLandingToSettings() },
            R.id.rallaren_landing_terms to { it.navigateLandingToTermsAndConditions() },
        )
        // Ids missing from the layout are skipped; the callback is read at click time, so a click
        // after detach is dropped.
        actions.forEach { (id, action) ->
            view.findViewById<View>(id)?.setOnClickListener(DebouncedOnClickListener { callback?.let(action) })
        }
    }
}
