package unnamed;

/** Makes a recorder's encoders (the encoder hardware is a host here). */
public interface EncoderFactory {
}
