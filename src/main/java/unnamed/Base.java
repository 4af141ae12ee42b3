package unnamed;

/** Root of the plain class hierarchy: declares no members. */
public abstract class Base {
}
