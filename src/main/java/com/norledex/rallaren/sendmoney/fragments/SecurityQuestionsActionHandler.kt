/*
 * Handles three actions for the one-time recipient security-questions fragment, chosen by the
 * integer type given at construction. Type 0 sets the view model's emtTransfer to null and
 * navigates back. Type 1 validates the question, answer and confirmation, logs an analytics error
 * for each failure, and scrolls to the first failing field; it calls verifySendMoneyDetails only
 * when all three pass. Any other type navigates back and calls closeSecurityQuestionScreen(false)
 * when its argument is true. Navigation goes through the hosting context, which is used only if it
 * implements RallarenMoveMoneyInteractionListener.
 */
package com.norledex.rallaren.sendmoney.fragments

import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.tools.basic.Utils

class SecurityQuestionsActionHandler(private val fragment: RallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                fragment.viewModel.emtTransfer.value = null
                // requireContext throws if the fragment is detached; the safe cast yields null
                // when the context is not the listener, and the navigation call is then skipped.
                val emtRecipientsInteractionListener = fragment.requireContext() as? RallarenMoveMoneyInteractionListener
                emtRecipientsInteractionListener?.navigateBack()
            }
            1 -> {
                Utils.hideKeyboard(fragment.view)
                // The keyboard is hidden first, then a detached fragment ends the action here
                // before any validation or tracking.
                fragment.context ?: return
                // All three validations run before any result is checked, so each field is
                // validated and each failure tracked even when an earlier one failed.
                val isQuestionVerified = fragment.viewModel.validateSecurityQuestionInput(
                    fragment.viewModel.securityQuestion,
                    fragment.viewModel.securityQuestionState
                )
                val isAnswerVerified = fragment.viewModel.validateSecurityAnswerInput(
                    fragment.viewModel.securityAnswer,
                    fragment.viewModel.securityAnswerState
                )
                val isAnswerConfirmationVerified = fragment.viewModel.validateSecurityAnswerConfirmationInput(
                    fragment.viewModel.securityAnswerConfirmation,
                    fragment.viewModel.securityAnswerConfirmationState
                )

                if (!isQuestionVerified) {
                    fragment.errorsAnalyticsTracking.trackErrorAction(fragment.securityQuestionErrorAction)
                }
                if (!isAnswerVerified) {
                    fragment.errorsAnalyticsTracking.trackErrorAction(fragment.securityAnswerErrorAction)
                }
                if (!isAnswerConfirmationVerified) {
                    fragment.errorsAnalyticsTracking.trackErrorAction(fragment.securityAnswerConfirmationErrorAction)
                }

                val isAllDataVerified = isQuestionVerified && isAnswerVerified && isAnswerConfirmationVerified

                // Scroll to the first field that failed validation
                if (!isAllDataVerified) {
                    // With the question valid but the answer and confirmation both invalid, two
                    // error actions are tracked and only the answer container is scrolled into
                    // view and focused.
                    if (!isQuestionVerified) {
                        fragment.scrollAndRequestFocus(
                            fragment.containerScrollView,
                            fragment.securityQuestionStateContainerComponent,
                            fragment.securityQuestionStateContainerComponent
                        )
                    } else if (!isAnswerVerified) {
                        fragment.scrollAndRequestFocus(
                            fragment.containerScrollView,
                            fragment.securityAnswerStateContainerComponent,
                            fragment.securityAnswerStateContainerComponent
                        )
                    } else if (!isAnswerConfirmationVerified) {
                        fragment.scrollAndRequestFocus(
                            fragment.containerScrollView,
                            fragment.securityAnswerConfirmationStateContainerComponent,
                            fragment.securityAnswerConfirmationStateContainerComponent
                        )
                    }
                }

                if (isAllDataVerified) {
                    val emtTransferInteractionListener = fragment.requireContext() as? RallarenMoveMoneyInteractionListener
                    emtTransferInteractionListener?.verifySendMoneyDetails()
                }
            }
            else -> {
                // This branch requires o to be a Boolean; a null or any other value makes the cast
                // throw.
                if (o as Boolean) {
                    val emtTransferInteractionListener = fragment.requireContext() as? RallarenMoveMoneyInteractionListener
                    emtTransferInteractionListener?.navigateBack()
                    fragment.viewModel.closeSecurityQuestionScreen(false)
                }
            }
        }
    }
}
