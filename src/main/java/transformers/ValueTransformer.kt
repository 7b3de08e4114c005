/*
 * Converts a rules-engine value to the type its kind selects; inputs of unhandled types pass
 * through.
 */
package transformers

import com.adobe.marketing.mobile.internal.util.UrlEncoder
import com.adobe.marketing.mobile.rulesengine.TransformerBlock

/**
 * Plugin transformer for the rules engine
 */
class ValueTransformer(val kind: Int) : TransformerBlock {
    override fun transform(obj: Any?): Any? {
        return when (kind) {
            // Kind 0 gives an Int: "42" becomes 42, "4.2" stays a string, 4.9 truncates to 4, true
            // gives 1.
            0 -> {
                if (obj is String) obj.toIntOrNull() ?: obj
                else if (obj is Number) obj.toInt()
                else if (obj is Boolean) if (obj) 1 else 0
                else obj
            }
            1 -> obj?.toString()
            2 -> {
                if (obj is String) obj.toDoubleOrNull() ?: obj
                else if (obj is Number) obj.toDouble()
                else if (obj is Boolean) if (obj) 1.0 else 0.0
                else obj
            }
            // Kind 3: strings are true only when equal to "true" ignoring case; numbers only when
            // exactly 1, so 1.5 is false.
            3 -> {
                if (obj is String) obj.toBoolean()
                else if (obj is Number) (obj.toLong() == 1L && obj.toDouble() == 1.0)
                else obj
            }
            else -> {
                // Other kinds URL-encode strings.
                if (obj is String) UrlEncoder.urlEncode(obj)
                else obj
            }
        }
    }
}
