/*
 * Fluent writer interface; each call returns a writer so calls can chain.
 */
package obfuscated;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter name(String name) throws IOException;

    ValueWriter value(boolean value) throws IOException;
}
