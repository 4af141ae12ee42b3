package unnamed;

/** Something that depends on a timeline node. */
public interface TimelineDependency {
}
