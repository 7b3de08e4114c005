package com.norledex.tools.basic.resources

import android.content.Context
import androidx.annotation.StringRes

/**
 * A text that is either a string resource (with its format arguments) or a literal string, so
 * view models can describe texts without a Context. [getString] resolves it.
 */
class StringResource private constructor(
    @StringRes val id: Int,
    val text: String?,
    val args: List<Any?>,
) {

    /** A string resource, formatted with the arguments when there are any. */
    constructor(@StringRes id: Int, vararg args: Any?) : this(id, null, args.toList())

    /** A string resource formatted with a list of arguments (texts among them resolved too). */
    constructor(@StringRes id: Int, params: List<Any?>) : this(id, null, params)

    /** A literal text. */
    constructor(text: String) : this(0, text, emptyList())

    /** The text for the context's configuration. */
    fun getString(context: Context): String = when {
        text != null -> text
        id == 0 -> ""
        args.isEmpty() -> context.getString(id)
        // Arguments that are texts themselves are resolved for the same context first.
        else -> context.getString(id, *args.map { arg ->
            when (arg) {
                is StringResource -> arg.getString(context)
                is TextResource -> arg.getText(context)
                else -> arg
            }
        }.toTypedArray())
    }

    override fun equals(other: Any?): Boolean =
        other is StringResource && other.id == id && other.text == text && other.args == args

    override fun hashCode(): Int = 31 * (31 * id + (text?.hashCode() ?: 0)) + args.hashCode()

    override fun toString(): String = text ?: "StringResource(id=$id, args=$args)"

    companion object {
        /** The empty text. */
        @JvmField
        val EMPTY = StringResource("")

        operator fun invoke(@StringRes id: Int, vararg args: Any?): StringResource = StringResource(id, *args)
    }
}

/** The string as a literal [StringResource]; null stays null. */
val String?.asStringResource: StringResource?
    get() = this?.let { StringResource(it) }
