package unnamed;

/** Listener that a HandlerHolder pairs with the handler its messages run on. */
public interface MessageListener {
}
