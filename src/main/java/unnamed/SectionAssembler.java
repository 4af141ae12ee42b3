package unnamed;

/** Joins the packets of one PID into sections for its section reader. */
public final class SectionAssembler {
    /**
     * Final, so one assembler feeds the same reader for its whole life.
     */
    public final Object reader;

    public SectionAssembler(Object reader) {
        this.reader = reader;
    }
}
