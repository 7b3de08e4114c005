/*
 * Acts as a two-argument function whose behaviour is fixed by the case index given at construction
 * and then applied on every invoke call. The cases cover equality tests, building a transfer
 * verification screen model from a schedule and a recipient, picking a one-time-code mode from
 * delivery channels, and several accumulator steps shaped for CoroutineContext.fold, where the
 * first argument is the running result and the second is the next element. Arguments arrive
 * untyped and are cast per case, so a caller must pass the types that case expects or a
 * ClassCastException follows. The file-level suppression lets the last case build
 * kotlin.coroutines.CombinedContext, which the standard library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norledex.composeui.components

import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtTransferSchedule
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.ebanking.types.DeliveryChannelType
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.models.RallarenScheduleVerificationUiModel
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.resources.StringResource

import kotlin.jvm.functions.Function2

/**
 * Holds several two-argument lambda bodies; [caseIndex] selects which one runs.
 */
class ComposeSwitchFunction2(@JvmField val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Every case returns a value. Cases 4 and 5 give Unit, cases 6, 7 and 10 pair the
        // arguments with to, and case 11 returns the first argument unchanged. Any index not
        // matched, including negative ones, falls to the context-merging branch.
        return when (caseIndex) {
            0 -> {
                (first == second)
            }
            1 -> {
                val transferSchedule = first as EmtTransferSchedule
                val recipient = second as EmtRecipient

                // Any frequency other than ONCE counts as recurring, and that flag drives both the
                // recurring title and whether the ending and recurring details are shown.
                val isSchedule = transferSchedule.frequency != Frequency.ONCE
                // isToday picks the information message, the description and the button label, and
                // it sends a one-time transfer that starts later to the future-date title.
                val isToday = DateUtils.isToday(transferSchedule.startDate)

                val sendOnTitle = if (transferSchedule.frequency == Frequency.ONCE) {
                    AppResources.string.rallaren_details_send_date_title
                } else {
                    AppResources.string.rallaren_details_start_date_title
                }

                val sendOnDate = DateUtils.formatDate(transferSchedule.startDate, DateUtils.getLongFormat())

                // The ending text follows how the schedule stops: a formatted end date, a
                // count-based message, a never message, or StringResource.EMPTY for any other
                // value.
                val endingOn = when (transferSchedule.stopCondition) {
                    StopCondition.ON_DATE -> {
                        val formattedDate = DateUtils.formatDate(transferSchedule.endDate, DateUtils.getLongFormat())
                        StringResource.invoke(formattedDate)
                    }
                    StopCondition.AFTER_COUNT -> {
                        // A missing transfer count is shown as 0, so null yields the ending-after
                        // message formatted with 0.
                        val count = transferSchedule.transferCount ?: 0
                        StringResource.invoke(AppResources.string.rallaren_send_money_verficatiion_ending_after, count)
                    }
                    StopCondition.NEVER -> {
                        StringResource(AppResources.string.rallaren_send_money_verficatiion_ending_never)
                    }
                    else -> StringResource.EMPTY
                }

                // Order matters here: recurring wins over future-dated, so a recurring schedule
                // that starts next month still gets the recurring title. Only a one-time transfer
                // dated today gets the plain question.
                val verificationTitle = when {
                    isSchedule -> {
                        AppResources.string.rallaren_send_money_verification_confirm_recurring
                    }
                    !isToday -> {
                        AppResources.string.rallaren_send_money_verification_confirm_future_date
                    }
                    else -> {
                        AppResources.string.rallaren_send_money_verification_question
                    }
                }

                // When the recipient has a name, the nickname variant receives both legalName and
                // that name; otherwise only legalName fills the plain variant. Both the same-day
                // and the future-dated messages are built, and isToday picks one of them below.
                val bankAccountTransferVerificationMessage = recipient.name?.let {
                    StringResource.invoke(AppResources.string.rallaren_send_money_verification_message_autodeposit_enabled_with_nick_name, recipient.legalName, it)
                } ?: StringResource.invoke(AppResources.string.rallaren_send_money_verification_message_autodeposit_enabled, recipient.legalName)

                val bankAccountTransferVerificationMessageScheduled = recipient.name?.let {
                    StringResource.invoke(AppResources.string.rallaren_send_money_verification_message_autodeposit_enabled_with_nick_name_future_dated, recipient.legalName, it)
                } ?: StringResource.invoke(AppResources.string.rallaren_send_money_verification_message_autodeposit_enabled_future_dated, recipient.legalName)

                // showEndingOn and showRecurringDetails both mirror isSchedule, so a one-time
                // transfer hides them even though endingOn is still computed.
                RallarenScheduleVerificationUiModel(
                    verificationTitle = verificationTitle,
                    bankAccountTransferMethodInformationMessage = if (isToday) AppResources.string.rallaren_send_money_verification_bank_account_transfer_method_information_message else AppResources.string.rallaren_send_money_verification_bank_account_transfer_method_information_message_future_dated,
                    bankAccountTransferVerificationDescription = if (isToday) bankAccountTransferVerificationMessage else bankAccountTransferVerificationMessageScheduled,
                    transferFrequencyOfRecurrence = transferSchedule.frequency.resId,
                    showEndingOn = isSchedule,
                    sendOnTitle = sendOnTitle,
                    sendOnDate = sendOnDate,
                    endingOn = endingOn,
                    showRecurringDetails = isSchedule,
                    verificationConfirmButtonLabel = if (isToday) AppResources.string.rallaren_button_confirm else AppResources.string.rallaren_button_confirm_scheduled
                )
            }
            2 -> {
                // Returns VALIDATE_IDENTITY_PUSH as soon as any delivery channel has PUSH type;
                // otherwise the given mode passes through, including when the list is empty.
                val otvcMode = first as com.norledex.otvc.OtvcMode
                val deliveryChannels = second as java.util.ArrayList<DeliveryChannel>
                if (deliveryChannels.find { it.type == DeliveryChannelType.PUSH } != null) { // found push
                    com.norledex.otvc.OtvcMode.VALIDATE_IDENTITY_PUSH
                } else { // not found push
                    otvcMode
                }
            }
            3 -> {
                val account = first as Account
                val selectedAccount = second as Account
                // Accounts match by id only, so two distinct objects with the same id count as the
                // selected account.
                account.id == selectedAccount.id
            }
            4 -> Unit
            5 -> Unit
            6 -> first to second
            7 -> first to second
            8 -> {
                // Fold step that turns true once any element is a CopyableThreadContextElement and
                // then stays true whatever the later elements are.
                val containsCopyableElements = first as kotlin.Boolean
                val element = second as kotlin.coroutines.CoroutineContext.Element
                containsCopyableElements || element is kotlinx.coroutines.CopyableThreadContextElement
            }
            9 -> {
                val mergedContext = first as kotlin.coroutines.CoroutineContext
                val element = second as kotlin.coroutines.CoroutineContext.Element
                // Fold step that merges elements into a context. Copyable thread context elements
                // are added through copyForChild so the child gets its own copy; all other
                // elements are added as they are.
                if (element is kotlinx.coroutines.CopyableThreadContextElement) mergedContext.plus(element.copyForChild()) else mergedContext.plus(element)
            }
            10 -> first to second
            11 -> first
            12 -> io.ktor.util.e(1, first, second)
            13 -> {
                (first == second)
            }
            14 -> {
                // Fold step that counts elements: each call adds one and ignores the element
                // itself, so folding from 0 over three elements gives 3.
                val count = first as kotlin.Int
                val ignoreElement = second as kotlin.coroutines.CoroutineContext.Element
                count + 1
            }
            15 -> {
                val acc = first as kotlin.String
                val element = second as kotlin.coroutines.CoroutineContext.Element
                // Joins element strings with a comma and a space and skips the separator for the
                // first element: starting from an empty string, elements A and B give "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            else -> {
                val accumulator = first as kotlin.coroutines.CoroutineContext
                val element = second as kotlin.coroutines.CoroutineContext.Element
                // Fold step that combines contexts the way CoroutineContext.plus does: the element
                // replaces any existing entry with the same key, and a ContinuationInterceptor is
                // kept in the outermost node.
                val minusKey = accumulator.minusKey(element.key)
                // If nothing else remains after removing the old entry, the element is returned
                // alone rather than wrapped.
                if (minusKey === kotlin.coroutines.EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = minusKey[kotlin.coroutines.ContinuationInterceptor.Key]
                    if (interceptor == null) {
                        kotlin.coroutines.CombinedContext(minusKey, element)
                    } else {
                        val left = minusKey.minusKey(kotlin.coroutines.ContinuationInterceptor.Key)
                        if (left === kotlin.coroutines.EmptyCoroutineContext) {
                            // Only the interceptor remained besides the new element, so the pair
                            // is built as the element followed by the interceptor.
                            kotlin.coroutines.CombinedContext(element, interceptor)
                        } else {
                            kotlin.coroutines.CombinedContext(kotlin.coroutines.CombinedContext(left, element), interceptor)
                        }
                    }
                }
            }
        }
    }
}
