package unnamed;

/** The parts a secure-string key is derived from: iterations, three parts, salt and algorithm. */
public final class KeyMaterial {
    public final int iterations;
    public final String rx;
    public final String ry;
    public final String rz;
    public final String salt;
    public final String algorithm;

    /**
     * All six parts are kept as given; none is checked here.
     */
    public KeyMaterial(int iterations, String rx, String ry, String rz, String salt, String algorithm) {
        this.iterations = iterations;
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
        this.salt = salt;
        this.algorithm = algorithm;
    }
}
