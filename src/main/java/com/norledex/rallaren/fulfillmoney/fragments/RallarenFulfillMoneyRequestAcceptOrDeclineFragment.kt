/*
 * Shows the first page of the flow inside the fixed button-bar frame layout. onCreateView inflates
 * the frame and places the page content in it. onViewCreated binds the content to the
 * activity-scoped view model and sets a frame with Decline and Fulfil buttons. Both buttons report
 * the answer to the host activity, and do nothing if the fragment's activity is not that one.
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
import com.norledex.rallaren.databinding.FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestFrameGenerator
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel

/**
 * The first page of a money request made to the client: who asks, how much and why, and the choice to fulfil it or to decline it.
 */
class RallarenFulfillMoneyRequestAcceptOrDeclineFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading either binding before then throws.
     */
    lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    lateinit var contentBinding: FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding
    /**
     * Shared with the other pages of the activity, so the answer given here is seen on the pages
     * that follow.
     */
    private val fulfillMoneyViewModel: RallarenFulfillMoneyRequestViewModel by activityViewModels()

    private val host: RallarenFulfillMoneyRequestActivity?
        get() = activity as? RallarenFulfillMoneyRequestActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        // The content goes into the frame's container, so the frame root is the view returned.
        contentBinding = FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout follow the view model's LiveData for the life of this view.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = fulfillMoneyViewModel
        // The first listener is the Decline button and passes true; the Fulfil button passes
        // false.
        frameBinding.model = RallarenFulfillMoneyRequestFrameGenerator().prepareFulfillMoneyRequestAcceptOrDeclineFrame(
            DebouncedOnClickListener { host?.onMoneyRequestAnswered(true) },
            DebouncedOnClickListener { host?.onMoneyRequestAnswered(false) }
        )
    }
}
