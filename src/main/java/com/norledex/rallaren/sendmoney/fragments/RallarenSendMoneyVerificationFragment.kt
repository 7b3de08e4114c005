/*
 * Shows the send-money verification screen using the activity-scoped move-money view model, so it
 * shares state with the other screens of the flow. The binding created in onCreateView must exist
 * before onViewCreated wires the model and presenter and registers two handler instances. Handler
 * 0 observes the recipient and handler 1 observes the schedule model. Cancelling the dialog clears
 * the pending transfer.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.rallaren.RallarenBaseVerificationFragment
import com.norledex.rallaren.databinding.FragmentRallarenSendMoneyVerificationBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter

internal class RallarenSendMoneyVerificationFragment : RallarenBaseVerificationFragment() {
    val viewModel by activityViewModels<RallarenMoveMoneyViewModel>()
    lateinit var contentBinding: FragmentRallarenSendMoneyVerificationBinding

    var isInitialized: Boolean = false

    override fun onCancel(dialog: DialogInterface) {
        // The transfer is cleared before the base cancel runs, so the shared view model no longer
        // holds it once the dialog closes.
        viewModel.emtTransfer.value = null
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Later steps access `contentBinding`, so it must be set here; reading it before this
        // lateinit field is assigned throws.
        contentBinding = FragmentRallarenSendMoneyVerificationBinding.inflate(inflater, container, false)
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setContext(context)
        contentBinding.run {
            // Using the view lifecycle lets data-bound LiveData stop updating the views once the
            // fragment's view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
            presenter = RallarenMoveMoneyPresenter(viewLifecycleOwner, viewModel)
            rallarenSendMoneyVerificationAccountContainer.primaryDivider.visibility = View.GONE
            rallarenSendMoneyVerificationAccount.model.setActionIconVisibility(View.GONE)
        }

        // The observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and added again on recreation.
        RallarenSendMoneyVerificationHandler(this, 0).let {
            viewModel.recipient.observe(viewLifecycleOwner, it)
        }
        RallarenSendMoneyVerificationHandler(this, 1).let {
            viewModel.transferScheduleVerificationUiModel.observe(viewLifecycleOwner, it)
        }
    }
}
