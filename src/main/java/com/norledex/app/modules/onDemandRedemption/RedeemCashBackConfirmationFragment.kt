/*
 * Shows the final confirmation screen of the redemption flow. A masthead frame with a single done
 * button wraps content that is bound to the redemption view model through a presenter.
 * onCreateView builds both bindings. onViewCreated then swaps the back icon for a close icon and
 * hands the frame's action bar to the activity.
 */
package com.norledex.app.modules.onDemandRedemption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.app.R
import com.norledex.app.databinding.FragmentRedeemCashBackConfirmationBinding
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarMastheadComponentBinding
import com.norledex.tools.delegates.ViewModelDelegate

class RedeemCashBackConfirmationFragment : BaseFragment() {

    val activeModel: OnDemandRedemptionViewModel by ViewModelDelegate(OnDemandRedemptionViewModel::class.java)

    private lateinit var frameBinding: LayoutBindingButtonbarMastheadComponentBinding
    private lateinit var contentBinding: FragmentRedeemCashBackConfirmationBinding
    private lateinit var presenter: OnDemandRedemptionPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        frameBinding = LayoutBindingButtonbarMastheadComponentBinding.inflate(inflater, container, false).apply {
            // The host is looked up when the button is clicked. If the activity is gone or does
            // not implement OnDemandRedemptionListener, the click does nothing.
            model = OnDemandRedemptionFrameGenerator()
                .prepareRedeemCashBackConfirmationFrame(DebouncedOnClickListener {
                    (activity as? OnDemandRedemptionListener)?.redeemCashBackConfirmationDoneClicked()
                })
        }
        // Content is inflated with attach set to true so it sits inside the frame's container. The
        // frame itself stays unattached and is returned as the fragment's root.
        contentBinding = FragmentRedeemCashBackConfirmationBinding.inflate(inflater, frameBinding.container, true).apply {
            // Using the view lifecycle owner lets bound LiveData refresh the layout only while
            // this fragment's view exists.
            lifecycleOwner = this@RedeemCashBackConfirmationFragment.viewLifecycleOwner
            model = activeModel
            // The same presenter instance is kept in the field and given to the binding.
            this@RedeemCashBackConfirmationFragment.presenter = OnDemandRedemptionPresenter(activeModel)
            presenter = this@RedeemCashBackConfirmationFragment.presenter
        }

        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a FrameworkActivity gets the close icon and this action bar; other hosts keep the
        // defaults.
        activity?.let { activity ->
            if (activity is FrameworkActivity) {
                frameBinding.actionBar.model.setBackNavigationIcon(R.drawable.ic_close)
                frameBinding.actionBar.model.setBackNavigationContentDescription(getString(R.string.ada_label_close))
                activity.setActionbarController(frameBinding.actionBar)
            }
        }
    }
}
