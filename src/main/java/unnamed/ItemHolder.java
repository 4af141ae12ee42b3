package unnamed;

/** A list item's view holder, the key of its recorded info. */
public class ItemHolder {
}
