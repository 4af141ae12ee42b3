/*
 * Splits a stream into lines that end in LF and drops a CR just before the LF. Bytes go into an
 * 8192-byte buffer. A line that fits wholly in the buffer is decoded straight from it, while a
 * longer one is gathered in a LineBuffer across refills. Every read and close locks on the stream,
 * so concurrent callers run one at a time.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

// Reads lines terminated by LF or CRLF from a buffered stream.
public final class LineReader implements Closeable {
   /**
    * pos is the read position in buf and limit is the end of valid data; buf becomes null once
    * the reader is closed.
    */
   public int pos;
   public int limit;
   public final FileInputStream in;
   public final Charset charset;
   public byte[] buf;

   /**
    * Accepts only IoUtil's US-ASCII charset; a null charset throws NullPointerException and any
    * other throws IllegalArgumentException.
    */
   public LineReader(FileInputStream in, Charset charset) {
      if (charset == null) {
         throw new NullPointerException();
      } else if (!charset.equals(IoUtil.US_ASCII)) {
         throw new IllegalArgumentException("Unsupported encoding");
      } else {
         this.in = in;
         this.charset = charset;
         this.buf = new byte[8192];
      }
   }

   @Override
   public final void close() throws IOException {
      synchronized(this.in) {
         // A second close finds buf already null and does nothing.
         if (this.buf != null) {
            this.buf = null;
            this.in.close();
         }
      }
   }

   public final String readLine() throws IOException {
      synchronized(this.in) {
         if (this.buf == null) {
            throw new IOException("LineReader is closed");
         }

         if (this.pos >= this.limit) {
            this.fillBuffer();
         }

         for (int i = this.pos; i != this.limit; i++) {
            if (this.buf[i] == 10) {
               int start = this.pos;
               // Example: with buffer "ab\r\ncd" and pos 0, the LF is at index 3, the CR at 2 is
               // dropped, "ab" is returned and pos becomes 4.
               int lineEnd = i != start && this.buf[i - 1] == 13 ? i - 1 : i;
               String line = new String(this.buf, start, lineEnd - start, this.charset.name());
               this.pos = i + 1;
               return line;
            }
         }

         LineBuffer out = new LineBuffer(this, this.limit - this.pos + 80);
         while (true) {
            // No LF was found in the remaining bytes, so they are saved before fillBuffer
            // overwrites the buffer from index 0.
            out.write(this.buf, this.pos, this.limit - this.pos);
            this.limit = -1;
            this.fillBuffer();

            for (int i = this.pos; i != this.limit; i++) {
               if (this.buf[i] == 10) {
                  int start = this.pos;
                  // Bytes before the LF are appended only when there are any, and moving pos past
                  // the LF consumes it.
                  if (i != start) {
                     out.write(this.buf, start, i - start);
                  }

                  this.pos = i + 1;
                  return out.toString();
               }
            }
         }
      }
   }

   private void fillBuffer() throws IOException {
      int read = this.in.read(this.buf, 0, this.buf.length);
      // End of stream throws EOFException, so a final line without LF is never returned, even when
      // bytes are already collected.
      if (read == -1) {
         throw new EOFException();
      } else {
         this.pos = 0;
         this.limit = read;
      }
   }
}
