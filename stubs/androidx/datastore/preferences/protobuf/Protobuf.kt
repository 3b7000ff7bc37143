// Stands in for the protobuf that DataStore preferences shades: a message and CodedOutputStream, which
// writes tags as varints and keeps the writer that wraps it.
package androidx.datastore.preferences.protobuf

import java.io.OutputStream

abstract class AbstractMessageLite

open class CodedOutputStream(private val out: OutputStream) {
    @JvmField
    var wrapper: Any? = null

    /** The field number and wire type as one varint. */
    fun writeTag(fieldNumber: Int, wireType: Int) {
        var value = (fieldNumber shl 3) or wireType
        while (value and 0x7F.inv() != 0) {
            out.write((value and 0x7F) or 0x80)
            value = value ushr 7
        }
        out.write(value)
    }
}
