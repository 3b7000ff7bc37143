// Stands in for kotlinx.serialization internals that the merged lambda classes use and the served jar keeps
// internal: the JSON tree encoder's tag stack (AbstractJsonTreeEncoder), an enum
// serializer's values and descriptor (EnumSerializer, PluginGeneratedSerialDescriptor, EnumDescriptor),
// the check run before alternative JSON names are mapped, and the merged builder lambda that adds an
// enum's constants to its descriptor.
package obfuscated

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** The tags of the elements being encoded; the elements themselves go nowhere here. */
open class TreeJsonEncoder {
    val tagStack = ArrayList<Any?>()

    open fun putElement(key: String, element: JsonElement) {}
}

/** An enum serializer: its serial name, constants and the descriptor set on it, if any. */
class EnumHolder(val serialName: String, val values: Array<out Enum<*>>) {
    var customDescriptor: EnumClassDescriptor? = null
}

open class GeneratedDescriptor(val serialName: String, val elementsCount: Int) {
    fun addElement(name: String, isOptional: Boolean) {}
}

class EnumClassDescriptor(serialName: String, elementsCount: Int) : GeneratedDescriptor(serialName, elementsCount)

object DescriptorChecks {
    /** The names map needs no check of the configuration here: no naming strategy and no case-insensitive enums. */
    @JvmStatic
    fun validate(json: Json, descriptor: SerialDescriptor) {}
}

/** Kind 13 adds each constant of an enum holder as an object element named after it. */
class CapturedAction(private val kind: Int, private val target: Any?) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            13 -> for (value in (target as EnumHolder).values) {
                builder.element(value.name, buildSerialDescriptor("${builder.serialName}.${value.name}", StructureKind.OBJECT))
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
