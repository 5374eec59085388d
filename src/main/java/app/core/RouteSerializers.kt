package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** A launcher route with one text field, made from a link's arguments (RouteArguments) by the field's name. */
abstract class TextRouteSerializer<T : ConfigId>(name: String, private val field: String) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(name) { element<String>(field) }

    abstract fun make(text: String): T

    abstract fun text(route: T): String

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, text(value)) }

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        require(decodeElementIndex(descriptor) == 0) { "No value for $field" }
        make(decodeStringElement(descriptor, 0))
    }
}

/** The ExternalLink route's serializer: its "<config>_<code>" is the field url. */
object ExternalLinkSerializer : TextRouteSerializer<ExternalLink>("ExternalLink", "url") {
    override fun make(text: String) = ExternalLink(text)

    override fun text(route: ExternalLink) = route.url
}

/** The SessionCode route's serializer: the code is the field sid, as links of the app give it. */
object SessionCodeEventSerializer : TextRouteSerializer<SessionCodeEvent>("SessionCode", "sid") {
    override fun make(text: String) = SessionCodeEvent(text)

    override fun text(route: SessionCodeEvent) = route.sessionCode
}
