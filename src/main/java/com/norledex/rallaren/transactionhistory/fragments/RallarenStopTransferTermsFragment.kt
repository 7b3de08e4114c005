/*
 * Shows a terms screen inside a fixed frame. onCreateView inflates the frame and puts the terms
 * content into its container. onViewCreated then binds a header and a Back/Agree button bar to
 * that frame. Button clicks reach the host context only when it implements RallarenStatusCallback.
 * The activity-scoped view model decides how the action bar is set up.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.databinding.FragmentRallarenStopTransferTermsBinding
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.binding.BindingButtonModel
import com.norledex.framework.ui.binding.BindingButtonbarModel
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.InfoText
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.pcfinancial.mobile.R
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel

/**
 * Shows the terms of the Stop Transfer flow.
 */
class RallarenStopTransferTermsFragment : BaseFragment() {

    /**
     * Both bindings are assigned in onCreateView and read in onViewCreated; reading either one
     * before onCreateView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    private lateinit var contentBinding: FragmentRallarenStopTransferTermsBinding
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     */
    private val transactionHistoryViewModel: RallarenTransactionHistoryViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this flag, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
        val leftButtonBarClickListener = View.OnClickListener { v: View? ->
            requireContext().let {
                // Clicks do nothing unless the host context implements RallarenStatusCallback.
                if (it is RallarenStatusCallback) {
                    it.navigateBack()
                }
            }
        }
        // Agree moves on to the stop-transfer details through the same host callback check.
        val rightButtonBarClickListener = View.OnClickListener { v: View? ->
            requireContext().let {
                if (it is RallarenStatusCallback) {
                    it.launchStopTransferDetails()
                }
            }
        }

        // Creates the frame model for the two button bar listeners
        val fixedFrameModel = BindingDialogHeaderIconModel()
        fixedFrameModel.headerTitle = InfoText(R.string.rallaren_stop_transfer_terms_title)
        fixedFrameModel.navigationType = MastheadNavigationType.BACK.id
        // The button bar type is updated as each button is added
        val buttonBar = BindingButtonbarModel()
        buttonBar.layoutType = 3
        val backButton = BindingButtonModel()
        backButton.text = InfoText(R.string.rallaren_button_back)
        backButton.clickListener = leftButtonBarClickListener
        buttonBar.leftButtonModel = backButton
        // Only this last value, 4, is in the model when it is bound.
        buttonBar.layoutType = 4
        val agreeButton = BindingButtonModel()
        agreeButton.text = InfoText(R.string.rallaren_button_agree)
        agreeButton.clickListener = rightButtonBarClickListener
        buttonBar.rightButtonModel = agreeButton
        fixedFrameModel.buttonbar = buttonBar
        // Setting the model binds the header title, back navigation and both buttons to the frame
        // layout.
        frameBinding.model = fixedFrameModel

        // The text view scrolls by itself, and click and long-click are turned off on it.
        with(contentBinding.termsAndConditionsText) {
            movementMethod = ScrollingMovementMethod()
            isClickable = false
            isLongClickable = false
        }

        // The view model's flag is passed on to choose how the activity's action bar is set up for
        // this screen.
        requireBankingActivity().setupUpdatedSupportActionBar(
            transactionHistoryViewModel.shouldShowUpdatedNavigation,
            getString(R.string.rallaren_stop_transfer_terms_title),
            navigationType = MastheadNavigationType.BACK
        )

    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(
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

        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        // attachToRoot is true, so the content goes straight into the frame's container. The frame
        // itself is not attached, because the framework adds the fragment's root view.
        contentBinding = FragmentRallarenStopTransferTermsBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )

        return frameBinding.root
    }
}
