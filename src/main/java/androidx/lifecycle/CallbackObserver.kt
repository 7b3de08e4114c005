package androidx.lifecycle

import kotlin.jvm.internal.FunctionAdapter

/**
 * An Observer that hands each value to a one-argument callback. kind tags which screen action the
 * observer was made for; two observers are equal when they wrap the same callback.
 */
class CallbackObserver(private val function: Function1<Any?, Unit>, @JvmField val kind: Int) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
