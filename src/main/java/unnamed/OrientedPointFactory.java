package unnamed;

/** A metering point factory for the display's orientation (a host object Dart refers to). */
public final class OrientedPointFactory extends MeteringPointFactoryData {
}
