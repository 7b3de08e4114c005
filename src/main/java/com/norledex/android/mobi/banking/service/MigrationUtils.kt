package com.norledex.android.mobi.banking.service

import com.google.gson.Gson
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.framework.services.models.ErrorModel

/**
 * The problems in the form the older screens and dialogs take
 * ([com.norledex.framework.services.models.Problems]): same codes, fields, messages and details, same
 * order.
 */
fun Problems.asLegacyProblems(): com.norledex.framework.services.models.Problems {
    val legacy = com.norledex.framework.services.models.Problems()
    val gson = Gson()
    for (problem in problems) {
        val model = ErrorModel(problem.code, problem.field, problem.message)
        model.type = problem.type
        problem.details?.let { model.details = gson.toJsonTree(it) }
        legacy.add(model)
    }
    return legacy
}

/**
 * The same conversion called with the problems as argument.
 */
@JvmName("asLegacyProblemsOf")
fun asLegacyProblems(problems: Problems): com.norledex.framework.services.models.Problems =
    problems.asLegacyProblems()
