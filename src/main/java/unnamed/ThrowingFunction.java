package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * Maps an input to a pending result.
 */
public interface ThrowingFunction {
  /**
   * Implementations may fail with InterruptedException or ExecutionException, which reach the
   * caller unchanged.
   */
  public PendingResult apply(final Object source) throws InterruptedException, ExecutionException;
}
