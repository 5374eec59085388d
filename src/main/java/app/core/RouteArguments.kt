/*
 * Decodes a serializable route from a map of parsed link arguments. decodeElementIndex walks the
 * descriptor's fields in order and stops at each field whose name is a key in the map, remembering
 * that name, and the value reads that follow take the entry stored under it.
 */
package app.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** Reads a route's fields from the arguments a link route parsed, by field name. */
@OptIn(ExperimentalSerializationApi::class)
class RouteArguments(private val arguments: Map<String, Any?>) : AbstractDecoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()
    private var index = -1
    private var name = ""

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // index starts at -1 and only grows, so each field is visited once; fields missing from
        // the map are skipped and left to the serializer to treat as absent.
        while (++index < descriptor.elementsCount) {
            name = descriptor.getElementName(index)
            if (arguments.containsKey(name)) return index
        }
        return CompositeDecoder.DECODE_DONE
    }

    /**
     * A key present with a null value throws here; decodeNotNullMark reports it as null first when
     * the field is nullable.
     */
    override fun decodeValue(): Any = arguments[name] ?: throw IllegalArgumentException("No value for $name")

    override fun decodeNotNullMark(): Boolean = arguments[name] != null
}
