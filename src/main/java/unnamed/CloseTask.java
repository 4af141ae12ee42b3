/*
 * A Runnable that closes the given surface output when run, so the close can be posted to an
 * executor.
 */
package unnamed;

/** Kind 23: closes the output. */
public final class CloseTask implements Runnable {
    public final int kind;
    public final SurfaceOutput output;

    public CloseTask(int kind, SurfaceOutput output) {
        this.kind = kind;
        this.output = output;
    }

    @Override
    public void run() {
        output.close();
    }
}
