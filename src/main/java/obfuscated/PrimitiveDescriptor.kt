/*
 * Describes a type that has a name and a kind but no elements: d reports zero elements, and every
 * per-element lookup throws IllegalStateException through throwNoElements. Equality and hashing
 * use only serialName and kind, so two descriptors with the same pair act as equal keys.
 */
package obfuscated

class PrimitiveDescriptor(val serialName: String, val kind: C60) : Yd0 {
    override fun b(): String {
        return serialName
    }

    override fun c(): PJ {
        return kind
    }

    override fun d(): Int {
        return 0
    }

    override fun h(i: Int): List<Annotation> {
        throwNoElements()
    }

    override fun i(i: Int): Yd0 {
        throwNoElements()
    }

    override fun a(name: String): Int {
        throwNoElements()
    }

    override fun e(i: Int): String {
        throwNoElements()
    }

    override fun j(i: Int): Boolean {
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
        return FloatMath.appendWithChar(StringBuilder("PrimitiveDescriptor("), this.serialName, ')')
    }

    fun throwNoElements(): Nothing {
        throw IllegalStateException(TextConcat.appendBoth(StringBuilder("Primitive descriptor "), this.serialName, " does not have elements"))
    }
}
