/*
 * Fills the descriptor of a sealed-class serializer in two modes, the first nesting the second.
 */
package serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Builds the serial descriptor elements for a sealed class serializer
 */
@OptIn(InternalSerializationApi::class)
class SerialDescriptorBuilder(private val serializer: SealedClassSerializer<*>, private val kind: Int)
    : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when(kind) {
            // Kind 0 adds a string "type" element and a contextual "value" descriptor named after
            // the base class, whose elements the kind-1 path fills.
            0 -> {
                builder.element("type", String.serializer().descriptor)
                builder.element("value", buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL) {
                    SerialDescriptorBuilder(serializer, 1).invoke(this)})
                builder.annotations = serializer.b
            }
            else -> {
                // Other kinds add one element per entry, named by its key cast to String and typed
                // by its value's descriptor.
                serializer.e.forEach { it ->
                    builder.element(it.key as String, (it.value as KSerializer<*>).descriptor) }
            }
        }
    }
}
