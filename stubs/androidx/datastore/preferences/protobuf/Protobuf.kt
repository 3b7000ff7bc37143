// Stands in for the protobuf that DataStore preferences shades, under its minified names: a message (a)
// and CodedOutputStream (e), which writes tags as varints and keeps the writer that wraps it (g).
package androidx.datastore.preferences.protobuf

import java.io.OutputStream

abstract class a

open class e(private val out: OutputStream) {
    @JvmField
    var g: Any? = null

    /** writeTag: the field number and wire type as one varint. */
    fun c0(fieldNumber: Int, wireType: Int) {
        var value = (fieldNumber shl 3) or wireType
        while (value and 0x7F.inv() != 0) {
            out.write((value and 0x7F) or 0x80)
            value = value ushr 7
        }
        out.write(value)
    }
}
