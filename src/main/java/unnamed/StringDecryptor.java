package unnamed;

/** Holds the key material of the app's hidden strings; it decodes none, so decrypt answers null. */
public final class StringDecryptor {
    /**
     * Final: new key material needs a new decryptor.
     */
    public final KeyMaterial keyMaterial;

    public StringDecryptor(KeyMaterial keyMaterial) {
        this.keyMaterial = keyMaterial;
    }

    public String decrypt(String encrypted) {
        return null;
    }
}
