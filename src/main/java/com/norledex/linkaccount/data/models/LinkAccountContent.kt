package com.norledex.linkaccount.data.models

/**
 * The link-account page's content as the content service serves it; here only what its built
 * callers read: the "why link a card" accordion's notes and their fee link.
 */
data class LinkAccountContent(
    val accordianWhyLinkCard: AccordianWhyLinkCard? = null,
)

/** The "why link a card" accordion. */
data class AccordianWhyLinkCard(val notes: LinkAccountNotes? = null)

/** The accordion's notes. */
data class LinkAccountNotes(val feeLink: LinkAccountLink? = null)

/** A link of the notes. */
data class LinkAccountLink(val url: LocalizedPath? = null)

/** A path in English and French. */
data class LocalizedPath(val en: String? = null, val fr: String? = null) {
    /** The French path when [isFrench], else the English one. */
    fun getLocalizedPath(isFrench: Boolean): String? = if (isFrench) fr else en
}
