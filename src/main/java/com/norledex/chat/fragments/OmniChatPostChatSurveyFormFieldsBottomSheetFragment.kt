/*
 * Shows a bottom sheet listing the options of the view model's currently selected survey form
 * field and writes the tapped option back to that field. onCreateView attaches the content layout
 * inside the base sheet container. onViewCreated then fetches the view model through the activity
 * and builds one option row per field option, pre-selecting the row whose value equals the field's
 * current value. It hands the rows to an OptionsPresenter bound to the recycler view. On a tap,
 * the row's text is matched back to an option by name, the field value and selectedFieldValue are
 * updated, and the sheet closes. Closing it removes the activity-owned observers of
 * selectedFieldValue.
 */
package com.norledex.chat.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import bb.OptionSelectionListener

import com.norledex.chat.databinding.FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding
import com.norledex.framework.ui.binding.InfoText
import com.norledex.tools.models.ValueGetter.TextGetterImpl
import com.pcfinancial.mobile.R

import cb.OmniChatViewModel as OmnichatUnauthorizedPreScreenModel

import db.OptionsPresenter

import com.norledex.tools.basic.Utils as HtmlFormatter

import hj.OptionItem
import hj.SheetModel

import kl.TextValue

import viewmodelfactory.ViewModelLocator

import yh.BaseBottomSheetFragment

import ya.OptionsAdapter

import java.util.ArrayList

/**
 * Fragment used to show chat survey form field option selection bottom sheet.
 */
class OmniChatPostChatSurveyFormFieldsBottomSheetFragment : BaseBottomSheetFragment(), OptionSelectionListener {
    /**
     * The active view model with the shared data reflecting the selection.
     */
    lateinit var viewModel: OmnichatUnauthorizedPreScreenModel

    /**
     * Assigned in onCreateView; onViewCreated reads its recycler view, so the two must run in that
     * order.
     */
    lateinit var contentBinding: FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding

    /**
     * Only assigned in onViewCreated when an activity is present; the click handler reads its
     * adapter to find the tapped row.
     */
    lateinit var presenter: OptionsPresenter

    // region OptionSelectionListener

    override fun onFormFieldOptionClick(
        view: View,
        index: Int,
    ) {
        // Get the selected option instance.
        val adapter = presenter.adapter as OptionsAdapter
        // The index is the adapter position, which follows the order the options were added in
        // onViewCreated.
        val item = adapter.items[index].data
        // Data that is not an OptionItem leaves the field untouched, but the keyboard is still
        // hidden and the sheet still dismissed.
        if (item is OptionItem) {
            // Update the survey form field's selected value to reflect the user's selection.
            val optionName = item.text.textInfo.text.toString()
            viewModel.selectedFormField?.options?.firstOrNull { it.name == optionName }?.value?.let {
                viewModel.selectedFormField?.value = it
            }

            // Notify observers of the new selection.
            viewModel.selectedFieldValue.value = item.text.textInfo.text.toString()
        }

        // Runs for every tap, whether or not a selection was applied.
        HtmlFormatter.hideKeyboard(view)
        dismiss()
    }

    // endregion

    // region BaseBottomSheetFragment functions

    override fun createSheetModel() = SheetModel().apply {
        val title = getString(R.string.omnichat_post_chat_survey_form_field_options_bottom_sheet_header_title)
        val info = getString(R.string.omnichat_post_chat_survey_form_field_options_bottom_sheet_header_description)
        headerInfo = InfoText(title, info)
        headerGravity = Gravity.CENTER
        // The dimension is converted from a float to whole pixels with toInt(), which truncates
        // any fraction.
        headerPadding = resources.getDimension(R.dimen.padding_cell).toInt()
        topVisibility = View.GONE
        val dragBarInfo = getString(R.string.omnichat_post_chat_survey_form_field_options_bottom_sheet_drag_bar_description)
        // The same drag bar string is used for both parts of the InfoText.
        this.dragBarInfo = InfoText(dragBarInfo, dragBarInfo)
        bottomVisibility = View.VISIBLE
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // removeObservers(owner) drops every observer registered with the activity as lifecycle
        // owner, not only ones added for this sheet; with no activity, nothing is removed.
        activity?.let {
            viewModel.selectedFieldValue.removeObservers(it)
        }
    }

    // endregion

    override fun showsCloseButton(): Boolean = false

    override fun getFragmentName(): String = "OmniChatPostChatSurveyFormFieldsBottomSheetFragment"

    /**
     * Setup the view model and UI.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without an activity, viewModel and presenter stay unassigned, yet onFormFieldOptionClick
        // reads both.
        activity?.let { activity ->
            val viewModelLocator = ViewModelLocator.of(activity)
            // Looked up through the activity, so the selection written here is read back by other
            // code that obtains the model the same way.
            viewModel = viewModelLocator.get(OmnichatUnauthorizedPreScreenModel::class.java)

            val options: MutableList<OptionItem> = ArrayList()
            // Provide all options available to the user.
            val fieldOptions = viewModel.selectedFormField?.options
            // A null options list leaves the sheet with no rows.
            fieldOptions?.forEachIndexed { index, formFieldOption ->
                options.add(
                    OptionItem(null).apply {
                        // Default the current selected item.
                        selected = viewModel.selectedFormField?.value == formFieldOption.value
                        // This name is the text that onFormFieldOptionClick compares against
                        // option names.
                        text = TextValue(TextGetterImpl(formFieldOption.name))
                        style = R.style.TextComponent_H2
                        topDividerVisibility = View.GONE
                        // Only the last row hides its bottom divider; with 3 options, index 2
                        // equals size - 1 and gets GONE.
                        bottomDividerVisibility = if (index == fieldOptions.size - 1) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        TextGetterImpl("")
                    },
                )
            }

            presenter =
                OptionsPresenter(this, options).apply {
                    // The recycler view must be set before setup() so the presenter has a view to
                    // attach to.
                    this.recyclerView = contentBinding.bottomSheetRecyclerView
                    setup()
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base sheet view is cast to ViewGroup so the content layout can be inflated into it
        // and attached directly.
        val containerLayout = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        contentBinding =
            FragmentOmnichatPostChatSurveyFormFieldsBottomSheetBinding.inflate(inflater, containerLayout, true)

        return containerLayout.rootView
    }
}
