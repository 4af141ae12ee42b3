package unnamed;

/** Loads the RTP packets of one track. */
public final class RtpLoadTask implements LoadTask {
    public final RtpTrack track;

    public RtpLoadTask(RtpTrack track) {
        // Stored as given.
        this.track = track;
    }
}
