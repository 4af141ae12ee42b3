package unnamed;

/** Checks the spelling of a text in a locale and answers the result. */
public interface SpellCheckHandler {
    /**
     * The answer goes to result rather than a return value.
     */
    void initiateSpellCheck(String locale, String text, PlatformResult result);
}
