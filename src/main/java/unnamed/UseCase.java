package unnamed;

/** A use of a camera's stream (preview, capture, analysis...) that is bound to a camera. */
public class UseCase {
}
