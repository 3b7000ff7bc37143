/*
 * Satisfies Sink with a write that passes byteCount to the source's skip and keeps nothing, while
 * flush and close do nothing.
 */
package obfuscated

import okio.Buffer
import okio.Sink
import okio.Timeout

/** A [Sink] that discards all written bytes. */
public class NoOpSink : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() { }

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() { }
}
