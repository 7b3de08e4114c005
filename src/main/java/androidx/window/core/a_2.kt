/*
 * Adapts a Kotlin function to a reflection proxy: invoke forwards a one-argument accept call to b
 * after casting the argument with a, so a null or wrongly typed argument throws
 * ClassCastException. equals compares proxies by identity, while hashCode and toString come from
 * b, so two proxies over one function hash alike yet are unequal. Any other method throws
 * UnsupportedOperationException.
 */
package androidx.window.core

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.KClass
import kotlin.reflect.cast

/**
 * A wrapper around a consumer callback. This implementation forwards the `accept` call of a
 * reflection proxy to our instance of the callback.
 */
class a_2<T : Any>(
  clazz: KClass<T>,
  consumer: (T) -> Unit
) : InvocationHandler {
  @JvmField val a: KClass<T> = clazz
  @JvmField val b: (T) -> Unit = consumer

  override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
    return when {
      method.name == "accept" && args != null && args.size == 1 -> {
        val value: T = a.cast(args[0])
        b(value)
      }

      method.name == "equals" && method.returnType == Boolean::class.javaPrimitiveType &&
        args != null && args.size == 1 ->
        proxy === args[0]

      method.name == "hashCode" && method.returnType == Int::class.javaPrimitiveType && args == null ->
        b.hashCode()

      method.name == "toString" && method.returnType == String::class.java && args == null -> b.toString()

      else -> throw UnsupportedOperationException(
        "Unexpected method call object:$proxy, method: $method, args: $args"
      )
    }
  }
}
