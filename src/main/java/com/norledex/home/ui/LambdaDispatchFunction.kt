/*
 * One class stands in for many unrelated one-argument functions, and the constructor's caseIndex
 * alone picks which body invoke runs. The cases cover view-model state reducers, wrapping screen
 * events in mapper objects, Compose semantics and grid span settings, device-registration
 * responses turned into UI or dialog models, and JSON builder settings. No state is shared between
 * calls apart from the fixed caseIndex. Each case casts its argument to the one type it expects,
 * so a caller must pair an index with a matching argument or the cast throws ClassCastException.
 */
package com.norledex.home.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.invisibleToUser
import com.norledex.android.mobi.banking.extensions.deviceName
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.ebanking.models.nga.DeviceResponse
import com.norledex.ebanking.models.nga.NgaResponse
import com.norledex.ebanking.types.TransactionCode
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.linkaccount.ui.viewmodel.LinkAccountEventMapper
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel
import com.norledex.more.ui.MoreScreenEventMapper
import com.norledex.more.ui.MoreViewModel
import com.norledex.otvc.OtvcMode
import com.norledex.otvc.R
import com.norledex.otvc.presenter.OtvcRegisterPushUIModel
import com.norledex.password.ui.viewmodel.ResetPasswordFaqEventMapper
import com.norledex.password.ui.viewmodel.ResetPasswordFaqViewModel
import com.norledex.tools.basic.MessageModel
import com.norledex.tools.basic.resources.StringResource
import kotlinx.serialization.json.JsonBuilder

/** Runs one of several small lambdas, chosen by [caseIndex]. */
class LambdaDispatchFunction(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Cases that build a value return it at once. Cases that only act on their argument fall
     * through and return Unit at the end.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Cases 0 to 3 pass the cast argument straight to the ReplaceCardViewModel functions
            // of the same name and return whatever those produce.
            0 -> return ReplaceCardViewModel.reduceReplaceCardEvent(p1 as ReplaceCardViewModel.ReplaceCardEvents)
            1 -> return ReplaceCardViewModel.reduceCardState(p1 as ReplaceCardViewModel.CardState)
            2 -> return ReplaceCardViewModel.copyCardState(p1 as ReplaceCardViewModel.CardState)
            3 -> return ReplaceCardViewModel.updateCardState(p1 as ReplaceCardViewModel.CardState)
            4 -> {
                p1 as SemanticsPropertyReceiver
                // Side-effect case: it marks the semantics node and returns nothing of its own.
                p1.invisibleToUser()
            }
            5 -> {
                p1 as LinkAccountViewModel.LinkAccountEvents
                // Each event subtype is wrapped in a LinkAccountEventMapper together with a
                // sub-index that tells the mapper's branches apart. For example,
                // LinkAccountSuccess becomes LinkAccountEventMapper(p1, 6) and
                // LinkAccountInitialError becomes LinkAccountEventMapper(p1, 2).
                return when (p1) {
                    is LinkAccountViewModel.LinkAccountEvents.LinkableAccountsDataFullyFormatted -> {
                        LinkAccountEventMapper(p1, 5)
                    }
                    is LinkAccountViewModel.LinkAccountEvents.LinkAccountInitialError -> {
                        LinkAccountEventMapper(p1, 2)
                    }
                    is LinkAccountViewModel.LinkAccountEvents.ChatAvailabilityState -> {
                        LinkAccountEventMapper(p1, 4)
                    }
                    is LinkAccountViewModel.LinkAccountEvents.LinkAccountLoadingData -> {
                        LinkAccountEventMapper(p1, 0)
                    }
                    is LinkAccountViewModel.LinkAccountEvents.LinkAccountLoadingConfirmSlot -> {
                        LinkAccountEventMapper(p1, 1)
                    }
                    is LinkAccountViewModel.LinkAccountEvents.LinkAccountLinkingError -> {
                        LinkAccountEventMapper(p1, 3)
                    }
                    is LinkAccountViewModel.LinkAccountEvents.LinkAccountSuccess -> {
                        LinkAccountEventMapper(p1, 6)
                    }
                    // LinkedButNoTransferTo is matched by equality, not by `is`, so it is a single
                    // object. It carries no data, so it gets a plain case-6 instance of this class
                    // instead of a mapper.
                    LinkAccountViewModel.LinkAccountEvents.LinkedButNoTransferTo -> {
                        LambdaDispatchFunction(6)
                    }
                    is LinkAccountViewModel.LinkAccountEvents.Navigation -> {
                        LinkAccountEventMapper(p1, 7)
                    }
                    else -> {
                        // This branch is reached only by an event subtype not listed above.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            6 -> {
                p1 as LinkAccountViewModel.LinkAccountState
                // Case 6 is the reducer returned for LinkedButNoTransferTo. It keeps every field
                // of the given state and sets only isSelectAccountServiceFailure to true.
                return p1.copy(
                    isSelectAccountServiceFailure = true
                )
            }
            7 -> {
                p1 as MoreViewModel.MoreScreenEvents
                // This uses the same wrapping scheme as case 5, with MoreScreenEventMapper
                // sub-indices 0 to 12, one for each listed event subtype. For example, ShowLogOut
                // becomes MoreScreenEventMapper(p1, 6).
                return when (p1) {
                    is MoreViewModel.MoreScreenEvents.CIBCExpediaEvent -> {
                        MoreScreenEventMapper(p1, 0)
                    }
                    is MoreViewModel.MoreScreenEvents.SupportResourcesLinksSectionEvent -> {
                        MoreScreenEventMapper(p1, 1)
                    }
                    is MoreViewModel.MoreScreenEvents.ReferAndEarnEvent -> {
                        MoreScreenEventMapper(p1, 2)
                    }
                    is MoreViewModel.MoreScreenEvents.ExploreProductsEvent -> {
                        MoreScreenEventMapper(p1, 3)
                    }
                    is MoreViewModel.MoreScreenEvents.MyOffersEvent -> {
                        MoreScreenEventMapper(p1, 4)
                    }
                    is MoreViewModel.MoreScreenEvents.ToolsServicesTileIllustrationSectionEvent -> {
                        MoreScreenEventMapper(p1, 5)
                    }
                    is MoreViewModel.MoreScreenEvents.ShowLogOut -> {
                        MoreScreenEventMapper(p1, 6)
                    }
                    is MoreViewModel.MoreScreenEvents.Error -> {
                        MoreScreenEventMapper(p1, 7)
                    }
                    is MoreViewModel.MoreScreenEvents.ExpediaLoadingData -> {
                        MoreScreenEventMapper(p1, 8)
                    }
                    is MoreViewModel.MoreScreenEvents.ToolsServicesTileIconSectionEvent -> {
                        MoreScreenEventMapper(p1, 9)
                    }
                    is MoreViewModel.MoreScreenEvents.SupportResourcesTileIllustrationSectionEvent -> {
                        MoreScreenEventMapper(p1, 10)
                    }
                    is MoreViewModel.MoreScreenEvents.JournieRewardsEvent -> {
                        MoreScreenEventMapper(p1, 11)
                    }
                    is MoreViewModel.MoreScreenEvents.CIBCRewardsEvent -> {
                        MoreScreenEventMapper(p1, 12)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            8 -> {
                p1 as LazyGridItemSpanScope
                // The span scope is not read, so every item this case is used for spans exactly
                // two grid cells.
                return GridItemSpan(2)
            }
            9 -> {
                p1 as Char
                // Turns a single character into a one-character string, for example 'a' becomes
                // "a".
                return p1.toString()
            }
            10 -> {
                p1 as Response<*>
                // The safe cast yields null both when the result is missing and when it is some
                // other type.
                return p1.result as? DeviceResponse
            }
            11 -> {
                p1 as Pair<*, *>
                // Passes the whole pair through only when its first element is a successful
                // Response. Otherwise it returns null, and the second element is never checked.
                return if ((p1.first as Response<*>).isSuccess()) p1 else null
            }
            12 -> {
                p1 as Response<*>
                // Identity on a Response: the argument comes back unchanged after the cast.
                return p1
            }
            13 -> {
                p1 as DeviceResponse
                // The device name comes from the imported deviceName property and not from the
                // response. Only the nickname and status are taken from p1.
                return OtvcRegisterPushUIModel(
                    deviceName = deviceName,
                    deviceNickname = p1.nickname,
                    registrationStatus = p1.status
                )
            }
            14 -> {
                p1 as Problems
                // Identity on Problems: the argument comes back unchanged after the cast.
                return p1
            }
            15 -> {
                p1 as DeviceResponse
                // A dialog model is built only for DEVICE_AVAILABLE. Every other status yields
                // null, so no alert is produced for it.
                return if (p1.status == DeviceRegistrationStatus.DEVICE_AVAILABLE) {
                    MessageModel(
                        id = "otvcRegisterNewDeviceAlert",
                        title = StringResource(R.string.otvc_register_push_new_device_dialog_title),
                        message = StringResource.invoke(
                            R.string.otvc_register_push_new_device_dialog_message,
                            deviceName
                        ),
                        onConfirmButtonText = StringResource(
                            R.string.otvc_register_push_dialog_confirm_action
                        ),
                        onCancelButtonText = StringResource(R.string.otvc_register_push_dialog_cancel_action)
                    )
                } else {
                    null
                }
            }
            16 -> {
                p1 as DeviceResponse
                // This is the only dialog case with no status check, so a model comes back for any
                // DeviceResponse. A null nickname becomes an empty string before it is put into
                // the message.
                return MessageModel(
                    id = "otvcDeleteAlreadyRegisteredDeviceAlert",
                    title = StringResource(R.string.otvc_register_push_unregister_device_dialog_title),
                    message = StringResource.invoke(
                        R.string.otvc_register_push_unregister_device_dialog_message,
                        p1.nickname.orEmpty()
                    ),
                    onConfirmButtonText = StringResource(
                        R.string.otvc_register_push_unregister_device_dialog_unregister_action
                    ),
                    onCancelButtonText = StringResource(
                        R.string.otvc_register_push_unregister_device_dialog_cancel_action
                    )
                )
            }
            17 -> {
                p1 as DeviceResponse
                // Only CUSTOMER_MUST_UNENROLL produces this alert. The message uses deviceName,
                // and no title is given.
                return if (p1.status == DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL) {
                    MessageModel(
                        id = "otvcDeviceAlreadyRegisteredAlert",
                        message = StringResource.invoke(
                            R.string.otvc_register_push_device_already_registered_dialog_message,
                            deviceName
                        ),
                        onConfirmButtonText = StringResource(R.string.otvc_register_push_dialog_confirm_action),
                        onCancelButtonText = StringResource(R.string.otvc_register_push_dialog_cancel_action)
                    )
                } else {
                    null
                }
            }
            18 -> {
                p1 as DeviceResponse
                // Only DEVICE_PUSH_ENABLED produces the unregister alert. It reuses the unregister
                // title and action strings from case 16 but fills the message with deviceName.
                return if (p1.status == DeviceRegistrationStatus.DEVICE_PUSH_ENABLED) {
                    MessageModel(
                        id = "otvcDeviceUnregisterAlert",
                        title = StringResource(R.string.otvc_register_push_unregister_device_dialog_title),
                        message = StringResource.invoke(
                            R.string.otvc_register_push_unregister_device_dialog_message,
                            deviceName
                        ),
                        onConfirmButtonText = StringResource(
                            R.string.otvc_register_push_unregister_device_dialog_unregister_action
                        ),
                        onCancelButtonText = StringResource(
                            R.string.otvc_register_push_unregister_device_dialog_cancel_action
                        )
                    )
                } else {
                    null
                }
            }
            19 -> {
                p1 as Response<*>
                // A failed response leaves this false, so any failure returns false without
                // looking at the result.
                var allowed = false
                if (p1.isSuccess()) {
                    // A successful response whose result is not a DeviceResponse leaves status
                    // null.
                    val deviceResponse = p1.result as? DeviceResponse
                    var status: DeviceRegistrationStatus? = null
                    if (deviceResponse != null) {
                        status = deviceResponse.status
                    }
                    // Success is allowed by default, and only the two statuses below turn it off.
                    allowed = true
                    if (status != null) {
                        // Worked cases: success with DEVICE_AVAILABLE gives true, success with
                        // DEVICE_PUSH_ENABLED or CUSTOMER_MUST_UNENROLL gives false, and success
                        // with no DeviceResponse result gives true.
                        when (status) {
                            DeviceRegistrationStatus.DEVICE_PUSH_ENABLED,
                            DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL -> allowed = false
                            else -> {}
                        }
                    }
                }
                return allowed
            }
            20 -> {
                p1 as NgaResponse
                // Returns the response's deliveryChannels unchanged, with no filtering.
                return p1.deliveryChannels
            }
            21 -> {
                p1 as NgaResponse
                // Two transaction codes have their own modes. Every other value falls to
                // VALIDATE_IDENTITY.
                return when (p1.transactionCode) {
                    TransactionCode.RESET_PASSWORD -> {
                        OtvcMode.RESET_PASSWORD
                    }
                    TransactionCode.REVALIDATE_AUTHORIZATION -> {
                        OtvcMode.SIGN_ON_VALIDATE
                    }
                    else -> {
                        OtvcMode.VALIDATE_IDENTITY
                    }
                }
            }
            22 -> {
                p1 as Pair<*, *>
                // Like case 11, but the result is true instead of the pair. A failed first element
                // gives null, not false.
                return if ((p1.first as Response<*>).isSuccess()) true else null
            }
            23 -> {
                p1 as Pair<*, *>
                val first = p1.first as Response<*>
                val second = p1.second as Boolean
                // Both parts must hold: the response must succeed and the second element must be
                // true. Any other combination gives null, and the cast throws if the second
                // element is not a Boolean.
                return if (first.isSuccess() && second) true else null
            }
            24 -> {
                p1 as ResetPasswordFaqViewModel.ResetPasswordFaqEvents
                // Same wrapping scheme as case 5: FaqContentLoaded maps to sub-index 1 and
                // Problems to sub-index 0.
                return when (p1) {
                    is ResetPasswordFaqViewModel.ResetPasswordFaqEvents.FaqContentLoaded -> {
                        ResetPasswordFaqEventMapper(p1, 1)
                    }
                    is ResetPasswordFaqViewModel.ResetPasswordFaqEvents.Problems -> {
                        ResetPasswordFaqEventMapper(p1, 0)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            25 -> {
                p1 as SemanticsPropertyReceiver
                // Cases 25 and 26 have identical bodies. Each hides its semantics node from
                // accessibility services and returns Unit.
                p1.hideFromAccessibility()
            }
            26 -> {
                p1 as SemanticsPropertyReceiver
                p1.hideFromAccessibility()
            }
            27 -> {
                p1 as String
                // Identity on a String: the argument comes back unchanged after the cast.
                return p1
            }
            28 -> {
                p1 as SemanticsPropertyReceiver
                // Marks the semantics node as a heading, so accessibility services can navigate to
                // it as one.
                p1.heading()
            }
            else -> {
                // Any caseIndex not handled above, including negative values and values above 28,
                // ends up here, so the argument must then be a JsonBuilder.
                p1 as JsonBuilder
                // With ignoreUnknownKeys, decoding skips JSON properties that the target class
                // does not declare instead of failing on them.
                p1.ignoreUnknownKeys = true
                // Lenient mode also accepts input that strict JSON rejects, such as unquoted
                // strings.
                p1.isLenient = true
            }
        }
        // Reached only by the side-effect cases (4, 25, 26, 28 and the JsonBuilder branch),
        // because every other case returns earlier.
        return Unit
    }
}
