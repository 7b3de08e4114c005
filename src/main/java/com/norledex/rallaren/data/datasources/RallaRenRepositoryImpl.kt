/*
 * Turns the service's limits flow into domain limits. Only a Success state is converted; Loading,
 * Failure and StepUpFailure pass through unchanged. Parsing is lenient: a root that is not an
 * object gives RallaRenDynamicLimits(), a list that is missing or not an array gives an empty
 * list, entries that are not objects are dropped, and a number that cannot be read becomes zero.
 */
package com.norledex.rallaren.data.datasources

import com.norledex.rallaren.domain.models.RallaRenDynamicLimits
import com.norledex.rallaren.domain.models.RallaRenLimit
import com.norledex.rallaren.domain.repositories.RallaRenRepository
import com.norledex.services.api.rallaren.RallarenApiService
import com.norledex.services.networking.utils.NetworkResultState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.math.BigDecimal

/**
 * Reads the e-Transfer limits from the e-Transfer service: a JSON object with the lists
 * "eTransferLimits" and "bankAccountLimits" of {period, limit, remaining}.
 */
class RallaRenRepositoryImpl(
    private val apiService: RallarenApiService
) : RallaRenRepository {

    /**
     * The new Success keeps the id of the service's Success.
     */
    override fun getDynamicLimits(): Flow<NetworkResultState<RallaRenDynamicLimits>> =
        apiService.getDynamicLimits().map { state ->
            when (state) {
                is NetworkResultState.Success -> NetworkResultState.Success(state.id, toLimits(state.data))
                is NetworkResultState.Loading -> state
                is NetworkResultState.Failure -> state
                is NetworkResultState.StepUpFailure -> state
            }
        }

    private fun toLimits(json: JsonElement): RallaRenDynamicLimits {
        // Not an object: the limits object's own defaults are returned instead of an error.
        val root = json as? JsonObject ?: return RallaRenDynamicLimits()
        return RallaRenDynamicLimits(
            eTransferLimits = toList(root["eTransferLimits"]),
            bankAccountLimits = toList(root["bankAccountLimits"])
        )
    }

    /**
     * For example, [{"period":"day","limit":"3000","remaining":"x"}, 5] gives one limit with
     * period day, limit 3000 and remaining 0, because 5 is skipped. A missing period becomes empty
     * text.
     */
    private fun toList(json: JsonElement?): List<RallaRenLimit> =
        (json as? JsonArray)?.mapNotNull { item ->
            val limit = item as? JsonObject ?: return@mapNotNull null
            RallaRenLimit(
                period = limit["period"]?.jsonPrimitive?.content.orEmpty(),
                limit = limit["limit"]?.jsonPrimitive?.content?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                remaining = limit["remaining"]?.jsonPrimitive?.content?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            )
        }.orEmpty()
}
