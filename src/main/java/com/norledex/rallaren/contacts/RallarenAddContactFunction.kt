/*
 * Runs the work confirmed from a dialog or a feature highlight on the add-contact screen. The kind
 * picks the action, and the payload carries the object that action needs. Because it is an (Any?)
 * -> Unit, it can be wrapped in DebouncedOnClickListener. Kinds 0 and 1 expect a View argument and
 * a collapsible field model as payload. Every other kind expects a nullable FeatureHighlight and a
 * FragmentActivity payload.
 */
package com.norledex.rallaren.contacts

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import kotlinx.coroutines.launch

class RallarenAddContactFunction(
    private val fragment: RallarenAddContactFragment,
    private val payload: Any?,
    private val kind: Int
) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {

            0 -> {
                // The unchecked cast requires callers to pass a View; anything else throws
                // ClassCastException before any state is cleared.
                val view = p1 as View
                fragment.presenter.clearComponentState(fragment.viewModel.contactPhoneNumberState)
                // If the recipients LiveData holds no value, this assignment is skipped.
                fragment.viewModel.recipients.value?.phoneNumber = null
                (payload as CollapsibleTextFieldBindingModel).collapse()
                RallarenAddContactFragment.scrollToViewDelayed(fragment.contentBinding.rallarenAddContactPhoneNumber)
            }
            1 -> {
                val view = p1 as View
                fragment.presenter.clearComponentState(fragment.viewModel.contactEmailState)
                fragment.viewModel.recipients.value?.emailAddress = null
                (payload as CollapsibleTextFieldBindingModel).collapse()
                RallarenAddContactFragment.scrollToViewDelayed(fragment.contentBinding.rallarenAddContactEmailAddress)
            }
            else -> {
                // The nullable cast accepts a null argument, which then fails the element id check
                // below.
                val featureHighlight = p1 as FeatureHighlight?
                // only react to the bank account information highlight
                if(featureHighlight?.elementId == "rallarenAddContactBankAccountInformation"){
                    val addBankAccountDataDisplayRow: DataDisplayRowComponent =
                        fragment.contentBinding.rallarenAddBankAccountDataDisplayRow
                    val scrollView = fragment.contentBinding.scrollView
                    fragment.scrollAndRequestFocus(
                        scrollView,
                        addBankAccountDataDisplayRow,
                        addBankAccountDataDisplayRow
                    )
                    (payload as FragmentActivity).lifecycleScope.launch {
                        // lifecycleScope cancels this coroutine when the activity is destroyed, so
                        // the scroll is dropped if the screen goes away first.
                        val activity = payload as FragmentActivity
                        activity.runOnUiThread{
                            // bring the bank account row into view
                            fragment.contentBinding.scrollView.smoothScrollTo(0, addBankAccountDataDisplayRow.top)
                        }
                    }
                }
            }
        }
    }

}
