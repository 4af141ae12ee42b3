package unnamed;

/** The storage folders media can be saved to. */
public enum StorageFolder {
    /**
     * Declaration order fixes each ordinal(), so add new folders at the end.
     */
    ROOT,
    MUSIC,
    PODCASTS,
    RINGTONES,
    ALARMS,
    NOTIFICATIONS,
    PICTURES,
    MOVIES,
    DOWNLOADS,
    DCIM,
    DOCUMENTS
}
