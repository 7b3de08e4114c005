package providers

import com.norledex.tools.basic.DateUtils
import java.util.Date

/** Two-argument function handed to view models, selected by [kind]. */
class DispatchingProvider<A, B, R>(val kind: Int) : (A, B) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: A, second: B): R = when (kind) {
        // A date text read with the given pattern.
        20 -> DateUtils.convertDate(first as String, second as String)
        // A date written with the given pattern.
        21 -> DateUtils.formatDate(first as Date, second as String)
        else -> throw IllegalStateException("DispatchingProvider has no function for kind $kind")
    } as R
}
