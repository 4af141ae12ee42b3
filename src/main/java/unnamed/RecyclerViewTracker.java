/*
 * Abstract state holder tied to a RecyclerView. It keeps a listener, a weak host reference,
 * counters, positions, a timestamp and an enabled flag. Every query and change of state is left
 * abstract for subclasses, so this class adds no behavior of its own.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class RecyclerViewTracker {

  public TrackerListener listener;
  /**
   * Held through a WeakReference so the tracker itself does not keep the host reachable.
   */
  public WeakReference hostRef;
  public RecyclerView recyclerView;

  public int count;
  public int state;
  public int offset;
  public int maxCount;
  public long timestamp;
  public int pendingCount;
  public boolean enabled;
  public int lastPosition;

  public abstract void setEnabled(boolean enabled);

  public abstract void setItemSelected(int position, boolean selected);

  public abstract void setSelectedIndex(int index);

  public abstract void reset();

  public abstract int getCount();

  public abstract boolean isRefreshing();

  public abstract boolean isLoading();

  public abstract boolean isClosed();

  public abstract boolean isDragging();

  public abstract boolean isAnimating();

  public abstract boolean isScrolling();

  public abstract boolean isFull();

  public abstract boolean isEmpty();

  public abstract boolean hasNext();

  public abstract boolean hasPrevious();

  public abstract boolean isPositionSelected(int index);

  public abstract List getItems();
}
