package invokers

/**
 * An action that runs [function] with a fixed value, chosen by [kind]. Kind 26 is the clear
 * button of a text field: the field's value-change callback receives the empty text.
 */
@Suppress("UNCHECKED_CAST")
class FunctionInvokeAction(
    @JvmField val function: Function1<*, *>,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            26 -> (function as (String) -> Any?).invoke("")
            else -> throw IllegalArgumentException("FunctionInvokeAction has no kind $kind")
        }
    }
}
