package unnamed;

/** Makes metering points from positions in a view (a host object Dart refers to). */
public class MeteringPointFactoryData {
}
