/*
 * Builds the "Notify by" options from the recipient held in the move money view model and writes
 * the chosen method back to it. onViewCreated fills methods, and the presenter shows one label per
 * entry in that same order, so a pressed row's index picks its method in onSlideUpRowPressed; the
 * list and the labels must stay aligned. The recipient object itself is changed, and then the host
 * and the view model are told.
 */
package com.norledex.rallaren.bottomsheet.recipients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.RallarenBottomSheetPresenter
import com.norledex.rallaren.contacts.interfaces.RallarenAddContactInteractionListener
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.ViewModelProviders

/**
 * The send form's "Notify by" sheet (RallarenSendMoneyDetailsToRecipientsTransferMethodBottomSheetDirections:
 * header, mode): how the recipient is told of the transfer. A saved contact offers the methods the
 * bank lists for it; a one-time recipient offers email and text message, whose address or number
 * the form then asks for. The row pressed becomes the recipient's transfer method and the host's
 * onTransferMethodSelected takes it.
 */
class RallarenRecipientsTransferMethodBottomSheetFragment : BaseBottomSheetDialogFragment(), BottomSheetOptionsInteractionListener {

    private lateinit var contentBinding: FragmentRallarenBottomSheetBinding
    private lateinit var contentPresenter: RallarenBottomSheetPresenter
    /**
     * Row order of the sheet: the index given to onSlideUpRowPressed is looked up here, so it must
     * hold the methods whose labels went to the presenter, in the same order.
     */
    private val methods = ArrayList<EmtRecipientTransferMethod>()

    /**
     * Looked up through the activity on each read, so the sheet reads the same recipient as the
     * send form; requireActivity throws if the fragment is not attached.
     */
    private val moveMoneyViewModel: RallarenMoveMoneyViewModel
        get() = ViewModelProviders.of(requireActivity())[RallarenMoveMoneyViewModel::class.java]

    override fun getActiveSlideUpFragmentName(): String =
        RallarenRecipientsTransferMethodBottomSheetFragment::class.java.simpleName

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        // A missing header argument and a value of 0 both fall back to the default title; the same
        // text serves as the header and as its description.
        val header = arguments?.getInt("header", 0)?.takeIf { it != 0 }
            ?: R.string.rallaren_notify_by_bottom_sheet_title
        return BaseBottomSheetDialogBuilder()
            .setHeaderDescription(getString(header), getString(header))
            .setSubHeaderDescription(
                getString(R.string.rallaren_notify_by_bottom_sheet_title_description),
                getString(R.string.rallaren_notify_by_bottom_sheet_title_description)
            )
            .setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .setDividerVisibility(View.VISIBLE)
            .create()
    }

    override fun shouldShowFullWidth(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class builds the sheet's frame; the content layout is inflated into it and
        // attached, and the frame's root view is returned.
        val frame = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        contentBinding = FragmentRallarenBottomSheetBinding.inflate(inflater, frame, true)
        return frame.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recipient = moveMoneyViewModel.recipient.value
        // Cleared first, so creating the view again does not add the methods a second time.
        methods.clear()
        // For example, no recipient, a one-time recipient, or a saved contact whose
        // availableTransferMethods is null or empty gets email, then mobile number; any other
        // recipient gets the map's keys in the map's own iteration order.
        if (recipient == null || recipient.isOneTimeRecipient || recipient.availableTransferMethods.isNullOrEmpty()) {
            methods.add(EmtRecipientTransferMethod.EMAIL)
            methods.add(EmtRecipientTransferMethod.MOBILE_NUMBER)
        } else {
            methods.addAll(recipient.availableTransferMethods.keys)
        }
        // Each row shows its method's label text; setSelected below finds the current row by this
        // same text.
        contentPresenter = RallarenBottomSheetPresenter(this, methods.map { getString(it.transferMethodResource) })
        contentPresenter.setRecyclerView(contentBinding.bottomSheetRecyclerView)
        contentPresenter.initialize()
        // Marks the recipient's current method, when it has one, as the chosen row.
        recipient?.transferMethod?.let { contentPresenter.setSelected(getString(it.transferMethodResource)) }
    }

    override fun onSlideUpRowPressed(view: View, index: Int) {
        // getOrNull returns null for an index out of range instead of throwing. With no method or
        // no recipient, nothing is changed, but the keyboard is still hidden and the sheet is
        // still closed.
        val method = methods.getOrNull(index)
        val recipient: EmtRecipient? = moveMoneyViewModel.recipient.value
        if (method != null && recipient != null) {
            // Changes the view model's recipient object itself, before the host is called, so
            // onTransferMethodSelected sees the new method; the host is told only when the context
            // implements the listener.
            recipient.transferMethod = method
            (context as? RallarenAddContactInteractionListener)?.onTransferMethodSelected(recipient)
            // The view model is also given the method's label text.
            moveMoneyViewModel.updateTransferMethod(getString(method.transferMethodResource))
        }
        Utils.hideKeyboard(view)
        dismiss()
    }
}
