package app.io;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

    public int position;
    public int end;
    public final FileInputStream stream;
    public final Charset charset;
    public byte[] buffer;

    public LineReader(FileInputStream stream, Charset charset) {
        // A null charset raises NullPointerException.
        if (charset == null) {
            throw null;
        }

        // Only UTF-8 is accepted; any other charset fails here, before the stream is stored.
        if (!charset.equals(Charsets2.utf8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = stream;
        this.charset = charset;
        // A null buffer means closed, so it is only set here and only cleared by close.
        buffer = new byte[8*1024];
    }

    public String readLine() throws IOException {
        // readLine and close lock the same stream, so a close can't happen in the middle of a
        // read.
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if we are at the end of the buffered data
            if (position >= end) {
                int length = buffer.length;

                int read = stream.read(buffer, 0, length);

                // End of file throws EOFException rather than returning null, even when no bytes
                // were read for this line.
                if (read == -1) {
                    throw new EOFException();
                } else {
                    position = 0;
                    end = read;
                }
            }

            // Try to find LF in the buffered data and return the line if successful.
            for (int cursor = position; cursor != end; ++cursor) {
                if (buffer[cursor] == '\n') {
                    int newline = cursor;
                    // The position check stops the CR test from looking before the line start on
                    // an empty line. "ab\r\n" gives "ab" and "\n" gives "".
                    int newlineOffset = (newline != position && buffer[newline - 1] == '\r') ? newline - 1 : newline;
                    String result = new String(buffer, position, newlineOffset - position, charset.name());
                    position = cursor + 1;

                    return result;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read
            TrimmedByteStream out = new TrimmedByteStream(this, (end - position) + 80);

            loop:
            while (true) {
                out.write(buffer, position, end - position);
                // Mark unterminated line in case the read below throws
                end = -1;

                int length = buffer.length;

                int read = stream.read(buffer, 0, length);

                if (read == -1) {
                    // Bytes collected for an unterminated last line are dropped when the stream
                    // ends.
                    throw new EOFException();
                }

                position = 0;
                end = read;

                // Try to find LF in the buffered data and return the line if successful.
                for (int cursor = position; cursor != end; ++cursor) {
                    if (buffer[cursor] == '\n') {
                        int newline = cursor;

                        // An LF at the start of a chunk adds nothing here. A CR that ended the
                        // previous chunk is removed by the stream's toString.
                        if (newline != position) {
                            out.write(buffer, position, newline - position);
                        }

                        position = cursor + 1;

                        break loop;
                    }
                }
            }

            return out.toString();
        }
    }

    /**
     * Closing twice is harmless, and any readLine after close throws IOException.
     */
    @Override
    public void close() throws IOException {
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }
}
