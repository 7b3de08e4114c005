// Stand-in for the chat vendor SDK's text-to-speech settings contract (an obfuscated package of the
// vendor's voice engine, not served anywhere): the values a text-to-speech engine reads.
package ws

import java.util.Locale

/** Text-to-speech settings: the spoken language, the voice pitch, the speech rate and the volume. */
interface TTSSettings {
    var language: Locale?
    var pitch: Float?
    var speechRate: Float?
    var volume: Float?
}
