package kl

import com.norledex.tools.models.ValueGetter

/** A row's words, from a text source (literal words or a string resource). */
class TextValue(private val getter: ValueGetter.TextGetterImpl) {
    val textInfo: ValueGetter.Text get() = getter.textInfo
}
