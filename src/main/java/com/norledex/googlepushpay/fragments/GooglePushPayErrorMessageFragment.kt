/*
 * Shows a fixed content layout inside a shared frame that supplies a scroll view and a button bar.
 * onCreateView inflates the frame and places the content in its scroll view. onViewCreated then
 * gives the frame a dialog model with one main button, sets the masthead title with drawer
 * navigation, and turns on the options menu so the masthead actions appear.
 */
package com.norledex.googlepushpay.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dialogmodel.ButtonBarModel
import dialogmodel.ButtonModel
import dialogmodel.DefaultDialogModel
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.binding.InfoText
import com.norledex.googlepushpay.databinding.FragmentGooglePushPayErrorMessageBinding
import com.norledex.googlepushpay.databinding.LayoutGooglePayButtonbarScrollviewBinding
import com.pcfinancial.mobile.R
import masthead.MastheadHelper
import masthead.MastheadMenuInflater
import pushpay.GooglePushPayViewModel
import pushpayactions.StartButtonListener

internal class GooglePushPayErrorMessageFragment : BaseFragment() {

    private val viewModel by activityViewModels<GooglePushPayViewModel>()

    /**
     * Set only in onCreateView, which the fragment lifecycle runs before onViewCreated; reading it
     * any earlier would throw an uninitialized-property exception.
     */
    private lateinit var frameBinding: LayoutGooglePayButtonbarScrollviewBinding

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without this the framework never calls onCreateOptionsMenu, so the masthead action menu
        // would not be inflated.
        setHasOptionsMenu(true)

        // The model turns off the overflow-menu bottom margin and has a single main button whose
        // click goes to StartButtonListener with this fragment. The finished model is then handed
        // to the frame binding.
        DefaultDialogModel().apply {
            overflowMenusMarginBottom = false
            buttonBarSettings = ButtonBarModel().apply {
                mainButtonFill = 3
                mainButtonFill = 9
                mainButton = ButtonModel().apply {
                    text = InfoText(R.string.google_pay_full_screen_button_label)
                    clickAction = StartButtonListener(this@GooglePushPayErrorMessageFragment)
                }
            }
        }.also(frameBinding::setModel)

        MastheadHelper.setup(
            MastheadHelper.getMasthead(this),
            getString(R.string.google_push_pay_provisioning_setup_title),
            MastheadNavigationType.DRAWER
        )
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        MastheadMenuInflater.inflate(
            this,
            R.menu.menu_masthead_actionbar,
            menu,
            inflater,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        frameBinding = LayoutGooglePayButtonbarScrollviewBinding
            .inflate(inflater, container, false)

        // The content is attached to the frame's scroll view, and its returned binding is not
        // kept.
        FragmentGooglePushPayErrorMessageBinding
            .inflate(inflater, frameBinding.scrollview, true)

        return frameBinding.root
    }
}
