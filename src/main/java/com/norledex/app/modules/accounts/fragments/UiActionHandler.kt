/*
 * Runs one of many unrelated UI or view-model actions through a single Function1, chosen by an
 * integer action id fixed at construction together with a target object. invoke casts the target
 * and the input to the types that id expects, then updates a view, sets an accessibility
 * description, forwards an event, navigates, or hands a list to a presenter. The caller must pair
 * the target and the input with the right id, because a mismatched type throws ClassCastException
 * at the cast. The only state is the two constructor values, so calls do not affect one another.
 * Every branch returns Unit except id 23, which returns a View visibility constant.
 */
package com.norledex.app.modules.accounts.fragments

import android.os.Bundle
import android.os.Handler
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.modules.accounts.holders.ContentCardsViewHolder
import com.norledex.app.modules.accounts.holders.ContextualInsightsViewHolder
import com.norledex.app.modules.micromobileinsights.fragments.MicroMobileInsightsContainerFragment
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionListener
import com.norledex.app.modules.onDemandRedemption.RedeemCashBackConfirmationFragment
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsLowBalanceAlertsFragment
import com.norledex.app.modules.systemaccess.settings.UserSettingsActivity
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinItem
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.trackPaymentHistoryFilter
import com.norledex.chat.livechat.ui.LiveChatActivity
import com.norledex.composeui.components.ScamWarningScreenData
import com.norledex.composeui.components.listcell.ActionCellData
import com.norledex.connect.contactus.fragment.ContactUsCategoriesBottomSheetFragment
import com.norledex.digitalpresentment.data.datasources.DigitalPresentmentRepositoryImpl
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.accounts.ContentCard
import com.norledex.ebanking.models.mmi.MicroMobileInsightsWidgetUrl
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.edesauthmobile.screens.edesmanager.EdesManagerViewModel
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendViewModel
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenEvent
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateViewModel
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsListPresenter
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.transactionhistory.fragments.RallarenReaddressConfirmationFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenStopReclaimTransferConfirmationFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryReceiveMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryRequestMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistorySendMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryStatusListBaseFragment
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.models.AccountCompositeData
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.services.adobe.plugins.Proposition
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.AccessibilityUtils

// Collections arrive untyped; the element types are erased at runtime, so the call site decides them.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.asType(): T = this as T

/**
 * target and actionId are fixed per instance, so one instance stands for one bound action, such as
 * a click handler or a semantics block, and invoke may run many times with different inputs.
 */
class UiActionHandler(val target: Any, val actionId: Int) : Function1<Any?, Any> {
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun invoke(input: Any?): Any {
        // Every id above 28, and every negative id, falls to the else branch, which expects target
        // to be an RallarenTransactionHistoryStatusListBaseFragment.
        when (actionId) {
            // Id 0: input is the selection flag; when selected, the pay-with-points label is shown
            // as secondary text, and when unselected that text is cleared to an empty string.
            0 -> {
                val isSelected = input as Boolean
                val fragment = target as RedeemPointsOptionsFragment
                fragment.binding.payWithPoints.secondaryDataText =
                    if (isSelected) fragment.getString(R.string.redeem_option_pay_with_points) else ""
            }

            // Id 1 forwards the clicked card unchanged to the holder's click callback, so that
            // callback decides what a click does.
            1 -> { val card = input as ContentCard; (target as ContentCardsViewHolder).onContentCardClick.invoke(card) }
            2 -> {
                val state = input as ContextualInsightsWidgetState
                with(target as ContextualInsightsViewHolder) {
                    // Branches on the enum ordinal, not on named constants, so reordering
                    // ContextualInsightsWidgetState entries would change which branch runs:
                    // ordinal 0 launches with transition state false and ordinal 1 with true.
                    when (state.ordinal) {
                        0 -> {
                            val hostActivity = activity
                            Bundle().apply {
                                // Both launch branches mark the launch as coming from contextual
                                // insights; only the transition-state flag differs between them.
                                putBoolean("FROM_CONTEXTUAL_INSIGHTS", true)
                                putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", false)
                            }.also { hostActivity.navigateLauncherAction("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS", it, 0) }
                        }

                        1 -> {
                            val hostActivity = activity
                            Bundle().apply {
                                putBoolean("FROM_CONTEXTUAL_INSIGHTS", true)
                                putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", true)
                            }.also { hostActivity.navigateLauncherAction("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS", it, 0) }
                        }

                        2 -> Unit // this state launches nothing
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            // Id 3 ignores its input and passes the fragment's panel-state manipulator to its view
            // provider.
            3 -> {
                with(target as MicroMobileInsightsContainerFragment) {
                    viewProvider.launchMicroMobileInsights(basePanelStateManipulator)
                }
            }
            // Id 4 stores the fetched URL string on the widget-url object by mutating it in place.
            4 -> { val fetchedWidgetUrl = input as String; (target as MicroMobileInsightsWidgetUrl).url = fetchedWidgetUrl }
            // Id 5 drives the switch's checked state from the flag; if the state actually changes,
            // any checked-change listener on the switch also fires.
            5 -> { val hasFeature = input as Boolean; (target as SwitchCompat).isChecked = hasFeature }
            // Id 6 notifies the host only when the fragment's context implements
            // OnDemandRedemptionListener; a null or non-matching context makes the safe cast yield
            // null, and nothing happens.
            6 -> {
                ((target as RedeemCashBackConfirmationFragment).context as? OnDemandRedemptionListener)
                    ?.redeemCashBackConfirmationDoneClicked()
            }
            7 -> {
                // Id 7 expects a LinkedHashMap of subscription rows; the same map object is cast
                // and handed to the presenter.
                val rows = input as LinkedHashMap<*, *>
                with(target as ManageAlertSubscriptionsLowBalanceAlertsFragment) {
                    // An empty map shows the empty-state container with the fallback title and
                    // leaves the presenter's rows untouched; a non-empty map hides that container
                    // before handing the rows over.
                    if (rows.size == 0) {
                        with(contentBinding.alertSubscriptionsEmptyListMessage) {
                            alertSubscriptionsEmptyListContainer.visibility = View.VISIBLE
                            title.setText(R.string.push_notifications_manage_account_subscriptions_empty_fallback_title)
                        }
                    } else {
                        contentBinding.alertSubscriptionsEmptyListMessage.alertSubscriptionsEmptyListContainer.visibility = View.GONE
                        contentPresenter.setAlertSubscriptionRows(rows.asType())
                    }
                }
            }
            8 -> {
                val featureHighlighted = input as FeatureHighlight
                // Only a highlight whose elementId equals manageMyAlertsFeature can open alert
                // management; any other highlight has no effect.
                val isMultiFeatureManageFeatureHighlighted = "manageMyAlertsFeature" == featureHighlighted.elementId
                with(target as UserSettingsActivity) {
                    // All four must hold: the AlertManagement feature is present, the customer
                    // rules are not small business, the is_cpc_customer boolean resource is false,
                    // and the highlight matched.
                    if (hasFeature("AlertManagement") && !BANKING.getRules().getCustomerRules().isSmallBusiness && !getBoolean(
                            R.bool.is_cpc_customer
                        ) && isMultiFeatureManageFeatureHighlighted
                    ) {
                        // The launch runs 200 ms later; the no-argument Handler binds to the
                        // calling thread's Looper and throws if that thread has none, so this must
                        // run on a looper thread such as the main thread.
                        Handler().postDelayed({ launchManageAlerts() }, 200)
                    }
                }
            }
            // Ids 9, 13, 15 and 16 run inside a Compose semantics block, so the input is the
            // semantics receiver and each branch sets its contentDescription.
            9 -> { val semanticsPropertyWrapper = input as SemanticsPropertyReceiver
                   semanticsPropertyWrapper.contentDescription = (target as ChoosePinItem).cardNumberAccessible
            }
            // The given filter description is appended to a fixed analytics path before tracking,
            // so an input of x is tracked as that path ending in :filter:x.
            10 -> { val accessibilityDescriptionString = input as String
                    (target as BillPaymentsAnalyticsTracking).trackPaymentHistoryFilter("cibc:olb:payment-history:filter:$accessibilityDescriptionString")
            }
            // Id 11 passes the nickname string straight to the view model.
            11 -> { val input1 = input as String
                (target as ManagePayeesViewModel).setPayeeNickName(input1)
            }
            // Id 12 opens the given URL from the chat activity.
            12 -> { val input1 = input as String
                with(target as LiveChatActivity) {
                    launchUrl(input1)
                }
            }
            13 -> { val semanticsPropertyWrapper = input as SemanticsPropertyReceiver
                // The description comes from passing the account number through
                // toNumbersReadIndividually, not from the raw number itself.
                val convertNumberToAccessibilityString = AccessibilityUtils.toNumbersReadIndividually((target as AccountCompositeData.AccountCardData).accountNumber)
                semanticsPropertyWrapper.contentDescription = convertNumberToAccessibilityString
            }
            // Id 14 reverses the usual roles: the TextView arrives as the input and the styled
            // Spanned text is the target.
            14 -> { val result = input as TextView
                result.text = target as Spanned
            }
            15 -> { val semanticsPropertyWrapper = input as SemanticsPropertyReceiver
                // The target may be null here; a null target or a null heading sets an empty
                // description instead of throwing.
                semanticsPropertyWrapper.contentDescription = (target as ScamWarningScreenData?)?.commonInfoHeading ?: ""
            }
            16 -> { val semanticsPropertyWrapper = input as SemanticsPropertyReceiver
                (target as ActionCellData).leadingIconAccessibilityText?.let {
                    semanticsPropertyWrapper.contentDescription = it
                }
            }
            17 ->
                with(target as ContactUsCategoriesBottomSheetFragment) { categoryAdapter.setBottomSheetCategories((input as List<*>?).orEmpty().asType()) }
            18 -> {
                // Id 18 replaces the repository's current proposition value with the input.
                val proposition = input as Proposition
                with(target as DigitalPresentmentRepositoryImpl) {
                    propositionLiveData.value = proposition
                }
            }
            19 -> {
                val signOnType = input as SignOnType
                with(target as EdesManagerViewModel) {
                    // Ids 19 to 21 forward their input unchanged to the matching view model.
                    setSignOnType(signOnType)
                }
            }
            20 -> {
                val event = input as OtvcSendScreenEvent
                with(target as OtvcSendViewModel) {
                    onEvent(event)
                }
            }
            21 -> {
                val event = input as OtvcValidateScreenEvent
                (target as OtvcValidateViewModel).onEvent(event)
            }
            // Id 22 expects the clicked view and hides the keyboard before reading the recipient.
            22 -> { val it = input as View
                Utils.hideKeyboard(it)
                // The recipient is read from the view tag keyed by AppResources.string.recipient;
                // a view without that tag fails at this cast. The tagged object is passed to the
                // EmtRecipient constructor rather than used directly.
                val recipient = EmtRecipient(it.getTag(AppResources.string.recipient) as EmtRecipient)
                with(target as RallarenRecipientsListPresenter) {
                    // Editing starts only if an interaction listener is set; the Boolean tells it
                    // whether the presenter is in bottom-sheet mode.
                    interactionListener?.launchEditRecipient(mode == BaseFragment.Mode.BOTTOM_SHEET, recipient)
                }
            }
            23 -> { val launchMode = input as RallarenAddContactFragment.LaunchMode
                // VISIBLE only when the launch mode is anything other than
                // TRANSACTION_HISTORY_EDIT_RESEND and the view model reports the account-number
                // routing feature; otherwise GONE. Because && short-circuits, that mode skips the
                // feature check.
                return if (launchMode != RallarenAddContactFragment.LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND &&
                    (target as RallarenAddContactViewModel).hasAccountNumberRoutingFeature()
                ) View.VISIBLE else View.GONE
            }
            // Ids 24 and 25 ask the host context to refresh the status list and navigate back, and
            // do nothing if the context does not implement RallarenStatusCallback.
            24 -> {
                with(target as RallarenReaddressConfirmationFragment) {
                    ((context as? RallarenStatusCallback)?.refreshStatusListNavigateBack())
                }
            }
            25 -> {
                with(target as RallarenStopReclaimTransferConfirmationFragment) {
                    (context as? RallarenStatusCallback)?.refreshStatusListNavigateBack()
                }
            }
            26 -> {
                // Ids 26 to 28 share one shape for the receive, request and send lists: a null
                // list is ignored; otherwise the presenter gets the list, and an empty list also
                // gets a message chosen by the recent-transactions filter.
                val transactionHistoryStatusList = input as List<*>?
                with(target as RallarenTransactionHistoryReceiveMoneyStatusListFragment) {
                    transactionHistoryStatusList?.let {
                        // The list is set before the message, so an empty list still reaches the
                        // presenter; a null statusListPresenter silently skips both steps.
                        statusListPresenter?.setTransactionHistoryStatusList(it.asType())
                        if (it.isEmpty()) {
                            // With the recent filter on, an empty list reads as having no recent
                            // statuses; with it off, as having none for the month.
                            val emptyListMessage = if (activeModel.hasReceiveRecentTransactionsFilter) getString(AppResources.string.rallaren_transaction_history_tab_receive_money_no_recent_statuses_message)
                            else getString(AppResources.string.rallaren_transaction_history_tab_receive_money_no_statuses_for_month_message)
                            statusListPresenter?.setEmptyListMessage(emptyListMessage)
                        }
                    }
                }
            }
            27 -> {
                val transactionHistoryStatusList = input as List<*>?
                with(target as RallarenTransactionHistoryRequestMoneyStatusListFragment) {
                    transactionHistoryStatusList?.let {
                        statusListPresenter?.setTransactionHistoryStatusList(it.asType())
                        if (it.isEmpty()) {
                            val emptyListMessage = if (activeModel.hasRequestRecentTransactionsFilter) getString(AppResources.string.rallaren_transaction_history_tab_request_money_no_recent_statuses_message)
                            else getString(AppResources.string.rallaren_transaction_history_tab_request_money_no_statuses_for_month_message)
                            statusListPresenter?.setEmptyListMessage(emptyListMessage)
                        }
                    }
                }
            }
            28 -> {
                val transactionHistoryStatusList = input as List<*>?
                with(target as RallarenTransactionHistorySendMoneyStatusListFragment) {
                    transactionHistoryStatusList?.let {
                        statusListPresenter?.setTransactionHistoryStatusList(it.asType())
                        if (it.isEmpty()) {
                            val emptyListMessage = if (activeModel.hasSendRecentTransactionsFilter) getString(AppResources.string.rallaren_transaction_history_tab_send_money_no_recent_statuses_message) else
                               getString(AppResources.string.rallaren_transaction_history_tab_send_money_no_statuses_for_month_message)
                            statusListPresenter?.setEmptyListMessage(emptyListMessage)
                        }
                    }
                }
            }
            else -> {
                // The input is ignored; the date-filter sheet opens only when the context
                // implements the fragment's Listener, and requireContext throws if the fragment is
                // not attached.
                with(target as RallarenTransactionHistoryStatusListBaseFragment) {
                    (requireContext() as? RallarenTransactionHistoryStatusListBaseFragment.Listener)?.run {
                        launchDateFilterBottomSheetFragment()
                    }
                }
            }
        }
        // Every branch except id 23 ends here, so callers receive Unit.
        return Unit
    }
}
