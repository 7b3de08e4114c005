/*
 * Shows the verification page inside the fixed button-bar frame layout, bound to the
 * activity-scoped view model. Its confirm button says Decline or Fulfil depending on whether the
 * request is declined. Back pops this page off the stack, and confirm asks the host activity to
 * send the answer.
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
import com.norledex.rallaren.databinding.FragmentRallarenFulfillMoneyVerificationBinding
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestFrameGenerator
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel

/**
 * The verification page of a money request being fulfilled (or declined): what will be sent; its button sends it to the bank, Back returns to the details.
 */
class RallarenFulfillMoneyVerificationFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading either binding before then throws.
     */
    lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    lateinit var contentBinding: FragmentRallarenFulfillMoneyVerificationBinding
    private val fulfillMoneyViewModel: RallarenFulfillMoneyRequestViewModel by activityViewModels()

    private val host: RallarenFulfillMoneyRequestActivity?
        get() = activity as? RallarenFulfillMoneyRequestActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        // The content goes into the frame's container, so the frame root is the view returned.
        contentBinding = FragmentRallarenFulfillMoneyVerificationBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = fulfillMoneyViewModel
        // Read once, when the view is created. A null request counts as not declined and shows
        // Fulfil, and a later change does not relabel the button.
        val declined = fulfillMoneyViewModel.fulfillMoneyTransferDetails.value?.isDeclined ?: false
        // Back pops the back stack to return to the details page. Confirm does nothing if the
        // fragment's activity is not the fulfil activity.
        frameBinding.model = RallarenFulfillMoneyRequestFrameGenerator().prepareFulfillMoneyVerificationFrame(
            DebouncedOnClickListener { parentFragmentManager.popBackStack() },
            DebouncedOnClickListener { host?.sendMoneyRequestAnswer() },
            declined
        )
    }
}
