package chat

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property made on its first read by [initializer], as `lazy` does, that may also be set; a set
 * value replaces the made one (or saves making it).
 */
class MutableLazy<T>(private val initializer: () -> T) : ReadWriteProperty<Any?, T> {

    private object Unset

    @Volatile
    private var value: Any? = Unset

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value === Unset) {
            synchronized(this) {
                if (value === Unset) value = initializer()
            }
        }
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) { this.value = value }
    }
}
