package androidx.window.core

import kotlin.reflect.KClass

/**
 * A wrapper around a predicate callback. This implementation forwards the `test` call of a
 * reflection proxy to our instance of the callback.
 */
class e<T : Any>(
  clazzT: KClass<T>,
  predicate: (T) -> Boolean,
) : c_2<T>(clazzT) {
  @JvmField val b: (T) -> Boolean = predicate

  override fun a(thisObject: Any, parameter: T): Boolean = b(parameter)

  /**
   * Matches the proxy's hash and text to the wrapped predicate.
   */
  override fun hashCode(): Int = b.hashCode()

  override fun toString(): String = b.toString()
}
