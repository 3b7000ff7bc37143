/*
 * Output stream that drops every byte; the inherited array writes funnel into this empty write.
 */
package obfuscated;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override // java.io.OutputStream
    public final void write(int b) {
    }
}
