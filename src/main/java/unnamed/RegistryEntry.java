package unnamed;

/** An entry FfmpegTask mode 1 adds to a TaskRegistry. */
public class RegistryEntry {
}
