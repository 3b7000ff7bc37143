/*
 * Writes string values escaped through the parent composer when escapeStrings is true, and raw
 * otherwise.
 */
package obfuscated

class JsonStringWriter(writer: JsonTextWriter, val escapeStrings: Boolean) : JsonComposer(writer) {

    override fun writeString(value: String) {
        if (escapeStrings) {
            super.writeString(value)
        } else {
            writeRaw(value)
        }
    }
}
