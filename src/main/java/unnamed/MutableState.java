package unnamed;

/** A value that is set from outside, false at first. */
public final class MutableState {
    /**
     * Any object can be set here, not only a Boolean.
     */
    public Object value = Boolean.FALSE;

    public void setValue(Object value) {
        this.value = value;
    }
}
