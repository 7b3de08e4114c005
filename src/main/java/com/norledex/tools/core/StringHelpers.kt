package com.norledex.tools.core

import java.util.Locale

/**
 * String helpers shared by the view models.
 */
object StringHelpers {

    /**
     * Each word with its first letter upper case and the rest lower case: "JANE o'NEIL-SMITH"
     * gives "Jane O'neil-Smith" (words are split on spaces and hyphens).
     */
    @JvmStatic
    fun titleCase(text: String): String {
        val result = StringBuilder(text.length)
        var startOfWord = true
        for (character in text) {
            if (character == ' ' || character == '-') {
                result.append(character)
                startOfWord = true
            } else if (startOfWord) {
                result.append(character.titlecase(Locale.getDefault()))
                startOfWord = false
            } else {
                result.append(character.lowercase(Locale.getDefault()))
            }
        }
        return result.toString()
    }
}
