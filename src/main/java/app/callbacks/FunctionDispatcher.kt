package app.callbacks

import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import com.norledex.googlepushpay.models.GooglePayToken
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Wraps a single function and adapts it to several callback interfaces.
 * [type] selects which variant of a callback is performed.
 */
class FunctionDispatcher(
    @JvmField val function: Function1<Any?, Any?>,
    @JvmField val type: Int,
) : OnCompleteListener<Any?>,
    ActivityResultCallback<Any?>,
    Function<Any?, Any?> {
    // The Double transfer functions are androidx.compose.ui (graphics.colorspace) internals and the
    // success callbacks are Braze location and in-app message internals: those libraries hold them.
    override fun apply(arg: Any?): Any? {
        val kotlinFunction = function
        when (type) {
            // A null arg throws NullPointerException before the function runs; no other type
            // rejects null up front.
            7 -> return kotlinFunction.invoke(arg!!)
            // The whole list goes in at once, and the result must be a List or a
            // ClassCastException follows. Types 10, 12, 13 and 15 behave the same way.
            8 -> return kotlinFunction.invoke(arg as List<*>) as List<*>
            // Applies the function to each element, so an empty list gives an empty list without
            // calling it.
            9 -> return (arg as List<*>).map { kotlinFunction.invoke(it) }
            10 -> return kotlinFunction.invoke(arg as List<*>) as List<*>
            11 -> return (arg as List<*>).map(kotlinFunction)
            12 -> return kotlinFunction.invoke(arg as List<*>) as List<*>
            13 -> return kotlinFunction.invoke(arg as List<*>) as List<*>
            14 -> return (arg as List<*>).map { kotlinFunction.invoke(it) }
            15 -> return kotlinFunction.invoke(arg as List<*>) as List<*>
            else -> return (arg as List<*>).map(kotlinFunction)
        }
    }

    override fun onActivityResult(result: Any?) {
        when (type) {
            1 -> {
                val kotlinFunction = function
                kotlinFunction.invoke(result)
            }
            else -> {
                val kotlinFunction2 = function
                kotlinFunction2.invoke(result)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val kotlinFunction = function
        if (task.isSuccessful) {
            // Converts the listed tokens; an unsuccessful task reports an empty list.
            val tokens = (task.result as Iterable<*>).map { token ->
                val info = token as TokenInfo
                GooglePayToken(
                    info.issuerTokenId,
                    info.fpanLastFour,
                    info.network,
                    info.isDefaultToken,
                    info.tokenState,
                )
            }
            kotlinFunction.invoke(tokens)
            // Returning here stops the callback from firing a second time with the empty list.
            return
        }
        kotlinFunction.invoke(emptyList<GooglePayToken>())
    }
}
