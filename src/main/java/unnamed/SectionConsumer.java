package unnamed;

/** Reads the table sections of a transport stream: attached to the output once, then fed each section. */
public interface SectionConsumer {
    /**
     * Called once, before any parsePacket, so output and ids are ready.
     */
    void onAttach(StreamClock clock, StreamOutput output, TrackIdSource trackIds);

    void parsePacket(PacketBuffer buffer);
}
