/*
 * Shows the enrollment-status dialog for the insights feature: the view is a shared frame layout
 * with the status content inflated into its scroll view, and after creation the frame model and
 * the view model's dialog content are both chosen by the same Ignite feature flag. The host
 * activity is held as Listener between attach and detach. While the fragment is resumed, the
 * activity-scoped view model's uiState flow is collected by an EnrollmentStatusCollector that is
 * given this fragment.
 */
package com.norledex.app.modules.micromobileinsights.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.databinding.FragmentSystemaccessMicromobileinsightsEnrollmentStatusBinding
import com.norledex.app.modules.micromobileinsights.models.MicroMobileInsightsSettingsViewModel
import com.norledex.app.modules.micromobileinsights.tools.MicroMobileInsightsFrameGenerator
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionFixedNoButtonBarBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MicroMobileInsightsEnrollmentStatusFragment : BaseFragmentBindingDialog() {

    /**
     * Set in onCreateView, so it must not be read before that call.
     */
    lateinit var frameBinding: LayoutBindingDialogDescriptionFixedNoButtonBarBinding
    lateinit var contentBinding: FragmentSystemaccessMicromobileinsightsEnrollmentStatusBinding

    /**
     * Scoped to the activity, so other screens of the same activity share this instance and its
     * uiState.
     */
    val activeModel: MicroMobileInsightsSettingsViewModel by activityViewModels()

    var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement Listener; any other context makes this cast throw
        // ClassCastException.
        listener = context as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        frameBinding = LayoutBindingDialogDescriptionFixedNoButtonBarBinding.inflate(inflater, container, false)
        // The content is inflated into the frame's scroll view.
        contentBinding = FragmentSystemaccessMicromobileinsightsEnrollmentStatusBinding.inflate(inflater, frameBinding.scrollview, true)
        // Returns the frame root, not the content root, so the content only shows inside the
        // frame's scroll view.
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing here keeps no reference to the activity after the fragment leaves it.
        listener = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val frameGenerator = MicroMobileInsightsFrameGenerator()
        // The flag is read here and again for the view model, so the frame and the dialog content
        // come from the same rule check.
        frameBinding.model = if (BANKING.getRules().drawerItemRules.hasIgniteFeature()) {
            frameGenerator.prepareIgniteDetailsFrame(createBackListener())
        } else {
            frameGenerator.prepareMicroMobileInsightsDetailsFrame(createBackListener())
        }
        activeModel.setMxRegistrationDialogContent(BANKING.getRules().drawerItemRules.hasIgniteFeature())
        // Collection runs only while the fragment is resumed and is cancelled with its lifecycle.
        lifecycleScope.launchWhenResumed {
            activeModel.uiState.collect(EnrollmentStatusCollector(this@MicroMobileInsightsEnrollmentStatusFragment))
        }
    }

    interface Listener {
        fun optInForMicroMobileInsights(title: Int, message: Int)

        fun optOutOfMicroMobileInsights(title: Int, message: Int)
    }
}
