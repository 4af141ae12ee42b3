package unnamed;

import io.flutter.plugin.common.MethodChannel;

/** The push plugin's Flutter side: its method channel and whether it is attached to an engine. */
public final class ChatPushPlugin {
    /**
     * Shared static; null until assigned, and ChannelCall reads its channel.
     */
    public static ChatPushPlugin instance;
    public boolean attached;
    public final MethodChannel channel = new MethodChannel("tencent_cloud_chat_push");
}
