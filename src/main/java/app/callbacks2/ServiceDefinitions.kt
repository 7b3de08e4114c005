/*
 * Acts as one shared lambda body for many unrelated definitions and helpers, with each instance
 * fixed to one branch by caseIndex and called with two untyped arguments. The lower cases resolve
 * services from a Koin Scope passed as first, and several read ApplicationPlugin.configuration;
 * case 6 also needs the Locale that case 5 provides. Cases 13 to 15 are fold steps over a
 * coroutine context's thread context elements, and 17 and 18 build serializers for generic
 * classes. The rest format dates or compare items. Every branch casts its arguments, so a wrong
 * argument type throws ClassCastException.
 */
package app.callbacks2

import com.norledex.app.analytics.AppAnalyticsProperties
import com.norledex.app.di.factories.createPreferenceDataSource
import com.norledex.app.di.plugins.OtvcHelperImpl
import com.norledex.app.kmpintegration.domain.viewmodels.AppStateViewModel
import com.norledex.app.plugins.ApplicationPlugin
import com.norledex.billpayment.data.model.Payee
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.rallaren.ui.router.RallaRenFeatureRouter
import com.norledex.services.accountcatalogue.AccountCatalogueImpl
import com.norledex.services.remoteresource.RemoteResourceApiService
import com.norledex.services.remoteresource.data.datasources.RemoteResourceRepositoryImpl
import com.norledex.services.utilities.Locale
import com.norledex.tools.basic.DateUtils
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.ThreadContextElement
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import org.koin.core.scope.Scope
import serialization.TypeListProvider
import threadcontext.ThreadContextState

class ServiceDefinitions(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Casts to generic types such as ThreadContextElement<Any?>, KClass<Any> and List<KType>
     * cannot be checked at runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> {
            val scope = first as Scope
            val configuration = scope.get<ApplicationPlugin>().configuration
            AccountCatalogueImpl(
                scope.get<Locale>(),
                configuration.brand,
            )
        }
        1 -> (first as Scope).get<OtvcHelperImpl>()
        2 -> {
            AppAnalyticsProperties(
                (first as Scope).get<com.norledex.services.adobe.plugins.Configuration>(),
            )
        }
        3 -> {
            RemoteResourceRepositoryImpl(
                (first as Scope).get<RemoteResourceApiService>(),
            )
        }
        4 -> {
            createPreferenceDataSource("cibc.preferences_pb")
        }
        5 -> {
            val configuration = (first as Scope).get<ApplicationPlugin>().configuration
            Locale(configuration.appRegion)
        }
        6 -> {
            val scope = first as Scope
            val configuration = scope.get<ApplicationPlugin>().configuration
            val locale = scope.get<Locale>()
            com.norledex.services.adobe.plugins.Configuration(
                brand = configuration.brand,
                analyticsEnvironment = configuration.analyticsEnvironment,
                analyticsLastBuildDate = configuration.analyticsLastBuildDate,
                analyticsAccessibilityDevice = configuration.analyticsAccessibilityDevice,
                analyticsFontScale = configuration.analyticsFontScale,
                analyticsSdk = configuration.analyticsSdk,
                locale = locale.lang,
                appVersion = configuration.appVersion,
            )
        }
        // Cases 7 and 12 return Unit, and cases 8 to 11 return true, whatever the arguments.
        7 -> Unit
        8 -> true
        9 -> true
        10 -> true
        11 -> true
        12 -> Unit
        13 -> {
            // Counts thread context elements in a coroutine context
            val element = second as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                // Starting from 0, the first matching element replaces the accumulator. The next
                // one finds a non-Int, falls back to 1 and gives 2, then 3 and so on. The result
                // is therefore 0, the lone element, or a count of two or more, while other
                // elements pass the accumulator through.
                val count = first as? Int ?: 1
                if (count == 0) element else count + 1
            } else first
        }

        14 -> {
            // Keeps the first thread context element found
            val found = first as ThreadContextElement<*>?
            val element = second as CoroutineContext.Element
            // Once found is non-null it is kept, so the fold returns the first thread context
            // element, or null if there is none.
            found ?: element as? ThreadContextElement<*>
        }

        15 -> {
            // Collects the previous state of each thread context element
            val state = first as ThreadContextState
            val element = second as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                val threadElement = element as ThreadContextElement<Any?>
                // updateThreadContext installs the element's value on the current thread and
                // returns the previous one. That old value is stored at the same index as its
                // element, so values and elements must have room for every thread context element
                // in the context.
                val oldValue = threadElement.updateThreadContext(state.context)
                val index = state.index
                state.values[index] = oldValue
                state.index = index + 1
                state.elements[index] = threadElement
            }
            state
        }
        16 -> AppStateViewModel()
        17 -> {
            val clazz = first as KClass<Any>
            val types = second as List<KType>
            // The !! throws NullPointerException if no serializer list comes back for the type
            // arguments.
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            clazz.parametrizedSerializerOrNull(serializers, TypeListProvider(types, 0))
        }
        18 -> {
            val clazz = first as KClass<Any>
            val types = second as List<KType>
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            // Same as case 17, except that TypeListProvider gets 1 instead of 0 and the serializer
            // is wrapped with nullable so it also accepts null.
            clazz.parametrizedSerializerOrNull(serializers, TypeListProvider(types, 1))?.nullable
        }
        19 -> (first as Scope).get<RallaRenFeatureRouter>()
        20 -> DateUtils.convertDate(first as String, second as String)
        21 -> DateUtils.formatDate(first as Date, second as String)
        // Cases 22, 24, 27 and 28 treat two items as equal when their ids match, ignoring all
        // other fields. Cases 23, 26 and else compare first with the Frequency's resId, and case
        // 25 uses plain equality.
        22 -> {
            ((first as Payee).id == (second as Payee).id)
        }
        // Any caseIndex not listed, including negatives, takes the else branch and casts second to
        // Frequency.
        23 -> (first == (second as Frequency).resId)
        24 -> ((first as Account).id == (second as Account).id)
        25 -> (first == second)
        26 -> (first == (second as Frequency).resId)
        27 -> ((first as Payee).id == (second as Payee).id)
        28 -> ((first as Account).id == (second as Account).id)
        else -> (first == (second as Frequency).resId)
    }
}
