package html

import androidx.core.text.HtmlCompat

/** The words of an HTML text without its markup (empty for none), as a screen reader reads them. */
fun String?.parseHTMLText(): String =
    if (this.isNullOrEmpty()) "" else HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
