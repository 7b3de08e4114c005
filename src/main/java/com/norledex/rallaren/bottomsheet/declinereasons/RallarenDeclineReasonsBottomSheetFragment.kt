/*
 * Runs the bottom sheet that lists decline reasons for either a received transfer or a money
 * request. The ViewModelType read from the arguments in onCreateView decides the title and
 * subtitle, which activity-scoped view model is used, and which string array fills the list.
 * onAttachViewModels loads the matching view model and reasons, and onViewCreated then builds the
 * presenter and preselects the current reason. A row tap writes the chosen reason's title text
 * into that view model, hides the keyboard and dismisses the sheet. Both lateinit view models are
 * read only in the branch for their own type.
 */
package com.norledex.rallaren.bottomsheet.declinereasons

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.RallarenBottomSheetPresenter
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBinding
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.ViewModelProviders

/**
 * [RallarenDeclineReasonsBottomSheetFragment] shows the list of decline reasons for a received transfer or a money request.
 */
class RallarenDeclineReasonsBottomSheetFragment : BaseBottomSheetDialogFragment(), BottomSheetOptionsInteractionListener {

    private var dialogListener: BaseBottomSheetDialogListener? = null

    /**
     * Null until onCreateView reads the arguments; while null, every when branch is skipped and
     * the receive-money texts are used.
     */
    private var viewModelType: ViewModelType? = null
    private lateinit var receiveMoneyViewModel: RallarenReceiveMoneyViewModel
    private lateinit var fulfillMoneyRequestViewModel: RallarenFulfillMoneyRequestViewModel

    /**
     * Stays null if the type is unset or the fragment has no context when view models are
     * attached; the presenter then receives null.
     */
    private var declineReasons: List<String>? = null

    enum class ViewModelType {
        RECEIVE_MONEY, FULFILL_MONEY
    }

    private lateinit var contentBinding: FragmentRallarenBottomSheetBinding
    private lateinit var contentPresenter: RallarenBottomSheetPresenter

    override fun getActiveSlideUpFragmentName(): String {
        return RallarenDeclineReasonsBottomSheetFragment::class.java.simpleName
    }

    /**
     * Starts with the receive-money strings, and only FULFILL_MONEY swaps them. Each header passes
     * the same string as both text and description.
     */
    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        var titleId = AppResources.string.rallaren_receive_money_decline_bottom_sheet_title
        var subtitleId = AppResources.string.rallaren_receive_money_decline_bottom_sheet_subtitle

        viewModelType?.let {
            when (it) {
                ViewModelType.FULFILL_MONEY -> {
                    titleId = AppResources.string.rallaren_fulfill_money_decline_bottom_sheet_title
                    subtitleId = AppResources.string.rallaren_fulfill_money_decline_bottom_sheet_subtitle
                }
                ViewModelType.RECEIVE_MONEY -> {}
            }
        }
        return BaseBottomSheetDialogBuilder()
            .setHeaderDescription(getString(titleId), getString(titleId))
            .setSubHeaderDescription(getString(subtitleId), getString(subtitleId))
            .setDragBarDescription(getString(AppResources.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .setDividerVisibility(View.VISIBLE)
            .create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken only when the host context implements it; otherwise it stays null.
        if (context is BaseBottomSheetDialogListener) {
            dialogListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onAttachViewModels() {
        super.onAttachViewModels()
        viewModelType?.let {
            when (it) {
                ViewModelType.RECEIVE_MONEY -> {
                    // The provider is built on requireActivity(), so the view model is tied to the
                    // host activity and not to this fragment.
                    val viewModelProvider = ViewModelProviders.of(requireActivity())
                    receiveMoneyViewModel =
                        viewModelProvider[RallarenReceiveMoneyViewModel::class.java]

                    // The reasons come from a string array resource; with no context the list
                    // stays null.
                    declineReasons = context?.resources?.getStringArray(
                        AppResources.array.rallaren_receive_money_decline_reason_list
                    )?.toList()
                }
                ViewModelType.FULFILL_MONEY -> {
                    val viewModelProvider = ViewModelProviders.of(requireActivity())
                    fulfillMoneyRequestViewModel =
                        viewModelProvider[RallarenFulfillMoneyRequestViewModel::class.java]

                    declineReasons = context?.resources?.getStringArray(
                        AppResources.array.rallaren_fulfill_money_decline_reason_list
                    )?.toList()
                }
            }
        }
    }

    override fun shouldShowFullWidth(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without arguments the type is null. When arguments exist, they must hold a ViewModelType
        // under "viewModelType", because the cast to the non-null type fails on a missing value.
        viewModelType = arguments?.let { it.get("viewModelType") as ViewModelType }
        // the base class builds the bottom sheet frame; the content is inflated into it
        val frame = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // The content is inflated straight into the base class frame (attach true), and the
        // frame's root view is returned.
        contentBinding = FragmentRallarenBottomSheetBinding.inflate(inflater, frame, true)
        return frame.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reasons are captured here, so they must already be loaded by onAttachViewModels;
        // this fragment serves as the presenter's interaction listener.
        contentPresenter = RallarenBottomSheetPresenter(this, declineReasons)
        contentPresenter.setRecyclerView(contentBinding.bottomSheetRecyclerView)
        contentPresenter.initialize()

        viewModelType?.let {
            when (it) {
                ViewModelType.RECEIVE_MONEY -> {
                    // Preselects the reason already on the active transfer; a missing transfer or
                    // reason passes null.
                    contentPresenter.setSelected(receiveMoneyViewModel.activeTransfer.value?.reason)
                }
                ViewModelType.FULFILL_MONEY -> {
                    contentPresenter.setSelected(fulfillMoneyRequestViewModel.fulfillMoneyTransferDetails.value)
                }
            }
        }
    }

    override fun onSlideUpRowPressed(view: View, rowId: Int) {
        // rowId is used as an index into the adapter cells, and the unchecked cast requires that
        // cell to be a ViewHolderModel.
        val cell = contentPresenter.adapter.cells[rowId] as BaseFactoryRecyclerAdapter.ViewHolderModel
        (cell.data as? TitleSubtitleValueData)?.let { data ->
            val title = data.title

            viewModelType?.let {
                when (it) {
                    ViewModelType.RECEIVE_MONEY -> {
                        // The reason is set on the transfer data, which is then assigned back to
                        // activeTransfer; a null transfer sets activeTransfer to null.
                        val emtReceiveTransferData = receiveMoneyViewModel.emtReceiveTransferData
                        emtReceiveTransferData?.let { emtReceiveTransfer ->
                            emtReceiveTransfer.reason = title.textInfo.text.toString()
                        }
                        receiveMoneyViewModel.activeTransfer.value = emtReceiveTransferData
                    }
                    ViewModelType.FULFILL_MONEY -> {
                        // The stored reason is the row's displayed title text.
                        fulfillMoneyRequestViewModel.updateEmtTransferDeclineReason(title.textInfo.text.toString())
                    }
                }
            }
        }

        // Runs for every tap, even when the cell holds other data or the type is null.
        Utils.hideKeyboard(view)
        dismiss()
    }
}
