/*
 * Enum with three states: two active ones, streaming or not, and inactive.
 */
package unnamed;

public enum StreamState {
  ACTIVE_STREAMING,
  ACTIVE_NON_STREAMING,
  INACTIVE;
}
