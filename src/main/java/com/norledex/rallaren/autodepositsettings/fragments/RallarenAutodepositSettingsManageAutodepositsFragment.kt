/*
 * Wraps a list in a fixed button-bar frame. onCreateView inflates the frame and nests the list
 * content in the frame's container. It sends both the bar button and each row's action to the
 * hosting context's Listener. onViewCreated then feeds the shared view model's registrations into
 * the adapter and sets the action bar title. Navigation is left to the host, and is reached only
 * when the host implements Listener.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.adapters.RallarenAutodepositSettingsManageAutodepositsAdapter
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsManageAutodepositsPresenter
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsFrameGenerator
import com.norledex.rallaren.databinding.FragmentRallarenAutodepositSettingsManageAutodepositsBinding
import com.norledex.tools.extensions.multipleObserve

/**
 * The manage page: the client's autodeposit registrations, one row each (its email address or
 * mobile number, account and status). A row's action edits an active or not-active registration
 * and cancels a pending or under-review one; the button bar registers a new one.
 */
class RallarenAutodepositSettingsManageAutodepositsFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this page reads the same registrations the other autodeposit
     * pages write.
     */
    private val viewModel by activityViewModels<RallarenAutodepositSettingsViewModel>()

    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding

    private lateinit var contentBinding: FragmentRallarenAutodepositSettingsManageAutodepositsBinding

    /**
     * Created with the fragment rather than the view, so it outlives a view rebuild; each new
     * view's observer refills it.
     */
    private val adapter = RallarenAutodepositSettingsManageAutodepositsAdapter()

    interface Listener {
        fun launchRegisterAutodeposit()
        fun launchEditAutodeposit(emtAutodepositRegistration: EmtAutodepositRegistration)
        fun verifyCancelRegistration(emtAutodepositRegistration: EmtAutodepositRegistration?)
    }

    /**
     * Read on every click rather than stored, so it follows the current context. Detached, or
     * hosted by a non-Listener, it is null and the click is dropped.
     */
    private val listener: Listener?
        get() = context as? Listener

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        frameBinding.model = RallarenAutodepositSettingsFrameGenerator().prepareManageAutodepositsFrame(
            DebouncedOnClickListener { listener?.launchRegisterAutodeposit() }
        )
        // Attaching to frameBinding.container places the list in the frame's content area, while
        // the frame root is what the fragment returns.
        contentBinding = FragmentRallarenAutodepositSettingsManageAutodepositsBinding.inflate(
            inflater, frameBinding.container, true
        )
        // A row's action button carries its row's presenter.
        adapter.clickListener = DebouncedOnClickListener { view ->
            val presenter = view?.tag as? RallarenAutodepositSettingsManageAutodepositsPresenter
                ?: return@DebouncedOnClickListener
            // Active and not-active registrations open the editor; any other status goes to the
            // host's cancel confirmation instead.
            if (presenter.isEditable) {
                listener?.launchEditAutodeposit(presenter.registration)
            } else {
                listener?.verifyCancelRegistration(presenter.registration)
            }
        }
        contentBinding.autodepositSettingsManageList.layoutManager = LinearLayoutManager(context)
        contentBinding.autodepositSettingsManageList.adapter = adapter
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Tied to viewLifecycleOwner, so the observer ends with the view. A null list becomes a
        // null array, and refresh runs after the array is replaced.
        viewModel.registrations.multipleObserve(viewLifecycleOwner) { registrations ->
            adapter.registrations = registrations?.toTypedArray()
            adapter.refresh()
        }
        requireBankingActivity().setupSupportActionbar(
            getString(R.string.rallaren_autodeposit_settings_title),
            MastheadNavigationType.BACK
        )
    }
}
