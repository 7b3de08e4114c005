/*
 * Base handler for reflection proxies of a one-argument boolean test: invoke casts the single
 * argument with a and returns what the subclass's abstract a answers, passing the proxy along.
 * equals is proxy identity, and hashCode and toString call this handler's own methods, so a
 * subclass that overrides them controls how its proxies hash and print. Other calls throw
 * UnsupportedOperationException.
 */
package androidx.window.core

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.KClass
import kotlin.reflect.cast

abstract class c_2<T : Any>(
  clazz: KClass<T>
) : InvocationHandler {
  @JvmField val a: KClass<T> = clazz

  /** Answers the proxied `test` call for [parameter]. */
  abstract fun a(
    thisObject: Any,
    parameter: T
  ): Boolean

  override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any {
    return when {
      method.name == "test" && method.returnType == Boolean::class.javaPrimitiveType &&
        args != null && args.size == 1 -> {
        val value: T = a.cast(args[0])
        return a(proxy, value)
      }

      method.name == "equals" && method.returnType == Boolean::class.javaPrimitiveType &&
        args != null && args.size == 1 -> proxy === args[0]

      method.name == "hashCode" && method.returnType == Int::class.javaPrimitiveType &&
        args == null -> hashCode()

      method.name == "toString" && method.returnType == String::class.java && args == null ->
        toString()

      else -> throw UnsupportedOperationException(
        "Unexpected method call object:$proxy, method: $method, args: $args"
      )
    }
  }
}
