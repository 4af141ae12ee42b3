package unnamed;

/** A loaded resource handed through transformations. */
public interface Resource {
}
