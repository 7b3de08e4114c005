/*
 * Builds the insights registration dialog: a header from MicroMobileInsightsFrameGenerator whose
 * action cancels, with the register layout placed in its scroll view. Once the view exists, the
 * sign-up, cancel, legal disclaimer and learn-more buttons get a RegistrationClickListener with
 * codes 1 to 4. Each click goes to a listener resolved on attach and cleared on detach, so clicks
 * made with no listener attached do nothing.
 */
package com.norledex.app.modules.micromobileinsights.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.app.R
import com.norledex.app.databinding.FragmentMicroMobileInsightsRegisterBinding
import com.norledex.app.modules.micromobileinsights.listeners.MicroMobileInsightsViewProviderListener
import com.norledex.app.modules.micromobileinsights.tools.MicroMobileInsightsFrameGenerator
import com.norledex.component.button.PrimaryButtonComponent
import com.norledex.component.button.TertiaryButtonComponent
import com.norledex.component.button.TransparentButtonComponent
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding

/**
 * Fragment that displays the registration dialog.
 */
class MicroMobileInsightsRegistrationFragment : BaseFragment() {

    lateinit var transparentButtonComponent: TransparentButtonComponent
    lateinit var signUpForInsightsButton: PrimaryButtonComponent

    var listener: MicroMobileInsightsViewProviderListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding.inflate(
                inflater,
                container,
                false
            )

        // The header uses code 0, which calls onCancelMicroMobileInsights, the same callback as
        // the cancel button's code 2.
        val frameGenerator = MicroMobileInsightsFrameGenerator()
        val headerModel = frameGenerator.prepareMicroMobileInsightsDetailsFrame(
            RegistrationClickListener(this, 0)
        )

        headerModel.setDescriptionBarVisible(false)

        binding.model = headerModel

        // Attaching into the scroll view puts the register buttons under binding.root, so
        // onViewCreated can find them by id; the returned binding is not kept.
        FragmentMicroMobileInsightsRegisterBinding.inflate(inflater, binding.scrollview, true)

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The two stored buttons must be set here before codes 1 and 2 read them in
        // RegistrationClickListener.
        signUpForInsightsButton = view.findViewById<PrimaryButtonComponent>(R.id.btn_enroll).apply {
            setOnClickListener(RegistrationClickListener(this@MicroMobileInsightsRegistrationFragment, 1))
        }

        transparentButtonComponent = view.findViewById<TransparentButtonComponent>(R.id.transparent_button_cancel).apply {
            setOnClickListener(RegistrationClickListener(this@MicroMobileInsightsRegistrationFragment, 2))
        }

        view.findViewById<TertiaryButtonComponent>(R.id.btnLegalDisclaimerMicroMobileInsights).apply {
            setOnClickListener(RegistrationClickListener(this@MicroMobileInsightsRegistrationFragment, 3))
        }
        view.findViewById<TertiaryButtonComponent>(R.id.btnLearnMoreInsights).apply {
            setOnClickListener(RegistrationClickListener(this@MicroMobileInsightsRegistrationFragment, 4))
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The parent fragment takes precedence; otherwise the safe cast gives null for a host that
        // is not a listener, and all clicks are then dropped.
        listener = if (parentFragment is MicroMobileInsightsViewProviderListener)
            parentFragment as MicroMobileInsightsViewProviderListener
        else
            context as? MicroMobileInsightsViewProviderListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
