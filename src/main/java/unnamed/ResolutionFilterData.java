package unnamed;

/** Filters the resolutions a use case may take (a host object Dart refers to). */
public final class ResolutionFilterData {
}
