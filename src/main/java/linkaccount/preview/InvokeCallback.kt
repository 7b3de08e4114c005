package linkaccount.preview

import okio.Path.Companion.toPath

class InvokeCallback(
    val delegate: (() -> Any?)?,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Branches match in order, so 16 and 21 win over the 0..28 range. Within that range a null
        // delegate throws.
        return when (kind) {
            // This kind ignores the callback.
            16 -> Unit
            // This kind turns the callback's string result into a path.
            21 -> (delegate!!.invoke() as String).toPath()
            in 0..28 -> {
                delegate!!.invoke()
                Unit
            }
            else -> {
                delegate?.invoke()
                Unit
            }
        }
    }
}
