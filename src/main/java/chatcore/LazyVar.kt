package chatcore

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A var whose first value comes from [initializer] when it is first read, unless a value was set
 * before.
 */
class LazyVar<T>(private val initializer: () -> T) : ReadWriteProperty<Any?, T> {

    private var set = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!set) {
            value = initializer()
            set = true
        }
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        set = true
    }
}
