/*
 * Runs one of many small one-argument callbacks, chosen by the id fixed at construction, so one
 * class can serve wherever a Function1 is expected. Most ids only cast their argument and return
 * Unit. Others set semantics, log analytics, register a Koin single, look up serializers, pass or
 * negate a Boolean, describe JSON element kinds, or format an object entry. Ids outside 0 to 28
 * all take the last branch.
 */
package alerts.ui.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role

import app.callbacks2.ServiceDefinitions
import app.compose.lambdas.DeferredSerializer

import com.norledex.app.kmpintegration.domain.viewmodels.AppStateViewModel
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.ebanking.models.nga.DeviceResponse
import com.norledex.network.model.AlertContactType
import com.norledex.otvc.analytics.otvcRegisterPushAnalytics

import kotlin.reflect.KClass

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.defer
import kotlinx.serialization.json.internal.printQuoted
import kotlinx.serialization.serializerOrNull

import org.koin.core.definition.Definition
import org.koin.core.module.Module

/** Holds the bodies of many small callbacks; [id] picks which one runs. */
@OptIn(InternalSerializationApi::class)
internal class AlertsUiComposePreviews_kt(val id: Int) : Function1<Any?, Any?> {
    /**
     * The casts are the only type checks, so an argument of the wrong type throws; the suppression
     * covers generic casts whose type arguments go unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0, 1, 3, 5, 7, 8, 9, 10, 11, 14, 17 -> {
                // Only the cast runs, so these ids act as no-op Boolean handlers; null also fails
                // the cast.
                p1 as Boolean
                return Unit
            }
            2, 4, 6, 13, 16 -> {
                p1 as AlertContactType
                return Unit
            }
            12, 15 -> {
                p1 as String?
                return Unit
            }
            18 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.heading()
                return Unit
            }
            19 -> {
                val response = p1 as DeviceResponse
                // Only CUSTOMER_MUST_UNENROLL logs the replace-device state; every other status
                // logs the enroll-device state.
                if (response.status == DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL) {
                    otvcRegisterPushAnalytics.trackOtvcRegisterPushReplaceDeviceOtvcFlowState()
                } else {
                    otvcRegisterPushAnalytics.trackOtvcRegisterPushEnrollDeviceOtvcFlowState()
                }
                return Unit
            }
            20 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.role = Role.Image
                return Unit
            }
            21 -> {
                val module = p1 as Module
                // A Koin single keeps one AppStateViewModel per Koin context, created from this
                // definition on first request.
                module.single<AppStateViewModel>(
                    definition = ServiceDefinitions(16) as Definition<AppStateViewModel>
                )
                return Unit
            }
            22 -> {
                val kClass = p1 as KClass<Any>
                // A generated serializer wins; failing that, an interface gets a
                // PolymorphicSerializer and any other class yields null.
                return kClass.serializerOrNull()
                    ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
            }
            23 -> {
                val kClass = p1 as KClass<Any>
                val serializer: KSerializer<Any>? = kClass.serializerOrNull()
                    ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
                // Wrapping happens only when a serializer was found, so a miss returns null rather
                // than a nullable serializer.
                return serializer?.nullable
            }
            24, 25 -> {
                p1 as ClassSerialDescriptorBuilder
                return Unit
            }
            26 -> return !(p1 as Boolean)
            27 -> return p1 as Boolean
            28 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Each descriptor is wrapped in defer, so it is built only on first access and not
                // while this builder runs.
                builder.element("JsonPrimitive", defer(DeferredSerializer(25) as () -> SerialDescriptor))
                builder.element("JsonNull", defer(DeferredSerializer(26) as () -> SerialDescriptor))
                builder.element("JsonLiteral", defer(DeferredSerializer(27) as () -> SerialDescriptor))
                builder.element("JsonObject", defer(DeferredSerializer(28) as () -> SerialDescriptor))
                builder.element("JsonArray", defer(DeferredSerializer(29) as () -> SerialDescriptor))
                return Unit
            }
            else -> {
                // Produces a JSON object member: the key is printed quoted and escaped, followed
                // by a colon and the value's toString, so key a with primitive 1 gives "a":1.
                val (key, value) = p1 as Map.Entry<String, JsonElement>
                val builder = StringBuilder()
                builder.printQuoted(key)
                return builder.append(':').append(value).toString()
            }
        }
    }
}
