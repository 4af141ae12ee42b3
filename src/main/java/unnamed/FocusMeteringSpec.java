package unnamed;

import java.util.List;

/** A focus-metering action: its metering points and when it cancels itself (0: never). */
public final class FocusMeteringSpec {
    public final List aePoints;
    public final List meteringPoints;
    public final List afPoints;
    /**
     * 0 means the action never cancels itself; any other value is the delay in milliseconds.
     */
    public final long autoCancelDurationMillis;

    /**
     * The lists are stored as given, not copied, in the order ae, metering, af.
     */
    public FocusMeteringSpec(List aePoints, List meteringPoints, List afPoints, long autoCancelDurationMillis) {
        this.aePoints = aePoints;
        this.meteringPoints = meteringPoints;
        this.afPoints = afPoints;
        this.autoCancelDurationMillis = autoCancelDurationMillis;
    }
}
