/*
 * Provides eight comparator instances, one for each index, through the companion, and each of them
 * returns a Boolean boxed as Any.
 */
package app.collections.persistent

import kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

// Compares the value held by a LinkedValue with another LinkedValue's value or with a plain value.
class LinkedValueComparator
constructor(
    @JvmField val index: Int,
) : (Any?, Any?) -> Any {
  // Indices 0, 1, 4 and 5 cast both arguments, while 2, 3, 6 and any other index compare a's value
  // with b as given, and == also handles null values. A cast on an argument that is not a
  // LinkedValue throws ClassCastException. For example, if a holds 5 and b is 5, index 2 returns
  // true but index 0 throws.
  override fun invoke(a: Any?, b: Any?): Any {
    return when (index) {
      0 -> (a as LinkedValue<*>).value == (b as LinkedValue<*>).value
      1 -> (a as LinkedValue<*>).value == (b as LinkedValue<*>).value
      2 -> (a as LinkedValue<*>).value == (b)
      3 -> (a as LinkedValue<*>).value == (b)
      4 -> (a as LinkedValue<*>).value == (b as LinkedValue<*>).value
      5 -> (a as LinkedValue<*>).value == (b as LinkedValue<*>).value
      6 -> (a as LinkedValue<*>).value == (b)
      else -> (a as LinkedValue<*>).value == (b)
    }
  }

  // Each field is built once and shared, so callers reuse these instances.
  companion object {
    @JvmField val pairValueEquals: LinkedValueComparator = LinkedValueComparator(0)
    @JvmField val pairValueEqualsAlt: LinkedValueComparator = LinkedValueComparator(1)
    @JvmField val valueEqualsNullable: LinkedValueComparator = LinkedValueComparator(2)
    @JvmField val valueEqualsNullableAlt: LinkedValueComparator = LinkedValueComparator(3)
    @JvmField val pairValueEqualsSecond: LinkedValueComparator = LinkedValueComparator(4)
    @JvmField val pairValueEqualsThird: LinkedValueComparator = LinkedValueComparator(5)
    @JvmField val valueEqualsRight: LinkedValueComparator = LinkedValueComparator(6)
    @JvmField val valueEqualsDefault: LinkedValueComparator = LinkedValueComparator(7)
  }
}
