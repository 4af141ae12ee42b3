/*
 * Serves bytes from a BufferedByteSource's in-memory ByteQueue and pulls from the upstream only
 * when that queue is empty. Every method first casts source to BufferedByteSource, and read and
 * available throw IOException once the source is marked closed. Both kinds run the same steps and
 * differ only in refill size. close acts on the shared source itself.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} view over a {@link BufferedByteSource}. A kind of 0 refills 8192 bytes at
 * a time, any other kind 2048.
 */
public final class SourceInputStream extends InputStream {
  public final int kind;
  public final Closeable source;

  public SourceInputStream(Closeable source, int kind) {
    super();
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final int read() throws IOException {
  switch (kind) {
  case 0:
    final BufferedByteSource source = (BufferedByteSource) this.source;
    if (source.closed) throw new IOException("closed");
    final ByteQueue buffer = source.buffer;
    // A queue that still holds bytes is served without touching upstream; an upstream result of -1
    // means end of stream and is passed on as the InputStream -1.
    if (buffer.size == 0L) {
      long r = source.upstream.read(buffer, 8192L);
      if (r == -1L) return -1;
    }
    // Masking with 0xff maps the signed byte into 0 to 255, e.g. byte -1 becomes 255, so a data
    // byte can never be mistaken for the -1 end marker.
    return buffer.readByte() & 0xff;
  default:
    final BufferedByteSource otherSource = (BufferedByteSource) this.source;
    if (otherSource.closed) throw new IOException("closed");
    final ByteQueue otherBuffer = otherSource.buffer;
    if (otherBuffer.size == 0L) {
      long otherRead = otherSource.upstream.read(otherBuffer, 2048L);
      if (otherRead == -1L) return -1;
    }
    return otherBuffer.readByte() & 0xff;
  }
  }


  @Override
  public final int read(byte[] data, int offset, int byteCount) throws IOException {
  switch (kind) {
  case 0:
    final BufferedByteSource source = (BufferedByteSource) this.source;
    if (source.closed) throw new IOException("closed");
    // Bounds are checked before any refill, so a bad offset or count fails without reading from
    // upstream.
    ByteRanges.checkBounds(data.length, offset, byteCount);
    final ByteQueue buffer = source.buffer;
    if (buffer.size == 0L) {
      long r = source.upstream.read(buffer, 8192L);
      if (r == -1L) return -1;
    }
    // At most one upstream refill is attempted per call before copying into data.
    return buffer.read(data, offset, byteCount);
  default:
    final BufferedByteSource otherSource = (BufferedByteSource) this.source;
    if (otherSource.closed) throw new IOException("closed");
    ByteRanges.checkBounds(data.length, offset, byteCount);
    final ByteQueue otherBuffer = otherSource.buffer;
    if (otherBuffer.size == 0L) {
      long otherRead = otherSource.upstream.read(otherBuffer, 2048L);
      if (otherRead == -1L) return -1;
    }
    return otherBuffer.read(data, offset, byteCount);
  }
  }


  @Override
  public final int available() throws IOException {
  switch (kind) {
  case 0:
    final BufferedByteSource source = (BufferedByteSource) this.source;
    if (source.closed) throw new IOException("closed");
    // Counts only bytes already buffered and never asks upstream; the long queue size is capped at
    // Integer.MAX_VALUE before the cast so it cannot wrap negative.
    return (int) Math.min(source.buffer.size, Integer.MAX_VALUE);
  default:
    final BufferedByteSource otherSource = (BufferedByteSource) this.source;
    if (otherSource.closed) throw new IOException("closed");
    return (int) Math.min(otherSource.buffer.size, Integer.MAX_VALUE);
  }
  }


  @Override
  public final void close() throws IOException {
  switch (kind) {
  case 0:
    final BufferedByteSource source = (BufferedByteSource) this.source;
    // Closes the whole BufferedByteSource, not just this stream view.
    source.close();
    return;
  default:
    final BufferedByteSource otherSource = (BufferedByteSource) this.source;
    otherSource.close();
    return;
  }
  }


  @Override
  public final String toString() {
  switch (kind) {
  case 0:
    // Both kinds produce the same text: the source's string followed by .inputStream().
    return ((BufferedByteSource) this.source) + ".inputStream()";
  default:
    return ((BufferedByteSource) this.source) + ".inputStream()";
  }
  }

}
