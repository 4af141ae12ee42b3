// Stand-in for the Flutter engine's messenger (the engine is the host): keeps one handler per channel and delivers sends to it.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.BinaryReplyListener;
import unnamed.HandlerQueue;
import unnamed.MessageHandler;
import unnamed.PlatformMessenger;
import unnamed.QueueOptions;

public final class DartMessenger implements PlatformMessenger {
    /** A serial queue on a thread of its own. */
    public static final class TaskQueue implements HandlerQueue {
        public final QueueOptions options;
        public final Executor executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "DartMessenger queue");
            thread.setDaemon(true);
            return thread;
        });

        TaskQueue(QueueOptions options) {
            this.options = options;
        }
    }

    private static final class Registration {
        final MessageHandler handler;
        final TaskQueue queue;

        Registration(MessageHandler handler, TaskQueue queue) {
            this.handler = handler;
            this.queue = queue;
        }
    }

    private final Map<String, Registration> handlers = new ConcurrentHashMap<>();

    @Override
    public HandlerQueue createTaskQueue(QueueOptions options) {
        return new TaskQueue(options);
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        sendWithReply(channel, message, null);
    }

    /** Runs the channel's handler on the caller's thread, or on its queue; with no handler the reply is null. */
    @Override
    public void sendWithReply(String channel, ByteBuffer message, BinaryReplyListener callback) {
        // Sends are delivered back to a handler set on this same messenger. Flutter's
        // DartMessenger passes sends to the Dart side instead, and its handlers receive only
        // messages that come from Dart.
        BinaryReplyListener reply = callback != null ? callback : ignored -> { };
        Registration registration = handlers.get(channel);
        if (registration == null) {
            reply.reply(null);
            return;
        }
        Runnable delivery = () -> registration.handler.onMessage(message, reply);
        if (registration.queue == null) {
            delivery.run();
        } else {
            registration.queue.executor.execute(delivery);
        }
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        setMessageHandlerOnQueue(channel, handler, null);
    }

    @Override
    public void setMessageHandlerOnQueue(String channel, MessageHandler handler, HandlerQueue taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, new Registration(handler, (TaskQueue) taskQueue));
        }
    }
}
