package unnamed;

import java.io.IOException;

/** A decoder's input that keeps the IOException its reads met, instead of letting the decoder see it. */
public final class ExceptionCatchingStream {
    /**
     * Null until a read fails; check it after decoding to learn the real error.
     */
    public IOException exception;
}
