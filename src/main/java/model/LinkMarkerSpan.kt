package model

/**
 * A zero-length marker that TextTagHandler leaves where a link opens; the closing tag finds it,
 * turns the text since it into a link to [href] and removes it.
 */
class LinkMarkerSpan(val href: String?)
