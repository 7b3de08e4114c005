package com.norledex.rallaren.transactionhistory.fragments

import ag.ButtonClickListener
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import bj.ButtonBarModel
import bj.ButtonModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.databinding.FragmentRallarenStopTransferTermsBinding
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.binding.InfoText
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.pcfinancial.mobile.R
import fh.StopTransferActions
import n5.MastheadHelper
import n5.MastheadMenuInflater
import r9.DialogModelFactory

/**
 * Shows the terms of the Stop Transfer flow.
 */
class RallarenStopTransferTermsFragment : BaseFragment() {

    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    private lateinit var contentBinding: FragmentRallarenStopTransferTermsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call, onCreateOptionsMenu is never invoked and the masthead menu is not
        // inflated.
        setHasOptionsMenu(true)
        val leftButtonBarClickListener = ButtonClickListener { v: View? ->
            requireContext().let {
                // Clicks do nothing unless the host context implements StopTransferActions.
                if (it is StopTransferActions) {
                    it.onBackClicked()
                }
            }
        }
        val rightButtonBarClickListener = ButtonClickListener { v: View? ->
            requireContext().let {
                if (it is StopTransferActions) {
                    it.onAgreeClicked()
                }
            }
        }

        // Creates the frame model for the two button bar listeners
        val fixedFrameModel = DialogModelFactory.createFrameModel(
            leftButtonBarClickListener,
            "leftButtonBarClickListener",
            rightButtonBarClickListener,
            "rightButtonBarClickListener"
        )
        fixedFrameModel.title = InfoText(R.string.rallaren_stop_transfer_terms_title)
        fixedFrameModel.navigationId = MastheadNavigationType.BACK.id
        // The button bar type is updated as each button is added
        val buttonBar = ButtonBarModel()
        // The type is set to 3 before the left button is added, then to 4 after. Only the final
        // value, 4, remains on the model.
        buttonBar.type = 3
        val backButton = ButtonModel()
        backButton.text = InfoText(R.string.rallaren_button_back)
        backButton.onClickListener = leftButtonBarClickListener
        buttonBar.leftButton = backButton
        buttonBar.type = 4
        val agreeButton = ButtonModel()
        agreeButton.text = InfoText(R.string.rallaren_button_agree)
        agreeButton.onClickListener = rightButtonBarClickListener
        buttonBar.rightButton = agreeButton
        fixedFrameModel.buttonBar = buttonBar
        frameBinding.model = fixedFrameModel

        // The terms scroll inside the text view itself. Click and long-click are turned off, so
        // taps on the text do not act as presses.
        with(contentBinding.termsAndConditionsText) {
            movementMethod = ScrollingMovementMethod()
            isClickable = false
            isLongClickable = false
        }

        MastheadHelper.setup(
            MastheadHelper.mastheadOf(this),
            getString(R.string.rallaren_stop_transfer_terms_title),
            MastheadNavigationType.BACK
        )

    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        MastheadMenuInflater.inflate(
            this,
            R.menu.menu_masthead_actionbar,
            menu,
            menuInflater
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Both bindings are lateinit and are set here, so onViewCreated depends on this running
        // first.
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        // The content is attached to the frame's container, so returning the frame root also shows
        // the terms.
        contentBinding = FragmentRallarenStopTransferTermsBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )

        return frameBinding.root
    }
}
