package com.norledex.rallaren.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.RallarenLandingFragment
import com.norledex.rallaren.databinding.FragmentRallarenLandingSettingsBinding
import rallaren.RallarenSettingsClickHandler

/**
 * The e-Transfer settings sheet of the landing page: the client's e-Transfer profile and the
 * autodeposit settings. Each row goes to the host's landing callback, told that it comes from the
 * sheet, so the sheet closes when the client comes back.
 */
class RallarenLandingPageSettingsBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var contentBinding: FragmentRallarenLandingSettingsBinding

    /** The host's landing callback; null when the host is not one, and the rows then do nothing. */
    var onProfileClickedListener: RallarenLandingFragment.Callback? = null
        private set

    override fun getActiveSlideUpFragmentName(): String =
        RallarenLandingPageSettingsBottomSheetFragment::class.java.simpleName

    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel =
        BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(R.string.rallaren_landing_settings),
                getString(R.string.rallaren_landing_settings)
            )
            .setDragBarDescription(getString(R.string.rallaren_bottom_sheet_drag_bar_description))
            .setDragBarVisibility(View.VISIBLE)
            .setDividerVisibility(View.VISIBLE)
            .create()

    override fun shouldShowFullWidth(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onProfileClickedListener = context as? RallarenLandingFragment.Callback
    }

    override fun onDetach() {
        super.onDetach()
        onProfileClickedListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class builds the sheet frame; the rows are inflated into it.
        val frame = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        contentBinding = FragmentRallarenLandingSettingsBinding.inflate(inflater, frame, true)
        return frame.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Action 0 is the profile, 1 the autodeposit settings.
        contentBinding.rallarenLandingSettingsProfile.setOnClickListener(
            DebouncedOnClickListener(RallarenSettingsClickHandler(this, 0))
        )
        contentBinding.rallarenLandingSettingsAutodeposit.setOnClickListener(
            DebouncedOnClickListener(RallarenSettingsClickHandler(this, 1))
        )
    }
}
