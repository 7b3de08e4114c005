/*
 * Shows the confirmation page inside the fixed button-bar frame layout. onCreateView inflates the
 * frame and places the page content in it. onViewCreated then binds the content to the
 * activity-scoped view model and sets the frame's header and buttons. Both buttons go through the
 * host activity and do nothing if the fragment's activity is not that one.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.databinding.FragmentRallarenFulfillMoneyConfirmationBinding
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestFrameGenerator
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel

/**
 * The confirmation page of a money request answered: the money sent (or the request declined) as the bank holds it, and the ways on to the accounts or the e-Transfer screens.
 */
class RallarenFulfillMoneyConfirmationFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading either binding before then throws.
     */
    lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    lateinit var contentBinding: FragmentRallarenFulfillMoneyConfirmationBinding
    /**
     * Scoped to the activity, so this page reads the same instance the earlier pages filled in.
     */
    private val fulfillMoneyViewModel: RallarenFulfillMoneyRequestViewModel by activityViewModels()

    private val host: RallarenFulfillMoneyRequestActivity?
        get() = activity as? RallarenFulfillMoneyRequestActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        // Attaching to the frame's container puts the content inside the frame, so the frame root
        // is the view returned.
        contentBinding = FragmentRallarenFulfillMoneyConfirmationBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout follow the view model's LiveData, and stops updates when the view is
        // destroyed.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = fulfillMoneyViewModel
        // The left button leads to the accounts and the right one to the e-Transfer screens, both
        // through the host.
        frameBinding.model = RallarenFulfillMoneyRequestFrameGenerator().prepareFulfillMoneyConfirmationFrame(
            DebouncedOnClickListener { host?.launchMyAccount() },
            DebouncedOnClickListener { host?.launchRallaren() }
        )
    }
}
