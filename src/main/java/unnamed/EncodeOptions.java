package unnamed;

/** Options for an encoder. */
public final class EncodeOptions {
}
