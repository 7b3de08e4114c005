package com.norledex.services.messagecatalogue

import com.norledex.services.utilities.Locale

/**
 * The error texts of the shared screens, in the language of [locale]. Known codes have their
 * own heading and message; any other code gets the generic ones. The page code line reads
 * "Error code: CODE" ("Code d'erreur : CODE" in French). [brand] picks the bank name used in
 * the texts that name it.
 */
class MessageCatalogueImpl(
    private val locale: Locale,
    private val brand: String,
) : MessageCatalogue {

    private val french: Boolean get() = locale.lang == "fr"

    private val bankName: String
        get() = if (brand.equals("simplii", ignoreCase = true)) "Simplii Financial" else "Norledex"

    private class Entry(val headingEn: String, val messageEn: String, val headingFr: String, val messageFr: String)

    private val entries: Map<String, Entry> = mapOf(
        "5073" to Entry(
            "Connection problem",
            "We can't connect right now. Check your connection and try again.",
            "Problème de connexion",
            "Nous ne pouvons pas établir la connexion pour le moment. Vérifiez votre connexion et réessayez.",
        ),
        "SESSION_EXPIRED" to Entry(
            "Session expired",
            "For your security, you've been signed off. Sign on again to continue.",
            "Session expirée",
            "Pour votre sécurité, vous avez été déconnecté. Ouvrez une nouvelle session pour continuer.",
        ),
        "CONTENT_NOT_FOUND" to Entry(
            "Content unavailable",
            "This content isn't available right now. Try again later.",
            "Contenu non disponible",
            "Ce contenu n'est pas disponible pour le moment. Réessayez plus tard.",
        ),
    )

    private fun generic(): Entry = Entry(
        "Something went wrong",
        "We can't complete your request right now. Try again later or contact $bankName.",
        "Une erreur s'est produite",
        "Nous ne pouvons pas traiter votre demande pour le moment. Réessayez plus tard ou communiquez avec $bankName.",
    )

    private fun entry(code: String): Entry = entries[code] ?: generic()

    override fun formatErrorForGlobalAlertHeading(code: String): String =
        entry(code).let { if (french) it.headingFr else it.headingEn }

    override fun formatErrorForGlobalAlertMessage(code: String): String =
        entry(code).let { if (french) it.messageFr else it.messageEn }

    override fun formatErrorForPageHeading(code: String): String = formatErrorForGlobalAlertHeading(code)

    override fun formatErrorForPageCode(code: String): String =
        if (french) "Code d'erreur : $code" else "Error code: $code"

    override fun formatErrorAlertCta(): String = if (french) "Réessayer" else "Try again"

    override fun formatErrorAlertOKCta(): String = "OK"
}
