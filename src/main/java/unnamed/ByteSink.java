package unnamed;

import java.io.IOException;

/**
 * Every write method returns a ByteSink, so calls can be chained; writeAll returns a long instead.
 */
public interface ByteSink extends RawSink {
    ByteSink write(byte[] data) throws IOException;

    ByteSink write(byte[] data, int offset, int byteCount) throws IOException;

    ByteSink writeByteString(com.meizu.x.e byteString) throws IOException;

    long writeAll(RawSource source) throws IOException;

    ByteSink writeLong(long value) throws IOException;

    SinkBuffer buffer();

    ByteSink writeUtf8(String str) throws IOException;
}
