/*
 * Satisfies bg0 with a write that passes byteCount to the source's H and keeps nothing, while
 * flush and close do nothing.
 */
package obfuscated

/** A [bg0] that discards all written bytes. */
public class NoOpSink : bg0 {
    override fun l(source: Yd, byteCount: Long) {
        source.H(byteCount)
    }

    override fun flush() { }

    override fun c(): Ql0 = Ql0.d

    override fun close() { }
}
