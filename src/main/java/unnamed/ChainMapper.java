/*
 * Function that ignores its input, asks the owner's ChainStore for a new entry over start, end and
 * step, and returns a PendingResult wrapping an EntryTask built from that entry, the store's
 * executor and end.
 */
package unnamed;

public final class ChainMapper implements ThrowingFunction {
  public final ChainOwner owner;
  public final int end;
  public final int start;
  public final int step;

  public ChainMapper(ChainOwner owner, int start, int end, int step) {
    super();
    this.owner = owner;
    this.start = start;
    this.end = end;
    this.step = step;
  }

  @Override
  public final PendingResult apply(Object v) {
    ChainStore store = owner.store;
    int start0 = start;
    int end0 = end;
    ChainEntry entry = store.createEntry(start0, end0, step);
    // The store's executor is cast here, so it must be an EntryExecutor.
    EntryExecutor executor = (EntryExecutor) store.executor;
    EntryTask task = new EntryTask(entry, executor, end0);
    return FutureUtils.wrap(task);
  }
}
