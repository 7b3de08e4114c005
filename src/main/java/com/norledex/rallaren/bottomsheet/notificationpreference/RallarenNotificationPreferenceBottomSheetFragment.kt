/*
 * Shows a bottom sheet listing three ways to notify a contact (email, SMS, both) and marks the one
 * that is already chosen. onCreateView inflates the list layout into the base class's frame.
 * onViewCreated then fetches the view model, builds the rows and hands them to the presenter
 * together with this fragment as the click listener. A tapped row's custom id, a string resource
 * id, is written into the view model's notifyContactBy, and the sheet dismisses itself. The view
 * model must be fetched before the rows are built, because row building reads it.
 */
package com.norledex.rallaren.bottomsheet.notificationpreference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.ebanking.models.interfaces.NotificationPreference
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.databinding.FragmentRallarenBottomSheetBinding
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.ViewModelProviders

/**
 * Fragment to show list of notification preference list for the rallaren/add contact module.
 *
 */
class RallarenNotificationPreferenceBottomSheetFragment :
    BaseBottomSheetDialogFragment(),
    BottomSheetOptionsInteractionListener {

    /**
     * Assigned in onCreateView and read in onViewCreated; being lateinit, any read before
     * onCreateView throws.
     */
    lateinit var contentBinding: FragmentRallarenBottomSheetBinding
    /**
     * Created in onViewCreated; onSlideUpRowPressed reads the clicked cell through this
     * presenter's adapter.
     */
    lateinit var contentPresenterRallaren: RallarenNotificationPreferenceListPresenter
    /**
     * Looked up with the hosting activity as owner, not this fragment, and holds the selection
     * that this sheet reads and writes.
     */
    lateinit var viewModel: RallarenAddContactViewModel

    /**
     * Supplies the frame's header and subheader texts and their descriptions, and shows both the
     * drag bar and the divider.
     */
    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel =
        BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(R.string.rallaren_notify_by_bottom_sheet_title),
                getString(R.string.rallaren_notify_by_bottom_sheet_title_description)
            )
            .setSubHeaderDescription(
                getString(R.string.rallaren_notify_by_bottom_sheet_subtitle),
                getString(R.string.rallaren_notify_by_bottom_sheet_subtitle_description)
            )
            .setDragBarDescription(
                getString(R.string.rallaren_bottom_sheet_drag_bar_description)
            )
            .setDragBarVisibility(View.VISIBLE)
            .setDividerVisibility(View.VISIBLE)
            .create()

    /**
     * Reports this class's simple name as the active slide-up fragment name.
     */
    override fun getActiveSlideUpFragmentName(): String =
        RallarenNotificationPreferenceBottomSheetFragment::class.java.simpleName

    override fun shouldShowFullWidth(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class builds the sheet's frame; the cast assumes that frame is a ViewGroup so
        // the content can be attached to it.
        val rootView = super.onCreateView(
            inflater, container, savedInstanceState
        ) as ViewGroup
        // attachToParent is true, so the inflated content becomes a child of rootView here.
        contentBinding = FragmentRallarenBottomSheetBinding.inflate(inflater, rootView, true)
        // Returns the top of the hierarchy that rootView belongs to; this is rootView itself while
        // it has no parent.
        return rootView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the rows below, since isPreferenceSelected reads this view model.
        viewModel =
            ViewModelProviders.of(requireActivity()).get(RallarenAddContactViewModel::class.java)

        // Rows are added in the order EMAIL, SMS, EMAIL_AND_SMS, and the adapter keeps that order,
        // so a clicked index maps back to the same row. Each row's custom id is the preference's
        // string resource id, which is also the value stored on selection.
        val optionRows = ArrayList<TitleSubtitleValueData>()
        optionRows.add(
            TitleSubtitleValueData.Builder()
                .setSelected(isPreferenceSelected(NotificationPreference.EMAIL.stringResourceId))
                .setCustomId(NotificationPreference.EMAIL.stringResourceId)
                .setTitle(getString(NotificationPreference.EMAIL.stringResourceId))
                .setPrimaryTextStyle(R.style.TextComponent_H2)
                .setInfoButtonVisibility(View.GONE)
                .setDividerVisibility(View.VISIBLE)
                .build()
        )
        optionRows.add(
            TitleSubtitleValueData.Builder()
                .setSelected(isPreferenceSelected(NotificationPreference.SMS.stringResourceId))
                .setCustomId(NotificationPreference.SMS.stringResourceId)
                .setTitle(getString(NotificationPreference.SMS.stringResourceId))
                .setPrimaryTextStyle(R.style.TextComponent_H2)
                .setInfoButtonVisibility(View.GONE)
                .setDividerVisibility(View.VISIBLE)
                .build()
        )
        optionRows.add(
            TitleSubtitleValueData.Builder()
                .setSelected(isPreferenceSelected(NotificationPreference.EMAIL_AND_SMS.stringResourceId))
                .setCustomId(NotificationPreference.EMAIL_AND_SMS.stringResourceId)
                .setTitle(getString(NotificationPreference.EMAIL_AND_SMS.stringResourceId))
                .setPrimaryTextStyle(R.style.TextComponent_H2)
                .setInfoButtonVisibility(View.GONE)
                .setDividerVisibility(View.VISIBLE)
                .build()
        )

        // The presenter keeps this fragment only through a weak reference, as its row click
        // listener.
        contentPresenterRallaren =
            RallarenNotificationPreferenceListPresenter(this@RallarenNotificationPreferenceBottomSheetFragment, optionRows)
        // The recycler view is handed over before initialize is called.
        contentPresenterRallaren.setRecyclerView(contentBinding.bottomSheetRecyclerView)

        contentPresenterRallaren.initialize()
    }

    /**
     * Determines if a given preference is selected either via the ViewModel or recipient data.
     * Used to indicate checked state in RecyclerView
     * @param preferenceId ID of the preference type (e.g., EMAIL, SMS).
     * @return `true` if the preference matches; otherwise, `false`.
     */
    fun isPreferenceSelected(preferenceId: Int): Boolean {
        // Check if a preference is already set in the view model
        val currentValue = viewModel.notifyContactBy.value

        // A value in the view model takes priority over the recipient. For example, if
        // notifyContactBy holds SMS's id, only the SMS row is selected even when the recipient's
        // stored preference is EMAIL. If both are null, no row is selected.
        return if (currentValue != null) {
            // Use the view model's selection
            val selectedValue = viewModel.notifyContactBy.value
            // Compares the stored id with the row's string resource id.
            selectedValue != null && selectedValue.equals(preferenceId)
        } else {
            // Fall back to recipient's stored preference
            viewModel.recipient.notificationPreference?.stringResourceId == preferenceId
        }
    }

    /**
     * Handles user interaction with a row in the bottom sheet list.
     *
     * @param view  The row view.
     * @param index The position clicked in the adapter.
     */
    override fun onSlideUpRowPressed(view: View, index: Int) {
        // The index points straight into the adapter's cells, so an index outside the three rows
        // throws.
        val viewHolderModel = contentPresenterRallaren.getAdapter().getCells()[index]
        val data = viewHolderModel.getData()
        if (data is TitleSubtitleValueData) {
            // Stores the row's string resource id, not a NotificationPreference value.
            viewModel.notifyContactBy.value = data.getCustomId() // Store updated selection in view model
        }
        // The keyboard is hidden and the sheet dismissed even when the cell's data is not a
        // TitleSubtitleValueData.
        Utils.hideKeyboard(view)
        dismiss()
    }
}
