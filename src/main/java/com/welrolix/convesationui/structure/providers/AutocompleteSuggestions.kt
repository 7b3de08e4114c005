package com.welrolix.convesationui.structure.providers

/**
 * The bot service's suggestions for what the client is typing: the phrase they answer and, for
 * each, its text ("|"-separated words, a word ending in "*" one to style) and the article it opens.
 */
class AutocompleteSuggestions {

    var phrase: String = ""

    var suggestions: List<Suggestion> = emptyList()

    class Suggestion {
        var text: String = ""
        var articleId: String = "0"
    }
}
