/*
 * Creates PersistableBundles and stores an untyped value under a key, choosing the typed put
 * method from the value's runtime type. putValue checks null first, then boxed scalars and String,
 * then primitive arrays, then object arrays. Boolean and boolean-array values go through
 * BooleanBundleHelper, and the other supported types go straight to the bundle. Any other type
 * throws IllegalArgumentException naming the type and the key.
 */
package R

import android.os.PersistableBundle
import androidx.annotation.DoNotInline

/**
 * Creates [PersistableBundle]s and stores values of the types they support.
 */
abstract class PersistableBundleCompat {
    companion object {
        @JvmStatic
        @DoNotInline
        fun createPersistableBundle(i: Int): PersistableBundle {
            return PersistableBundle(i)
        }

        @JvmStatic
        @DoNotInline
        fun putValue(persistableBundle: PersistableBundle, str: String?, obj: Any?) {
            // A null value is recorded as a null String entry under the key rather than being
            // skipped.
            if (obj == null) {
                persistableBundle.putString(str, null as String?)
            } else if (obj is Boolean) {
                BooleanBundleHelper.putBoolean(persistableBundle, str, obj)
            } else if (obj is Double) {
                // Each check matches only that exact boxed type, so a Float such as 1.5f or a
                // Short falls through to the final throw.
                persistableBundle.putDouble(str, (obj as Number).toDouble())
            } else if (obj is Int) {
                persistableBundle.putInt(str, (obj as Number).toInt())
            } else if (obj is Long) {
                persistableBundle.putLong(str, (obj as Number).toLong())
            } else if (obj is String) {
                persistableBundle.putString(str, obj as String?)
            } else if (obj is BooleanArray) {
                BooleanBundleHelper.putBooleanArray(persistableBundle, str, obj)
            } else if (obj is DoubleArray) {
                persistableBundle.putDoubleArray(str, obj)
            } else if (obj is IntArray) {
                persistableBundle.putIntArray(str, obj)
            } else if (obj is LongArray) {
                persistableBundle.putLongArray(str, obj)
            } else if (obj is Array<*>) {
                // The test uses the array's runtime component type, not its contents: a String[]
                // is stored, while arrayOf<Any>("a") has component type Object and throws even
                // though it holds only strings.
                val javaClass = obj.javaClass
                var componentType = javaClass.componentType
                // Only arrays of strings can be stored in a PersistableBundle.
                if (String::class.java.isAssignableFrom(componentType)) {
                    persistableBundle.putStringArray(str, obj as Array<String?>?)
                    return
                }
                componentType = javaClass.componentType
                throw IllegalArgumentException(
                    (("Illegal value array type " + componentType!!.canonicalName)
                        .toString() + " for key \"") +
                        str + '\"'
                )
            } else {
                // Reached for any other type, such as Float, a List or a nested bundle; for a
                // Float under key k the message reads Illegal value type java.lang.Float for key
                // "k".
                throw IllegalArgumentException(
                    (("Illegal value type " + (obj?.javaClass?.canonicalName ?:
                    null.toString())).toString() +
                        " for key \""
                        ) +
                        str + '\"'
                )
            }
        }
    }
}
