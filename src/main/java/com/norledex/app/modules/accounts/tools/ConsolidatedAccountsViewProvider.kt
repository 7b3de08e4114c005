/*
 * Shows two alert dialogs through a BasePanelStateManipulator: an information dialog with a
 * caller-supplied title, message and listener, and a fixed feedback-form error alert whose only
 * button closes it.
 */
package com.norledex.app.modules.accounts.tools

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.app.R
import com.norledex.android.mobi.banking.main.fragments.InfoFragment
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.tools.BasePanelStateManipulator

@StabilityInferred(parameters = 1)
class ConsolidatedAccountsViewProvider {

    fun showAccountGroupInformation(
        infoFragmentListener: InfoFragment.InfoButtonListener,
        basePanelStateManipulator: BasePanelStateManipulator,
        title: CharSequence,
        content: CharSequence
    ) {
        // Title and content pass through toString, so any spans they carry are dropped before the
        // builder sees them.
        val infoFragmentBuilder = AlertFragmentFactory.Builder()
            .addSecondaryTitle(title.toString())
            .addMessage(content.toString())
            .addButton(R.id.alert_ok, R.string.alert_got_it, 0)
            .spannableMessage(false)

        // The returned fragment is cast to InfoFragment, and the cast throws if a different type
        // comes back.
        val infoFragment : InfoFragment =
            basePanelStateManipulator.findOrCreateFragment(InfoFragment::class.java) as InfoFragment

        infoFragment.infoButtonListener = infoFragmentListener

        // The listener and the builder's arguments are both set on the fragment before showDialog
        // is called.
        infoFragment.arguments = infoFragmentBuilder.setupButtons().args
        basePanelStateManipulator.showDialog(infoFragment, null, true)
    }

    fun showFeedbackFormShowFormErrorAlert(basePanelStateManipulator: BasePanelStateManipulator){
        val alertFragment = AlertFragmentFactory.Builder()
            .addTitle(R.string.cibc)
            .addMessage(R.string.alert_feedback_loopback_contact)
            .addButton(
                R.id.positive,
                R.string.ok,
                0
            )
            .setLayoutId(R.layout.alert_fragment_text)
            .create()
        // The positive button has no other action; clicking it only dismisses the alert.
        alertFragment.setClickListener(R.id.positive) { alertFragment.dismiss() }
        alertFragment.setShowsDialog(true)
        basePanelStateManipulator.showDialog(alertFragment, null, true)
    }
}
