/*
 * Exposes a window of source without copying it: the constructor checks the range and stores its
 * length, and get shifts each index by fromIndex.
 */
package app.collections

import kotlin.collections.AbstractList
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.internal.ListImplementation

/** Read-only view of the range [fromIndex] until `toIndex` of [source]. */
class ImmutableSubList<E>(
    val source: ImmutableList<E>,
    val fromIndex: Int,
    toIndex: Int
) : AbstractList<E>(), ImmutableList<E> {

    override val size: Int

    init {
        ListImplementation.checkRangeIndexes(fromIndex, toIndex, source.size)
        size = toIndex - fromIndex
    }

    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
        ListImplementation.checkRangeIndexes(fromIndex, toIndex, this.size)
        // Offsets are added to this view's start so that nested views read source directly; for
        // example, subList(1, 3) on a view starting at 4 covers source indexes 5 until 7.
        return ImmutableSubList(source, fromIndex + this.fromIndex, toIndex + this.fromIndex)
    }

    override fun get(index: Int): E {
        ListImplementation.checkElementIndex(index, size)
        return source[index + fromIndex]
    }
}
