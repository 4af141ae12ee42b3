package unnamed;

/** Gives a style access to the platform builder it applies to. */
public interface StyleBuilderAccessor {
}
