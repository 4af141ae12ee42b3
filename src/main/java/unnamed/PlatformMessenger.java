/*
 * Messaging interface for named channels: one-way sends, sends with a binary reply callback, and
 * handler registration, optionally on a task queue built from queue options.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface PlatformMessenger {
   default HandlerQueue createDefaultTaskQueue() {
      HandlerQueue queue = createTaskQueue(new QueueOptions(15));
      return queue;
   }

   HandlerQueue createTaskQueue(QueueOptions options);

   void send(String channel, ByteBuffer message);

   void sendWithReply(String channel, ByteBuffer message, BinaryReplyListener callback);

   void setMessageHandler(String channel, MessageHandler handler);

   void setMessageHandlerOnQueue(String channel, MessageHandler handler, HandlerQueue taskQueue);
}
