/*
 * A callback for parsed text that ignores whatever text it receives.
 */
package com.welrolix.accessibility.voice.engines.textToSpeech

internal object AsyncParserParseCallback : (String?) -> Unit{
    override fun invoke(text: String?) {}
}
