/*
 * Describes a type that has a name and a kind but no elements: d reports zero elements, and every
 * per-element lookup throws IllegalStateException through throwNoElements. Equality and hashing
 * use only serialName and kind, so two descriptors with the same pair act as equal keys.
 */
package obfuscated

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(SealedSerializationApi::class)
class PrimitiveDescriptor(override val serialName: String, override val kind: PrimitiveKind) : SerialDescriptor {
    fun b(): String {
        return serialName
    }

    fun c(): SerialKind {
        return kind
    }

    override val elementsCount: Int get() {
        return 0
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        throwNoElements()
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        throwNoElements()
    }

    override fun getElementIndex(name: String): Int {
        throwNoElements()
    }

    override fun getElementName(index: Int): String {
        throwNoElements()
    }

    override fun isElementOptional(index: Int): Boolean {
        throwNoElements()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) {
            return true
        }
        if(other !is PrimitiveDescriptor) {
            return false
        }
        if((this.serialName != other.serialName) || (this.kind != other.kind)) return false
        return true
    }

    override fun hashCode() : Int {
        // Consistent with equals: equal name and kind give equal hashes, computed as the name hash
        // plus 31 times the kind hash.
        return (this.serialName.hashCode() + (31 * this.kind.hashCode()))
    }

    override fun toString(): String {
        return "PrimitiveDescriptor(${this.serialName})"
    }

    fun throwNoElements(): Nothing {
        throw IllegalStateException("Primitive descriptor ${this.serialName} does not have elements")
    }
}
