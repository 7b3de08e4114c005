/*
 * Builds a readout form of a chat element: the body is taken from the element's HTML content as
 * plain text, and its persistent and quick options become ReadoutOption items carrying a prefix.
 * The prefixes come from the companion, filled from string resources by setDefaults. They are
 * copied into each option when it is parsed, so setDefaults must run before messages are built for
 * those prefixes to appear. The setPersistentPrefix and setQuickPrefix methods can overwrite them
 * afterwards. toReadout concatenates the message's own readout with each option list joined by
 * newlines.
 */
package com.welrolix.convesationui.bot

import android.content.Context
import android.text.Html

import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.OptionsChatElement

import options.OptionSource

import model.ChatOption

open class ReadoutMessage: ReadoutOption {

    companion object {

        /**
         * These stay empty until setDefaults runs with a non-null context; a null context leaves
         * them unchanged.
         */
        var CarouseItemPrefix = ""
        var PersistentItemPrefix = ""
        var QuickItemPrefix = ""

        @JvmName("setDefaults")
        internal fun setDefaults(context: Context?) {
            context?.let {
                CarouseItemPrefix = it.resources.getString(R.string.readout_carouselitem_prefix)
                PersistentItemPrefix = it.resources.getString(R.string.readout_persistentptions_prefix)
                QuickItemPrefix = it.resources.getString(R.string.readout_quickoptions_prefix)
            }
        }
    }

    open var persistentOptions: List<ReadoutOption>? = null
    open var quickOptions: List<ReadoutOption>? = null

    // ReadoutOption is a Java interface: its values are overridden through their accessors.
    private var kindValue: String? = ""
    private var bodyValue: String? = ""
    private var prefixValue: String? = ""

    override fun getKind(): String? = kindValue
    override fun setKind(kind: String?) { kindValue = kind }
    override fun getBody(): String? = bodyValue
    override fun setBody(body: String?) { bodyValue = body }
    override fun getPrefix(): String? = prefixValue
    override fun setPrefix(prefix: String?) { prefixValue = prefix }

    @Suppress("DEPRECATION")
    @JvmOverloads
    constructor(element: ChatElement? = null) {
        element?.apply {
            // The HTML is reduced to plain text, and one trailing newline is removed.
            setBody(Html.fromHtml(content).removeSuffix("\n").toString())
            parseOptions(this)
        }
    }

    private fun parseOptions(element: ChatElement) {
        // Persistent options are parsed before quick ones.
        parsePersistent(element)
        parseQuick(element)
    }

    private fun parseQuick(element: ChatElement) {
        (element as? OptionsChatElement)?.quickOptions?.takeIf { it.isNotEmpty() }
                ?.let { quickOptions = it.parseOptions(QuickItemPrefix) }
    }

    open fun parsePersistent(element: ChatElement) {
        (element as? OptionsChatElement)?.persistentOptions?.takeIf { it.isNotEmpty() }
                ?.let { persistentOptions = it.parseOptions(PersistentItemPrefix) }
    }

    /**
     * Blank text with no option lists gives true; any parsed option list, even with a blank body,
     * gives false.
     */
    fun isEmpty() = ElementParsersKt.orEmptyTrim(getBody()).isEmpty() && persistentOptions == null && quickOptions == null

    fun List<OptionSource>.parseOptions(optionPrefix: String): List<ReadoutOption> = map { optionSource ->
        object : ReadoutOption {
            private var body: String? = optionSource.text
            private var prefix: String? = optionPrefix
            // Options that are not ChatOption default to kind "channel".
            private var kind: String? = (optionSource as? ChatOption)?.kind ?: "channel"

            override fun getBody(): String? = body
            override fun setBody(body: String?) { this.body = body }
            override fun getPrefix(): String? = prefix
            override fun setPrefix(prefix: String?) { this.prefix = prefix }
            override fun getKind(): String? = kind
            override fun setKind(kind: String?) { this.kind = kind }
            override fun toReadout(): String = ReadoutOption.DefaultImpls.toReadout(this)
        }
    }.toList()

    private fun List<ReadoutOption>.setPrefix(prefix: String?) {
        // Every item in the list receives the same prefix, after it passes through orEmptyTrim.
        forEach { it.prefix = ElementParsersKt.orEmptyTrim(prefix) }
    }

    /**
     * A null list reads out as "", so absent options add nothing.
     */
    private fun List<ReadoutOption>?.toReadout() = this?.joinToString("\n") { item -> item.toReadout() } ?: ""

    /**
     * This does nothing when no persistent options were parsed.
     */
    fun setPersistentPrefix(prefix: String?) { persistentOptions?.setPrefix(prefix) }

    fun setQuickPrefix(prefix: String?) {
        quickOptions?.setPrefix(prefix)
    }

    /**
     * The parts are concatenated with no separator between them: a body readout "Hi" and
     * persistent readouts "A" and "B" give "Hi" + "A\nB" + "".
     */
    override fun toReadout(): String = ReadoutOption.DefaultImpls.toReadout(this) + persistentOptions.toReadout() + quickOptions.toReadout()

    override fun toString(): String = toReadout()
}
