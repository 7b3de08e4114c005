/*
 * Shows a verification screen built from a generic frame layout with this screen's own content
 * inflated inside it. Once the view exists, it builds the frame's model from the shared
 * transaction-history state and two click listeners. It then records whether the arguments mark a
 * money request and binds a presenter to the content layout. Both view models are activity-scoped,
 * so their state is shared with other screens in the same activity.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenBaseVerificationFragment
import com.norledex.rallaren.databinding.FragmentRallarenStopReclaimTransferVerificationBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.transactionhistory.RallarenStatusFrameGenerator
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter
import com.norledex.framework.ui.databinding.LayoutBindingVerificationFrameBinding

class RallarenStopReclaimTransferVerificationFragment : RallarenBaseVerificationFragment() {

    /**
     * Because this model is activity-scoped, selectedTab and selectedFlowType hold whatever
     * earlier screens in the same activity set.
     */
    internal val transactionHistoryViewModel: RallarenTransactionHistoryViewModel by activityViewModels()

    private lateinit var frameBinding: LayoutBindingVerificationFrameBinding
    private lateinit var contentBinding: FragmentRallarenStopReclaimTransferVerificationBinding

    /**
     * This is the argument key read in onViewCreated; a missing key and missing arguments both end
     * up as false.
     */
    private val moneyRequestKey: String = "isMoneyRequest"

    internal lateinit var presenter: RallarenStopTransferDetailPresenter

    private val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned root; the
        // content is attached into the frame's container, so this one root holds both.
        frameBinding = LayoutBindingVerificationFrameBinding.inflate(inflater, container, false)
        contentBinding = FragmentRallarenStopReclaimTransferVerificationBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isMoneyRequest = arguments?.getBoolean(moneyRequestKey, false)
        // The first flag is true only when the selected tab equals REQUESTED; a null tab value
        // gives false.
        frameBinding.model = RallarenStatusFrameGenerator().prepareStopReclaimTransferVerificationFrame(
            RallarenTransactionHistoryTab.REQUESTED == transactionHistoryViewModel.selectedTab.value,
            transactionHistoryViewModel.selectedFlowType,
            DebouncedOnClickListener(StopReclaimTransferVerificationHandler(this, 0)),
            DebouncedOnClickListener(StopReclaimTransferVerificationHandler(this, 1))
        )
        // This runs before the presenter is built with the same model, so the flag is already set
        // by then.
        transactionHistoryViewModel.setMoneyRequestVerification(isMoneyRequest == true)

        // Init presenter and bind xml
        presenter = RallarenStopTransferDetailPresenter(
            viewLifecycleOwner,
            context,
            transactionHistoryViewModel,
            moveMoneyViewModel.stopTransferVerificationStepTwoTopNote
        )
        // The presenter is created here rather than in onCreateView because it takes
        // viewLifecycleOwner, which exists only after the view is created.
        contentBinding.presenter = presenter
    }
}
