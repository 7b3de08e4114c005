/*
 * Builds the getting-ready screen for the insights feature by inflating its content into the
 * scroll view of a header-and-description frame and binding it to the activity-scoped
 * MicroMobileInsightsViewModel. The frame model comes from MicroMobileInsightsFrameGenerator with
 * its description bar hidden. User actions and the view model's showInsightAlertsCustomization
 * signal are forwarded to a Listener. That listener may be the parent fragment or the host
 * context, or neither, so every call to it is null-safe and is dropped when no listener is
 * present.
 */
package com.norledex.app.modules.micromobileinsights.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.app.databinding.FragmentMicroMobileInsightsGettingReadyBinding
import com.norledex.app.modules.accounts.holders.ViewClickHandler
import com.norledex.app.modules.micromobileinsights.models.MicroMobileInsightsViewModel
import com.norledex.app.modules.micromobileinsights.tools.MicroMobileInsightsFrameGenerator
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding

class MicroMobileInsightsGettingReadyFragment : BaseFragment() {

    lateinit var frameBinding: LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding

    lateinit var contentBinding: FragmentMicroMobileInsightsGettingReadyBinding

    val viewModel: MicroMobileInsightsViewModel by activityViewModels()

    var listener: Listener? = null

    private var defaultEnabled: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Prefers the parent fragment, then the context. If neither implements Listener, it stays
        // null instead of throwing.
        listener = parentFragment as? Listener ?: context as? Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching so the fragment manager can add the returned root to the
        // container.
        frameBinding = LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding.inflate(inflater, container, false)
        // The content is inflated into the frame's scroll view.
        contentBinding = FragmentMicroMobileInsightsGettingReadyBinding.inflate(inflater, frameBinding.scrollview, true)
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the description bar on the generated frame before it is bound.
        frameBinding.model = MicroMobileInsightsFrameGenerator().prepareMicroMobileInsightsDetailsFrame(ViewClickHandler(this, 5))
            .apply { setDescriptionBarVisible(false) }

        contentBinding.model = viewModel

        val microMobileInsightsInsightAlertsSwitch = contentBinding.microMobileInsightsInsightAlertsSwitch
        // Starts checked each time the view is created, and the listener is not told about this
        // initial value.
        microMobileInsightsInsightAlertsSwitch.switchView.isChecked = true
        // The switch does not toggle itself: the row click flips it and passes the new state on.
        microMobileInsightsInsightAlertsSwitch.setOnClickListener {
            // Reads the current switch state and inverts it, so a checked switch goes to false and
            // the new value is what the listener receives.
            val checked = !microMobileInsightsInsightAlertsSwitch.switchView.isChecked
            microMobileInsightsInsightAlertsSwitch.switchView.isChecked = checked
            listener?.toggleAlertSubscriptionsMasterSwitch(checked)
        }

        // Tapping the personalize row uses the same launchAccounts path as the view-model signal
        // below.
        contentBinding.microMobileInsightsPersonalizeInsightAlerts.setOnClickListener(DebouncedOnClickListener { listener?.launchAccounts() })

        // Observed with the view lifecycle so the observer is removed when the view is destroyed.
        // A new view receives the latest value again, so a value still true launches accounts
        // again.
        viewModel.showInsightAlertsCustomization.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                listener?.launchAccounts()
            }
        }
    }

    interface Listener {

        fun toggleAlertSubscriptionsMasterSwitch(enabled: Boolean)

        fun launchAccounts()

        fun close()
    }
}
