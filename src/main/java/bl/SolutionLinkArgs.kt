package bl

import android.os.Bundle
import androidx.navigation.NavArgs
import com.norledex.ebanking.models.config.solutions.SolutionLink

/**
 * The arguments of the support hub's graph: the solution link it opens. The bundle also holds the
 * link's address and text in the app's language, which the hub's page reads as its url and title.
 */
data class SolutionLinkArgs(val solutionLink: SolutionLink) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable(SOLUTION_LINK, solutionLink)
        putString(URL, solutionLink.linkUrl?.localizedValue)
        putString(TITLE, solutionLink.linkText?.localizedValue)
    }

    companion object {
        const val SOLUTION_LINK = "solutionLink"
        const val URL = "url"
        const val TITLE = "title"

        @JvmStatic
        fun fromBundle(bundle: Bundle): SolutionLinkArgs =
            SolutionLinkArgs(
                bundle.getSerializable(SOLUTION_LINK) as? SolutionLink
                    ?: throw IllegalArgumentException("Required argument \"$SOLUTION_LINK\" is missing")
            )
    }
}
