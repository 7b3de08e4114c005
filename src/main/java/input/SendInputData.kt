package input

import model.InputSource

/** A message the client sends from the chat's input, with where it came from (typed, voice, autocomplete). */
data class SendInputData(override val message: String, val source: InputSource = InputSource(0)) : UserInput

/** The input code (33 typed, 34 voice, 51 autocomplete; 0 none) as an input source. */
fun Int.toSourceType(): InputSource = InputSource(this)
