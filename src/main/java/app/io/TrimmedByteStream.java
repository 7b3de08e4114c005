/*
 * Gathers the bytes of a line that spans several buffer fills. In toString it decodes them with
 * the reader's charset after dropping one trailing carriage return.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class TrimmedByteStream extends ByteArrayOutputStream {

    public final LineReader reader;

    public TrimmedByteStream(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public String toString() {
        // For the bytes a, b, CR, count is 3 and length becomes 2; an empty stream keeps length 0.
        int length = (this.count > 0 && this.buf[this.count - 1] == '\r') ? this.count - 1 : this.count;

        try {
            return new String(this.buf, 0, length, reader.charset.name());
        } catch (UnsupportedEncodingException exception) {
            // This should never be thrown
            throw new AssertionError(exception);
        }
    }
}
