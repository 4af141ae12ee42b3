package unnamed;

/** A task queue a messenger runs message handlers on (made by PlatformMessenger.createTaskQueue). */
public interface HandlerQueue {
}
