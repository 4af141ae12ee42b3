package unnamed;

/** Maps a failed call's status to the exception reported. */
public interface ExceptionMapper {
}
