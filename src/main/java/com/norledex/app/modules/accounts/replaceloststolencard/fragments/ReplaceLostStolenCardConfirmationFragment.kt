/*
 * Shows the last step of replacing a lost or stolen card, and when shown as a dialog it cannot be
 * dismissed by tapping outside. The host activity must implement ReplaceLostStolenCardListener,
 * because onAttach casts the context to it; cancel and add-to-Google-Pay taps are forwarded there.
 * onCreateView nests the content layout inside a shared confirmation frame. onViewCreated fills
 * the frame's model and builds the presenter from the view model. onStart and onStop hand off to
 * that presenter.
 */
package com.norledex.app.modules.accounts.replaceloststolencard.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.app.R
import com.norledex.app.databinding.FragmentReplaceLostStolenCardConfirmationBinding
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardConfirmationPresenter
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardFrameGenerator
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingConfirmationFrameBinding
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.system.ViewModelProviders

class ReplaceLostStolenCardConfirmationFragment : BaseFragment() {

    lateinit var frameBinding: LayoutBindingConfirmationFrameBinding
    lateinit var contentBinding: FragmentReplaceLostStolenCardConfirmationBinding

    private var listener: ReplaceLostStolenCardListener? = null
    private var presenter: ReplaceLostStolenCardConfirmationPresenter? = null
    private var viewModel: ReplaceLostStolenCardViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the listener, this cast throws at attach time.
        listener = context as ReplaceLostStolenCardListener
    }

    override fun onAttachViewModels() {
        super.onAttachViewModels()
        // The presenter is built from this view model in onViewCreated; if it is null, no
        // presenter is made and onStart and onStop do nothing.
        viewModel = ViewModelProviders.ofParent(this).get(
            ReplaceLostStolenCardViewModel::class.java
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The user leaves through the frame's cancel handler instead of a stray tap outside the
        // dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        frameBinding = LayoutBindingConfirmationFrameBinding.inflate(inflater, container, false)
        // Passing true attaches the content inside frameBinding.container, so the frame must be
        // inflated first; the frame's root is what gets returned.
        contentBinding = FragmentReplaceLostStolenCardConfirmationBinding.inflate(inflater, frameBinding.container, true)

        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()

        // Once this is cleared, the click lambdas, which call listener?., do nothing after detach.
        listener = null
    }

    override fun onStart() {
        super.onStart()

        presenter?.onActivityStart()
    }

    override fun onStop() {
        super.onStop()

        // Restores the account details accessibility that onActivityStart turned off.
        presenter?.onActivityStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When there is no activity, the frame model, the presenter and the Google Pay click
        // handler all stay unset.
        activity?.let {
            frameBinding.context = context

            val generator = ReplaceLostStolenCardFrameGenerator()
            val model = generator.prepareReplaceLostStolenCardConfirmationFrame(
                R.string.verification_confirmation_title,
                View.OnClickListener {
                    listener?.onCancelReplaceLostStolenCard()
                }
            )
            frameBinding.model = model

            // Set focus on the action bar in phone layout
            if (DisplayUtils.isPhoneLayout(context)) {
                frameBinding.actionBar.requestFocus()
            }

            viewModel?.let {
                presenter = ReplaceLostStolenCardConfirmationPresenter(activity, it)
                contentBinding.presenter = presenter

                // This handler is set only when a view model exists, alongside the presenter.
                contentBinding.reportLostStolenAddToGooglePayCard.setOnClickListener {
                    listener?.addDigitalCardToGooglePay()
                }
            }
        }
    }
}
