package lambdas

import com.norledex.android.mobi.banking.extensions.hasFeature

/**
 * One-argument callbacks handed to view models, picked by index. Index 22 answers whether the
 * client has the named feature (the mortgage summary asks it for the renewal banner).
 */
class IndexedFunction(private val index: Int) : (String) -> Boolean {

    override fun invoke(argument: String): Boolean = when (index) {
        22 -> hasFeature(argument)
        else -> throw IllegalArgumentException("No callback at index $index")
    }
}
