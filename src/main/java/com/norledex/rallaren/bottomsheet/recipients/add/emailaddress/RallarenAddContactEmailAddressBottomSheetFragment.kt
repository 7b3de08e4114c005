/*
 * Shows a bottom sheet where the user picks one of a contact's email addresses or types a new one,
 * and writes the result into the activity-scoped RallarenAddContactViewModel. When the view is
 * created, the known addresses are listed through the shared contact details presenter, with the
 * current address preselected. Tapping a row stores that row's title and closes the sheet. Typing
 * hides the list and shows the action button, which stores the typed text if it is enabled and
 * then closes the sheet. Because the view model belongs to the activity, the stored value is still
 * there after the sheet is dismissed.
 */
package com.norledex.rallaren.bottomsheet.recipients.add.emailaddress

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.bottomsheet.recipients.add.RallarenAddContactDetailsPresenter
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.databinding.FragmentRallarenAddContactEmailaddressBinding
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.tools.basic.Utils

class RallarenAddContactEmailAddressBottomSheetFragment : BaseBottomSheetDialogFragment(),
    BottomSheetOptionsInteractionListener {

    /**
     * Scoped to the hosting activity, so values written here outlive this fragment.
     */
    private val viewModel: RallarenAddContactViewModel by activityViewModels()

    private var dialogListener: BaseBottomSheetDialogListener? = null

    private lateinit var contentBinding: FragmentRallarenAddContactEmailaddressBinding

    /**
     * Assigned only in onViewCreated, inside activity?.let, so a row press would throw if that
     * block had not run.
     */
    lateinit var contentPresenter: RallarenAddContactDetailsPresenter
    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel =
        BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(AppResources.string.rallaren_add_contact_email_address_bottom_sheet_title),
                getString(AppResources.string.rallaren_add_contact_email_address_bottom_sheet_title_description)
            )
            .setDragBarDescription(getString(AppResources.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .create()

    override fun getActiveSlideUpFragmentName() = RallarenAddContactEmailAddressBottomSheetFragment::class.simpleName!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host does not implement the listener interface.
        dialogListener = context as? BaseBottomSheetDialogListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val frameBinding = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // The email content is inflated straight into the frame view built by the base class, with
        // attach set to true.
        contentBinding = FragmentRallarenAddContactEmailaddressBinding.inflate(inflater, frameBinding, true)
        return frameBinding.rootView
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {

            // Holds the latest typed text. It stays null until the first edit and is read only by
            // the action button.
            var emailAddress: String? = null

            viewModel.context = context

            contentBinding.viewModel = viewModel

            // This passes the set current at this moment. A later value posted to the LiveData
            // does not reach this presenter.
            contentPresenter = RallarenAddContactDetailsPresenter(this, viewModel.deviceContactEmailAddressSet.value)
            contentPresenter.setRecyclerView(contentBinding.emailAddressSetRecycler)
            contentPresenter.initialize()
            // Runs after initialize, because setSelected needs the adapter and layout manager to
            // exist.
            contentPresenter.setSelected(viewModel.deviceContactEmailAddress.value)

            contentBinding.actionButton.setOnClickListener(DebouncedOnClickListener { clickedView ->
                if (clickedView.isEnabled) {
                    // A disabled button still hides the keyboard and dismisses the sheet, but
                    // saves nothing.
                    viewModel.deviceContactEmailAddress.value = emailAddress
                }
                // The keyboard is hidden before dismiss while the clicked view is still attached.
                Utils.hideKeyboard(clickedView)
                dismiss()
            })

            contentBinding.emailAddressComponent.addTextChangedListener(object :
                TextWatcher {

                override fun beforeTextChanged(
                    editablContent: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // "after" is the number of characters replacing the edited span. Text remaining
                    // after the edit hides the contact list and shows the button, while an emptied
                    // field does the reverse.
                    if ((editablContent?.length ?: 0) - count + after > 0) {
                        contentBinding.emailAddressContainer.visibility = View.GONE
                        contentBinding.actionButton.visibility = View.VISIBLE
                    } else {
                        // For example, deleting both characters of "ab" gives 2 - 2 + 0 = 0, which
                        // lands here.
                        contentBinding.emailAddressContainer.visibility = View.VISIBLE
                        contentBinding.actionButton.visibility = View.GONE
                    }
                }

                override fun onTextChanged(editablContent: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editableContent: Editable?) {
                    // Takes the whole field text after every edit, with no format check, so the
                    // button saves exactly what is shown.
                    emailAddress = editableContent?.toString()
                }
            })
        }
    }

    override fun shouldShowFullWidth() = true

    override fun onSlideUpRowPressed(view: View, index: Int) {
        // index is the pressed row's position. The cell at that index holds the data built in
        // prepare for the set entry at the same position.
        val cell = contentPresenter.adapter.cells[index] as BaseFactoryRecyclerAdapter.ViewHolderModel
        (cell.data as? TitleSubtitleValueData)?.let {
            val title = it.title
            // Stores the row's title text, which the adapter took from the set entry, then closes
            // like the action button does.
            viewModel.deviceContactEmailAddress.value = title.textInfo.text.toString()
        }
        Utils.hideKeyboard(view)
        dismiss()
    }
}
