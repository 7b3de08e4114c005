package model

/**
 * A zero-length marker that TextTagHandler leaves where a styled span opens; the closing tag finds
 * it and applies the CSS-like [style] ("font-size:14px;color:#ff0000") to the text since it.
 */
class StyleMarkerSpan(val style: String?)
