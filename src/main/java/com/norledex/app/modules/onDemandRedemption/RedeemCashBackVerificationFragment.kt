/*
 * Shows the verification step of the redemption flow, with a grey header frame whose left button
 * cancels and whose right button confirms. The host listener is captured in onAttach and cleared
 * in onDetach. The click lambdas read it only when tapped, so clicks after detach do nothing.
 * Content binds to the redemption view model through a presenter, as on the confirmation screen.
 */
package com.norledex.app.modules.onDemandRedemption

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.norledex.app.databinding.FragmentRedeemCashBackVerificationBinding
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenBaseVerificationFragment
import com.norledex.framework.ui.databinding.LayoutBindingVerificationFrameHeaderGreyBinding
import com.norledex.tools.delegates.ViewModelDelegate

class RedeemCashBackVerificationFragment : RallarenBaseVerificationFragment() {

    private lateinit var frameBinding: LayoutBindingVerificationFrameHeaderGreyBinding
    private lateinit var contentBinding: FragmentRedeemCashBackVerificationBinding

    val activeModel: OnDemandRedemptionViewModel by ViewModelDelegate(OnDemandRedemptionViewModel::class.java)

    private lateinit var presenter: OnDemandRedemptionPresenter
    var listener: OnDemandRedemptionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null, which makes both
        // buttons no-ops.
        listener = context as? OnDemandRedemptionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        frameBinding = LayoutBindingVerificationFrameHeaderGreyBinding.inflate(inflater, container, false)
        contentBinding = FragmentRedeemCashBackVerificationBinding.inflate(inflater, frameBinding.container, true)
        // The cancel listener is passed first and the confirm listener second, matching the
        // generator's left-then-right parameter order.
        frameBinding.model = OnDemandRedemptionFrameGenerator()
            .prepareRedeemCashBackVerificationFrame(
                DebouncedOnClickListener { listener?.redeemCashBackCancelClicked() },
                DebouncedOnClickListener { listener?.redeemCashBackConfirmClicked() })
        contentBinding.apply {
            lifecycleOwner = this@RedeemCashBackVerificationFragment.viewLifecycleOwner
            model = activeModel
            this@RedeemCashBackVerificationFragment.presenter = OnDemandRedemptionPresenter(activeModel)
            presenter = this@RedeemCashBackVerificationFragment.presenter
        }

        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the header title as an accessibility heading so screen readers can jump to it.
        ViewCompat.setAccessibilityHeading(frameBinding.headerTitle, true)
    }
}
