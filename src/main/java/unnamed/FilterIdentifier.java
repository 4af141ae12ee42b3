package unnamed;

/** An identity token: two identifiers are the same only when they wrap the same object. */
public final class FilterIdentifier {
    public final Object token;

    public FilterIdentifier(Object token) {
        // The token is kept as given; nothing here rejects null.
        this.token = token;
    }
}
