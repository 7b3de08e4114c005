/*
 * Shows the low-balance alert subscriptions inside a dialog-style frame and hands list handling to
 * a presenter. onCreateView inflates the frame and places the content layout inside the frame's
 * container. onViewCreated then sets the frame's title and back action, binds the activity-scoped
 * view model, and creates the presenter on the content's recycler view. It also pushes every row
 * update from the view model into the presenter. Row presses come back through onAlertRowPressed
 * and are forwarded to the host activity when it implements Listener.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import com.norledex.app.R
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsLowBalanceAlertsBinding
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsInteractionListener
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsLowBalanceAlertsViewModel
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsLowBalanceAlertsPresenter
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionNoButtonBarBinding

@StabilityInferred(parameters = 0)
class ManageAlertSubscriptionsLowBalanceAlertsFragment : BaseFragment(), ManageAlertSubscriptionsInteractionListener{
    /**
     * Implemented by the hosting Context, which receives the index of the pressed row.
     */
    interface Listener {
        fun launchActivateAlertInLowBalance(index: Int)
    }

    /**
     * This stays null when the host does not implement Listener, and row presses are then dropped.
     */
    private var listener: Listener? = null
    private lateinit var frameBinding: LayoutBindingDialogDescriptionNoButtonBarBinding
    lateinit var contentBinding: FragmentManageAlertSubscriptionsLowBalanceAlertsBinding
    /**
     * activityViewModels returns the instance scoped to the host activity, so the same rows are
     * shared with anything else in that activity using this view model type.
     */
    private val viewModel by activityViewModels<ManageAlertSubscriptionsLowBalanceAlertsViewModel>()
    lateinit var contentPresenter: ManageAlertSubscriptionsLowBalanceAlertsPresenter

    override fun onAlertRowPressed(alertSubscriptionIndex: Int) {
        listener?.launchActivateAlertInLowBalance(alertSubscriptionIndex)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the host lacks Listener.
        listener = context as? Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The content is inflated with attachToParent true into the frame's container, so the
        // returned frame root already holds it. Both bindings must be set here because
        // onViewCreated uses them.
        frameBinding = LayoutBindingDialogDescriptionNoButtonBarBinding.inflate(
            inflater,
            container,
            false
        ).also {
            // Also perform inflating on the content
            contentBinding = FragmentManageAlertSubscriptionsLowBalanceAlertsBinding.inflate(
                inflater,
                it.container,
                true
            )
        }
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the host after it detaches.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        frameBinding.apply {
            model = ManageAlertSubscriptionsFrameGenerator().prepareManageAlertSubscriptionsLowBalanceAlertsFrame(
                when (getBoolean(R.bool.is_landscape)) {
                    true -> getString(R.string.manageAlertSubscriptions_alertsWhenLowBalanceText)
                    else -> getString(R.string.manage_alerts_low_balance_title)
                }, createBackListener()
            )
        }
        contentBinding.apply {
            this.viewModel = this@ManageAlertSubscriptionsLowBalanceAlertsFragment.viewModel
            // The fragment itself is passed as the interaction listener, and the presenter gets
            // the list view before initialize runs.
            contentPresenter = ManageAlertSubscriptionsLowBalanceAlertsPresenter(this@ManageAlertSubscriptionsLowBalanceAlertsFragment).also {
                it.setRecyclerView(alertSubscriptionsList)
                it.initialize()
            }
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        // contentPresenter is assigned above before this observer is registered, so the lateinit
        // is set when values arrive. Each emission replaces the presenter's rows.
        viewModel.manageAlertSubscriptionRows.observe(viewLifecycleOwner) {
            contentPresenter.alertSubscriptionRows = it
        }
    }
}
