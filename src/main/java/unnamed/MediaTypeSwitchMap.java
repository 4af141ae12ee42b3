/*
 * Lookup table indexed by StorageFolder ordinal that gives switch statements fixed case numbers, 1
 * to 11, for the listed constants. Because the numbers are assigned by constant and not by
 * position, reordering the enum does not change which case a constant reaches.
 */
package unnamed;

/** Maps each {@link StorageFolder} constant to its case index for switch statements. */
public abstract class MediaTypeSwitchMap {
  /**
   * Sized from values().length when the class loads, so every ordinal is a valid index; a slot
   * left unset keeps 0, which matches no numbered case and falls to a switch's default.
   */
  public static final int[] $SwitchMap$unnamed$StorageFolder = new int[StorageFolder.values().length];

  static {
    // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError) leaves
    // only its own slot at 0 and the rest still fill.
    try {
      $SwitchMap$unnamed$StorageFolder[StorageFolder.ROOT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$StorageFolder[StorageFolder.MUSIC.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$StorageFolder[StorageFolder.PODCASTS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$StorageFolder[StorageFolder.RINGTONES.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$StorageFolder[StorageFolder.ALARMS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$StorageFolder[StorageFolder.NOTIFICATIONS.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$StorageFolder[StorageFolder.PICTURES.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$StorageFolder[StorageFolder.MOVIES.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$StorageFolder[StorageFolder.DOWNLOADS.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$StorageFolder[StorageFolder.DCIM.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$StorageFolder[StorageFolder.DOCUMENTS.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
  }
}
