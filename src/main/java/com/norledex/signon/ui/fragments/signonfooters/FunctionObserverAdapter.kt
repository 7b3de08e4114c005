/*
 * Adapts a CallbackDispatcher into a LiveData Observer that passes each changed value to it.
 * Equality and hash code both come from the wrapped delegate, so two adapters around the same
 * dispatcher compare equal whichever constructor built them.
 */
package com.norledex.signon.ui.fragments.signonfooters

import androidx.lifecycle.Observer
import com.norledex.googlepushpay.activities.CallbackDispatcher
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<T> : Observer<T>, FunctionAdapter {
    /**
     * Set by the constructor: 0 for the one-argument form and 1 when a marker byte is passed.
     */
    val caseIndex: Int
    /**
     * Typed as Function1 so it can be returned as the delegate the FunctionAdapter contract
     * requires.
     */
    val function: Function1<*, *>

    constructor(function: CallbackDispatcher) {
        caseIndex = 0
        this.function = function
    }

    override fun onChanged(value: T) {
        when (caseIndex) {
            0 -> (function as CallbackDispatcher).invoke(value)
            else -> (function as CallbackDispatcher).invoke(value)
        }
    }
    override fun equals(other: Any?) = when (caseIndex) {
        // Matches only objects that are both an Observer and a FunctionAdapter, and compares their
        // delegates rather than the adapters themselves.
        0 -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        else -> other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    // The extra argument only selects the second variant.
    constructor(function: CallbackDispatcher, marker: Byte) {
        caseIndex = 1
        this.function = function
    }
    override fun hashCode() = when (caseIndex) {
        0 -> getFunctionDelegate().hashCode()
        else -> getFunctionDelegate().hashCode()
    }
    override fun getFunctionDelegate(): Function<*> = when (caseIndex) {
        0 -> function as CallbackDispatcher
        else -> function as CallbackDispatcher
    }
}
