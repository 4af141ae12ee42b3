/*
 * Default channel buffer size, read from a system property with default 64 and bounds 1 to
 * 2147483646.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
    public static final int DEFAULT_BUFFER_SIZE = (int) SystemPropertyHelper.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
}
