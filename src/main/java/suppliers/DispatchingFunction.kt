package suppliers

import com.norledex.tools.basic.CurrencyUtils
import java.math.BigDecimal

/** One-argument function handed to view models, selected by [kind]. */
class DispatchingFunction<T, R>(val kind: Int) : (T) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: T): R = when (kind) {
        // An amount as the user reads it: "$1,234.56".
        23 -> CurrencyUtils.formatCurrency(arg as BigDecimal)
        else -> throw IllegalStateException("DispatchingFunction has no function for kind $kind")
    } as R
}
