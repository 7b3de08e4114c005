/*
 * Shows a bottom sheet where the user either taps one of the contact's phone numbers or types a
 * new one, and writes the choice into the view model's deviceContactPhoneNumber. onCreateView
 * inflates the content into the frame that the base class builds. onViewCreated then wires a
 * presenter over deviceContactPhoneNumberSet and preselects the current number. Tapped rows arrive
 * through onSlideUpRowPressed, which reads the presenter's cells, so contentPresenter must be set
 * before any row can be pressed. Both paths hide the keyboard and dismiss the sheet.
 */
package com.norledex.rallaren.bottomsheet.recipients.add.phonenumber

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.recipients.add.RallarenAddContactDetailsPresenter
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.databinding.FragmentRallarenAddContactPhonenumberBinding
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.basic.Utils
import com.norledex.tools.delegates.ViewModelDelegate

class RallarenAddContactPhoneNumberBottomSheetFragment : BaseBottomSheetDialogFragment(), BottomSheetOptionsInteractionListener {
    private lateinit var contentBinding: FragmentRallarenAddContactPhonenumberBinding
    private val addContactViewModel: RallarenAddContactViewModel by ViewModelDelegate(RallarenAddContactViewModel::class.java)
    private lateinit var contentPresenter: RallarenAddContactDetailsPresenter
    private var dialogListener: BaseBottomSheetDialogListener? = null

    override fun getActiveSlideUpFragmentName() = "RallarenAddContactPhoneNumberBottomSheetFragment"

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel {
        return BaseBottomSheetDialogBuilder()
            .setHeaderDescription(getString(AppResources.string.rallaren_add_contact_phone_number_bottom_sheet_title),
                getString(AppResources.string.rallaren_add_contact_phone_number_bottom_sheet_title_description))
            .setDragBarDescription(getString(AppResources.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .create()
    }

    override fun shouldShowFullWidth(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the listener null when the host context does not implement
        // BaseBottomSheetDialogListener, so no exception is thrown.
        dialogListener = context as? BaseBottomSheetDialogListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class supplies the frame with header and drag bar; the cast throws if that view
        // is not a ViewGroup.
        val frame = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // Passing true attaches the content layout inside the frame, so contentBinding is ready
        // for onViewCreated.
        contentBinding = FragmentRallarenAddContactPhonenumberBinding.inflate(inflater, frame, true)
        return frame.rootView
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onSlideUpRowPressed(view: View, position: Int) {
        // The position indexes the presenter's adapter cells; rows that are not
        // TitleSubtitleValueData leave the stored number unchanged but still close the sheet.
        val data = contentPresenter.adapter.cells[position].data
        if (data is TitleSubtitleValueData) {
            val title = data.title
            addContactViewModel?.deviceContactPhoneNumber?.value = title.textInfo.text.toString()
        }
        Utils.hideKeyboard(view)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity == null) return

        addContactViewModel.setContext(context)
        contentBinding.viewModel = addContactViewModel
        contentPresenter = RallarenAddContactDetailsPresenter(
            this,
            addContactViewModel.deviceContactPhoneNumberSet.value, true
        )
        contentPresenter.run {
            setRecyclerView(contentBinding.phoneNumberSetRecycler)
            initialize()
            // The number already held by the view model is passed in so the matching row can be
            // shown as selected.
            setSelected(addContactViewModel.deviceContactPhoneNumber.value)
        }

        // The variable is shared by the click listener and the text watcher and stays null until
        // the first edit, so pressing the button before typing dismisses without changing the
        // number.
        var enteredPhoneNumber: String? = null
        contentBinding.actionButton.setOnClickListener(DebouncedOnClickListener {
            enteredPhoneNumber?.let {
                addContactViewModel.deviceContactPhoneNumber.value = it
            }
            Utils.hideKeyboard(view)
            dismiss()
        })

        contentBinding.phoneNumberComponent.addTextChangedListener(object : TextWatcher {
            // after is the length of the text replacing the changed range. Text remaining after the
            // edit hides the list and shows the button; an emptied field does the reverse.
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                // while text is entered, hide the phone number list and show the action button
                if ((charSequence?.length ?: 0) - count + after > 0) {
                    contentBinding.phoneNumberContainer.visibility = View.GONE
                    contentBinding.actionButton.visibility = View.VISIBLE
                } else {
                    contentBinding.phoneNumberContainer.visibility = View.VISIBLE
                    contentBinding.actionButton.visibility = View.GONE
                }
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // After the field is cleared this holds an empty string, not null, but the button
                // is hidden then, so it cannot be stored.
                enteredPhoneNumber = editable?.toString()
            }
        })
    }
}
