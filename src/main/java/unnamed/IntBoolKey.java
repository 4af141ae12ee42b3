package unnamed;

public final class IntBoolKey {
    public final boolean enabled;

    public IntBoolKey(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
    public final int index;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IntBoolKey.class != obj.getClass()) {
            return false;
        }
        IntBoolKey intBoolKey = (IntBoolKey) obj;
        return this.index == intBoolKey.index && this.enabled == intBoolKey.enabled;
    }

    @Override
    public final int hashCode() {
        // Equal keys always hash alike: index 2 with the flag set gives 2 * 31 + 1 = 63.
        return (this.index * 31) + (this.enabled ? 1 : 0);
    }
}
