package unnamed;

/** Hands out track ids to the readers of a transport stream. */
public interface TrackIdSource {
}
