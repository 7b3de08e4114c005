package model

/**
 * Where the client's input comes from, as bits: 33 typed text, 34 the conversation's voice, 51 the
 * bot's autocomplete; 0 no active source. Sources combine with [or].
 */
@JvmInline
value class InputSource(val value: Int) {

    infix fun or(other: InputSource): InputSource = InputSource(value or other.value)

    /** True when every bit of [flag] is set in this source. */
    fun matches(flag: Int): Boolean = matches(value, flag)

    companion object {
        @JvmStatic
        fun matches(input: Int, flag: Int): Boolean = input and flag == flag
    }
}
