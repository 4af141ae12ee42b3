package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

// Reads lines terminated by LF or CRLF from a buffered stream.
public final class LineReader implements Closeable {
   /**
    * d is the read position in buffer c and limit is the end of valid data; c becomes null once
    * the reader is closed.
    */
   public int d;
   public int limit;
   public final FileInputStream a;
   public final Charset b;
   public byte[] c;

   public LineReader(FileInputStream in, Charset charset) {
      if (charset == null) {
         throw new NullPointerException();
      } else if (!charset.equals(IoUtil.US_ASCII)) {
         throw new IllegalArgumentException("Unsupported encoding");
      } else {
         this.a = in;
         this.b = charset;
         this.c = new byte[8192];
      }
   }

   @Override
   public final void close() throws IOException {
      // Locking on the stream serializes close and readLine, and the null check makes a second
      // close do nothing.
      synchronized(this.a) {
         if (this.c != null) {
            this.c = null;
            this.a.close();
         }
      }
   }

   public final String readLine() throws IOException {
      synchronized(this.a) {
         if (this.c == null) {
            throw new IOException("LineReader is closed");
         }

         if (this.d >= this.limit) {
            this.fillBuffer();
         }

         for (int i = this.d; i != this.limit; i++) {
            if (this.c[i] == 10) {
               int start = this.d;
               // A CR just before the LF is dropped, so "ab\r\n" gives "ab"; a bare LF at the
               // start gives an empty line.
               int lineEnd = i != start && this.c[i - 1] == 13 ? i - 1 : i;
               String line = new String(this.c, start, lineEnd - start, this.b.name());
               this.d = i + 1;
               return line;
            }
         }

         // The line runs past the buffer, so the buffered tail is copied out and reading
         // continues; 80 is spare room for the rest.
         LineBuffer out = new LineBuffer(this, this.limit - this.d + 80);
         while (true) {
            out.write(this.c, this.d, this.limit - this.d);
            this.limit = -1;
            this.fillBuffer();

            for (int i = this.d; i != this.limit; i++) {
               if (this.c[i] == 10) {
                  int start = this.d;
                  if (i != start) {
                     // Bytes before the LF go into out as they are; LineBuffer has to remove a
                     // trailing CR itself.
                     out.write(this.c, start, i - start);
                  }

                  this.d = i + 1;
                  return out.toString();
               }
            }
         }
      }
   }

   private void fillBuffer() throws IOException {
      int read = this.a.read(this.c, 0, this.c.length);
      if (read == -1) {
         // End of stream throws EOFException even partway through a line, so any unterminated last
         // line is lost.
         throw new EOFException();
      } else {
         this.d = 0;
         this.limit = read;
      }
   }
}
