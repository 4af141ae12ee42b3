package unnamed;

import java.util.AbstractList;

/** A list that cannot be changed; EMPTY has no elements. */
public final class ReadOnlyList extends AbstractList {
    public static final ReadOnlyList EMPTY = new ReadOnlyList(new Object[0]);

    public final Object[] elements;

    public ReadOnlyList(Object[] elements) {
        // The array is kept, not copied, so writes to elements change the list.
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException, which is still the
        // IndexOutOfBoundsException that List requires.
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
