package unnamed;

/**
 * Names are lowercase, so name() and valueOf() use lowercase text.
 */
public enum RenderTarget {
    surface,
    texture,
    image
}
