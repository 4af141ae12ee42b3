/*
 * When run, adds one surface output to the processor's outputs list, so the addition can be handed
 * to the processor's executor.
 */
package unnamed;

/** Kind 21: adds the output to the processor's outputs. */
public final class OutputTask implements Runnable {
    public final int kind;
    public final OutputDispatcher processor;
    public final SurfaceOutput output;

    public OutputTask(int kind, OutputDispatcher processor, SurfaceOutput output) {
        this.kind = kind;
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void run() {
        processor.outputs.add(output);
    }
}
