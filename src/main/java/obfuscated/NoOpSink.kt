/*
 * Satisfies bg0 with a write that passes byteCount to the source's H and keeps nothing, while
 * flush and close do nothing.
 */
package obfuscated

import okio.Buffer as Yd
import okio.Sink as bg0
import okio.Timeout as Ql0

/** A [bg0] that discards all written bytes. */
public class NoOpSink : bg0 {
    override fun write(source: Yd, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() { }

    override fun timeout(): Ql0 = Ql0.NONE

    override fun close() { }
}
