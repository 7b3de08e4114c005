/*
 * Shows the confirmation step after an autodeposit registration. It builds a framed layout whose
 * frame model comes from RallarenAutodepositSettingsFrameGenerator and whose content is bound to a
 * presenter over the shared view model. onCreateView inflates both bindings, and onViewCreated
 * fills them, so the view model must already hold an active registration by then. A system back
 * press does not leave the screen; it asks the hosting context, if that context implements
 * Listener, to reload the registrations.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsFrameGenerator
import com.norledex.rallaren.databinding.FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.framework.controllers.multiuse.BaseFragment

class RallarenAutodepositSettingsRegisterAutodepositConfirmationFragment : BaseFragment()
{
    /**
     * The view model is scoped to the activity, so this screen reads the same activeRegistration
     * that earlier screens set.
     */
    private val viewModel by activityViewModels<RallarenAutodepositSettingsViewModel>()

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var frameBinding : LayoutBindingRallarenConfirmationFrameBinding

    private lateinit var contentBinding : FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding

    override fun onCreateOptionsMenu(menu : Menu, inflater : MenuInflater)
    {
        setupGenericToolbarMenu(AppResources.menu.menu_masthead_smart_search, menu, inflater)
    }

    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ) : View
    {
        frameBinding = LayoutBindingRallarenConfirmationFrameBinding.inflate(
            inflater,
            container,
            false
        )

        // attachToRoot is true, so the content is added straight into the frame's container, and
        // only frameBinding.root is returned as the fragment's view.
        contentBinding = FragmentRallarenAutodepositSettingsRegisterAccountConfirmationBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )

        isCancelable = false

        return frameBinding.root
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        frameBinding.setContext(context)

        val generator = RallarenAutodepositSettingsFrameGenerator()

        val onBackListener = createBackListener()

        // The frame model gets the back listener and the registration type. The non-null assertion
        // throws if activeRegistration is still null when the view is created.
        frameBinding.setModel(
            generator.prepareRegisterAutodepositConfirmationFrame
            (
                onBackListener,
                (viewModel.activeRegistration.value as EmtAutodepositRegistration?)!!.registrationType
            )
        )

        contentBinding.setPresenter(RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter(viewModel))

        requireBankingActivity().setupSupportActionbar(
            getString(AppResources.string.rallaren_autodeposit_settings_title),
            MastheadNavigationType.NONE
        )
    }

    /**
     * This returns true every time, even when the context is not a Listener and no reload happens.
     */
    override fun onSystemBackKeyPressed() : Boolean
    {
        (requireContext() as? Listener)?.reloadAutodepositRegistrations()
        return true
    }

    /**
     * The hosting context implements this. requireContext() is cast to it with as?, so a context
     * that does not implement it gets no callback.
     */
    interface Listener
    {
        fun reloadAutodepositRegistrations()
    }
}
