/*
 * Shows the verification step of receiving money, with this screen's content placed inside a
 * shared frame layout. onCreateView inflates both layouts, then onViewCreated binds the frame
 * model, the presenter and the current transfer from a view model obtained through the hosting
 * activity. The interaction listener comes from the host context and is held only between attach
 * and detach.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenBaseVerificationFragment
import com.norledex.rallaren.databinding.FragmentRallarenReceiveMoneyVerificationBinding
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyFrameGenerator
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel
import com.norledex.rallaren.receivemoney.interfaces.RallarenReceiveMoneyInteractionListener
import com.norledex.framework.ui.databinding.LayoutBindingVerificationFrameBinding
import com.norledex.tools.system.ViewModelProviders

class RallarenReceiveMoneyVerificationFragment: RallarenBaseVerificationFragment() {

    lateinit var frameBinding :LayoutBindingVerificationFrameBinding
    lateinit var contentBinding : FragmentRallarenReceiveMoneyVerificationBinding
    lateinit var activeModel : RallarenReceiveMoneyViewModel
    var presenter: RallarenReceiveMoneyPresenter? = null
    var interactionListener: RallarenReceiveMoneyInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This stays null when the host does not implement the listener, so every use of it must
        // allow for null.
        interactionListener = context as? RallarenReceiveMoneyInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frameBinding = LayoutBindingVerificationFrameBinding.inflate(inflater, container, false)
        // The content is attached inside the frame's container, and only the frame root becomes
        // the fragment's view.
        contentBinding = FragmentRallarenReceiveMoneyVerificationBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()

        interactionListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            activeModel = ViewModelProviders.of(it).get(RallarenReceiveMoneyViewModel::class.java)
            // The decline flag is null when the view model holds no transfer, and the two click
            // handlers differ only by their indexes, 0 and 1.
            frameBinding.model = RallarenReceiveMoneyFrameGenerator().prepareReceiveMoneyVerificationFrame(
                activeModel.activeTransfer.value?.isDeclined,
                DebouncedOnClickListener(VerificationFragmentClickHandler(this, 0)),
                DebouncedOnClickListener(VerificationFragmentClickHandler(this, 1))
            )
            contentBinding.lifecycleOwner = viewLifecycleOwner
            presenter = RallarenReceiveMoneyPresenter(viewLifecycleOwner, context, activeModel)
            // This assigns the transfer value present at this moment rather than the live data, so
            // later changes to activeTransfer do not reach this binding.
            contentBinding.activeTransfer = activeModel.activeTransfer.value
            contentBinding.presenter = presenter
        }
    }
}
