/*
 * Runs one action per index fixed at construction, as a one-argument function object, casting the
 * argument to the type that branch expects. Indices 0 and 1 return false, 3 returns the argument's
 * text and 15 returns it unchanged. Most others ignore it and return Unit. Index 2 adds dependency
 * definitions to a Koin Module. Indices 17, 18, 20 and 21 mark a semantics receiver as a heading.
 * Indices 22 to 24 check a feature, format currency or format an API error. An argument of the
 * wrong type makes the cast throw.
 */
package app.functions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.ebanking.SERVICES
import com.norledex.rallaren.data.datasources.RallaRenRepositoryImpl
import com.norledex.rallaren.domain.repositories.RallaRenRepository
import com.norledex.rallaren.ui.router.RallaRenFeatureRouter
import com.norledex.rallaren.ui.screens.etransferdynamiclimits.RallaRenDynamicLimitsViewModel
import com.norledex.services.routing.router.FeatureRouter
import com.norledex.tools.basic.CurrencyUtils

import java.math.BigDecimal

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind

class UiActionCallback(val index: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (index) {
    0 ->
        false

    1 ->
        false

    2 -> {
        // e-Transfer dependency definitions
        val module = it as Module
        // The binding lets the implementation be injected wherever an RallaRenRepository is
        // requested.
        module.singleOf(::RallaRenRepositoryImpl) bind RallaRenRepository::class
        // The named definition below resolves to this singleton through get, so it relies on this
        // definition.
        module.singleOf(::RallaRenFeatureRouter)
        // The named FeatureRouter resolves to the same RallaRenFeatureRouter singleton, so both
        // lookups share one instance.
        module.single<FeatureRouter>(named("rallaren-router")) { get<RallaRenFeatureRouter>() }
        // A factory gives a new view model on each lookup, unlike the singletons above.
        module.factoryOf(::RallaRenDynamicLimitsViewModel)
        Unit
    }

    // A null argument yields the text "null" rather than throwing.
    3 ->
        it.toString()

    4 ->
        Unit

    5 ->
        Unit

    6 ->
        Unit

    7 ->
        Unit

    8 ->
        Unit

    9 ->
        Unit

    10 ->
        Unit

    11 ->
        Unit

    12 ->
        Unit

    13 ->
        Unit

    14 ->
        Unit

    15 ->
        it

    16 ->
        Unit

    17 -> {
        (it as SemanticsPropertyReceiver).heading()
        Unit
    }

    18 -> {
        (it as SemanticsPropertyReceiver).heading()
        Unit
    }

    19 ->
        Unit

    20 -> {
        (it as SemanticsPropertyReceiver).heading()
        Unit
    }

    21 -> {
        (it as SemanticsPropertyReceiver).heading()
        Unit
    }

    // The argument must be a non-null String, or the cast fails.
    22 ->
        (it as String).hasFeature()

    // The argument must be a BigDecimal.
    23 ->
        CurrencyUtils.formatCurrency(it as BigDecimal)

    24 ->
        SERVICES.getFormat().errorFormatter.getFormattedApiError(it as String)

    25 ->
        Unit

    26 ->
        Unit

    27 ->
        Unit

    28 ->
        Unit

    else ->
        Unit
    }
    }
}
