package unnamed;

/** Identifies one API client in a ClientMap. */
public final class ClientKey {
}
