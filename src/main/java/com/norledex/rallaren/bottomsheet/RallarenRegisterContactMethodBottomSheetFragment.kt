/*
 * Shows a bottom sheet offering email and mobile phone contact rows for an autodeposit
 * registration. The base dialog fragment builds the frame from getFrameBindingDataModel, and
 * onCreateView inflates this class's content layout into that frame. onViewCreated then gives each
 * row a debounced ContactMethodClickHandler built from this fragment and a row index.
 */
package com.norledex.rallaren.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.databinding.LayoutRegisterContactMethodBottomSheetBinding
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogFragment
import com.norledex.framework.viewholders.factories.BaseBottomSheetDialogBuilder
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.norledex.tools.delegates.ViewModelDelegate
import rallaren.ContactMethodClickHandler

class RallarenRegisterContactMethodBottomSheetFragment : BaseBottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Resolved through ViewModelDelegate; applyDefaultRegistration is the only member here that
     * reads it.
     */
    private val viewModel: RallarenAutodepositSettingsViewModel by ViewModelDelegate(RallarenAutodepositSettingsViewModel::class.java)
    /**
     * Assigned in onCreateView, so onViewCreated relies on the lifecycle calling onCreateView
     * first; earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: LayoutRegisterContactMethodBottomSheetBinding

    /**
     * Both header arguments receive the same title string.
     */
    override fun getFrameBindingDataModel(): BaseBottomSheetDialogDataModel =
        BaseBottomSheetDialogBuilder()
            .setHeaderDescription(
                getString(R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_title),
                getString(R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_title)
            )
            .setDragBarVisibility(View.VISIBLE)
            .setDragBarDescription(getString(R.string.rallaren_autodeposit_settings_registration_contact_method_bottomsheet_close))
            .create()

    override fun shouldShowFullWidth(): Boolean {
        return false
    }

    override fun getActiveSlideUpFragmentName(): String {
        // canonicalName is nullable from Java, so the elvis keeps the return non-null.
        return RallarenRegisterContactMethodBottomSheetFragment::class.java.canonicalName ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws ClassCastException if the base frame is not a ViewGroup. Inflating with
        // attachToRoot true adds the content layout as a child of the frame.
        val frameView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        contentBinding =
            LayoutRegisterContactMethodBottomSheetBinding.inflate(inflater, frameView, true)
        return frameView.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The email row gets index 0 and the mobile phone row index 1, each handler wrapped in
        // DebouncedOnClickListener.
        contentBinding.bottomSheetHubContactTypeEmail.setOnClickListener(
            DebouncedOnClickListener(
                ContactMethodClickHandler(
                    this,
                    0
                )
            )
        )
        contentBinding.bottomSheetHubContactTypeMobilePhone.setOnClickListener(
            DebouncedOnClickListener(
                ContactMethodClickHandler(
                    this,
                    1
                )
            )
        )
    }

    fun applyDefaultRegistration(emtDirectDepositRegistrationType: EmtAutodepositRegistration.EmtDirectDepositRegistrationType) {
        // activity is null when the fragment is detached, so the view model can receive null
        // extras.
        viewModel.setDefaultActiveRegistration(
            activity?.intent?.extras,
            emtDirectDepositRegistrationType
        )
    }
}
