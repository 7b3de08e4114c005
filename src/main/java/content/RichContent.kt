package content

/**
 * An answer's body that is rich content (cards, media) rather than text: such an answer is not
 * rated. Its kind says what the content is.
 */
open class RichContent(val kind: String? = null)
