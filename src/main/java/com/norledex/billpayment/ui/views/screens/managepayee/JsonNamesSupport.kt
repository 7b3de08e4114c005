package com.norledex.billpayment.ui.views.screens.managepayee

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

/*
 * The JSON name lookups the action dispatcher builds for a descriptor (its ids 21 and 22), on the
 * public API of kotlinx.serialization: the library keeps its own versions internal.
 */

/** The naming strategy of the Json configuration, which applies to classes only. */
@OptIn(ExperimentalSerializationApi::class)
internal fun SerialDescriptor.namingStrategy(json: Json): JsonNamingStrategy? =
    if (kind == StructureKind.CLASS) json.configuration.namingStrategy else null

/**
 * Adds a JSON name of element [index]; a name already given to another element of the descriptor
 * is refused.
 */
internal fun MutableMap<String, Int>.a(descriptor: SerialDescriptor, name: String, index: Int) {
    val existing = get(name)
    if (existing != null && existing != index) {
        throw SerializationException(
            "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of " +
                "the names for property ${descriptor.getElementName(existing)} in $descriptor"
        )
    }
    put(name, index)
}
