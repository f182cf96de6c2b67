/*
 * Okio Sink extension declaring writes for byte arrays, slices, ByteStrings, longs, UTF-8 text and
 * whole Sources; most return ByteSink so calls can chain, and buffer() returns a Buffer.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

public interface ByteSink extends Sink {
    ByteSink write(byte[] data) throws IOException;

    ByteSink write(byte[] data, int offset, int byteCount) throws IOException;

    ByteSink writeByteString(ByteString byteString) throws IOException;

    long writeAll(Source source) throws IOException;

    ByteSink writeLong(long value) throws IOException;

    Buffer buffer();

    ByteSink writeUtf8(String str) throws IOException;
}
