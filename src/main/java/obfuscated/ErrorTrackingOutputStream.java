/*
 * Every IOException from the wrapped stream is swallowed and turned into writeFailed = true on the
 * owner. Callers therefore never see an exception and must check that flag, which this class never
 * clears.
 */
package obfuscated;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

/**
 * Wraps a FileOutputStream and records any write, flush or close failure on its owner.
 */
public final class ErrorTrackingOutputStream extends FilterOutputStream implements AutoCloseable {
    public final TrackedFileWriter owner;

    public ErrorTrackingOutputStream(TrackedFileWriter owner, FileOutputStream out) {
        super(out);
        this.owner = owner;
    }

    /**
     * Calls out.close directly, without FilterOutputStream's default flush before closing.
     */
    @Override
    public void close() {
        try {
            this.out.close();
        } catch (IOException e) {
            this.owner.writeFailed = true;
        }
    }

    @Override
    public void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
            this.owner.writeFailed = true;
        }
    }

    @Override
    public void write(int oneByte) {
        try {
            this.out.write(oneByte);
        } catch (IOException e) {
            this.owner.writeFailed = true;
        }
    }

    /**
     * Sends the whole range to the wrapped stream in one call, instead of FilterOutputStream's
     * byte-by-byte loop.
     */
    @Override
    public void write(byte[] buffer, int offset, int count) {
        try {
            this.out.write(buffer, offset, count);
        } catch (IOException e) {
            this.owner.writeFailed = true;
        }
    }
}
