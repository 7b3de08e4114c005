package serialization

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/**
 * Gives the classifier of the type argument at [index] of [types], for serializer lookups of
 * generic classes (the element class of an array type). Null when there is no such argument.
 */
class TypeListProvider(private val types: List<KType>, private val index: Int) : () -> KClassifier? {
    override fun invoke(): KClassifier? = types.getOrNull(index)?.classifier
}
