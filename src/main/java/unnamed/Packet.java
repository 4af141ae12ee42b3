package unnamed;

/** A unit of work handed along a processing pipeline; compared by identity. */
public class Packet {
}
