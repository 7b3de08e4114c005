package analytics

/** The names tracked live chat events go by. */
object EventNames {

    /** A form's event: its title and what happened to it, e.g. "Survey - Submitted". */
    fun format(title: String, action: String): String = "$title - $action"
}
