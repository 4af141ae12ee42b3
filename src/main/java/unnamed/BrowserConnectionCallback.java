package unnamed;

/** Hears a media browser connect to its service. */
public class BrowserConnectionCallback {
}
