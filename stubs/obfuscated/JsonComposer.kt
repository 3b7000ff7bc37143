// Stands in for kotlinx.serialization's internal JSON Composer and the writer it prints to
// (InternalJsonWriter), which JsonStringWriter extends.
package obfuscated

interface JsonTextWriter {
    fun write(text: String)

    fun writeQuoted(text: String)
}

open class JsonComposer(val writer: JsonTextWriter) {
    open fun writeString(value: String) = writer.writeQuoted(value)

    fun writeRaw(value: String) = writer.write(value)
}
