package unnamed;

/** Root of the constant-holding types: declares no members. */
public abstract class TypeBase {
}
