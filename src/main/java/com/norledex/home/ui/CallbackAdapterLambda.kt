/*
 * Turns one untyped argument into a typed call of a stored callback, with the conversion chosen by
 * an integer id fixed at construction. Most ids cast the argument, wrap or convert it, call the
 * callback and return Unit. Ids 6, 11, 12, 13 and the fallback instead return a value built around
 * the call. The suppression lets the file call toDelayMillis, which kotlinx.coroutines does not
 * expose publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norledex.home.ui

import androidx.lifecycle.MutableLiveData
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.models.AccountCompositeData
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.threeds.ui.screens.signOnScreen.LoginScreenEvent
import java.time.LocalDate
import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis

/**
 * Adapts a value into a call of [callback], with the adaptation selected by [id].
 */
class CallbackAdapterLambda(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val id: Int,
) : (Any?) -> Any? {
    /**
     * If the argument has the wrong type, the cast in its branch throws ClassCastException. Only
     * ids 6 and 11 skip the cast.
     */
    override operator fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> {
                val data = o as AccountCompositeData
                callback(data)
                Unit
            }

            1 -> {
                val s = o as String
                // Ids 1 and 2 build the same event type but fill different named fields:
                // cardNumber here and password in id 2.
                callback(LoginScreenEvent.Action.OnTextFieldsChange(cardNumber = s))
                Unit
            }

            2 -> {
                val s = o as String
                callback(LoginScreenEvent.Action.OnTextFieldsChange(password = s))
                Unit
            }

            3 -> {
                callback(LoginScreenEvent.Action.ShowHidePassword(o as Boolean))
                Unit
            }

            4 -> {
                val profile = o as CardProfile
                callback(LoginScreenEvent.Action.RemoveCard(profile))
                Unit
            }

            5 -> {
                val profile = o as CardProfile
                callback(LoginScreenEvent.Action.SelectCard(profile))
                Unit
            }

            6 -> {
                // Each call returns a fresh LiveData. A null argument skips the callback and
                // leaves it without a value. Otherwise the result is posted, so observers receive
                // it later on the main thread.
                val data = MutableLiveData<Any?>()
                if (o != null) {
                    data.postValue(callback(o))
                }
                data
            }

            7 -> {
                val s = o as String
                // Text that is not a number counts as zero.
                val value = runCatching { s.toInt() }.getOrNull()
                callback(value ?: 0)
                Unit
            }

            8 -> {
                val date = o as LocalDate
                callback(date)
                Unit
            }

            9 -> {
                val position = o as String
                // The callback receives the Pre state before tracking runs. The position is used
                // only in the tracking tag.
                callback(ContextualInsightsWidgetState.Pre)
                BANKING.getUtilities().analyticsTrackingManager.myAccountDetailsPackage
                    .trackContextualInsightsClickAction("cibc:olb:contextual-insights:opt-in:$position")
                Unit
            }

            10 -> {
                o as String
                callback(ContextualInsightsWidgetState.Transition)
                Unit
            }

            11 -> {
                callback(o)
                // Returns the argument itself and drops the callback's result.
                o
            }

            12 -> (callback(o) as Duration).toDelayMillis()

            13 -> {
                val response = o as Response
                // A response that is not successful skips the callback and yields null.
                if (response.isSuccess()) callback(response) else null
            }

            else -> {
                // Every id from 14 upward lands here. The callback receives only a Problems
                // result, and anything else yields null.
                val response = o as Response
                val result = response.result
                if (result is Problems) callback(result) else null
            }
        }
    }
}
