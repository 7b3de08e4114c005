package com.norledex.services.utilities.tools.errors

/**
 * An error that carries the problems to show for it.
 */
interface BaseException {
    val problems: List<ProblemData>
}
