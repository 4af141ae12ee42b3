package unnamed;

/** What an encoder session's release ends with. */
public final class EncodedResult {
}
