package unnamed;

/** The keyboard a text field asks for, by its name on the text-input channel. */
public enum InputKind {
    TEXT("TextInputType.text"),
    DATETIME("TextInputType.datetime"),
    NAME("TextInputType.name"),
    POSTAL_ADDRESS("TextInputType.address"),
    NUMBER("TextInputType.number"),
    PHONE("TextInputType.phone"),
    MULTILINE("TextInputType.multiline"),
    EMAIL_ADDRESS("TextInputType.emailAddress"),
    URL("TextInputType.url"),
    VISIBLE_PASSWORD("TextInputType.visiblePassword"),
    NONE("TextInputType.none");

    public final String encodedName;

    InputKind(String encodedName) {
        this.encodedName = encodedName;
    }

    /**
     * A linear scan; matching on the channel name is exact and case-sensitive.
     */
    public static InputKind fromName(String encodedName) throws NoSuchFieldException {
        for (InputKind kind : values()) {
            if (kind.encodedName.equals(encodedName)) {
                return kind;
            }
        }
        // An unknown name throws instead of falling back to TEXT, so a type the channel adds later
        // fails visibly.
        throw new NoSuchFieldException("No such TextInputType: " + encodedName);
    }
}
