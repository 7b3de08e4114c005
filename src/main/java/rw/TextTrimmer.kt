package rw

/** A typed field's text without the spaces around it (null stays null). */
object TextTrimmer {

    @JvmStatic
    fun trim(text: CharSequence?): String? = text?.toString()?.trim()
}
