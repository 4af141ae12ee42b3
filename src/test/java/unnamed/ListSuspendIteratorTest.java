/*
 * Checks that ListSuspendIterator returns its initial value for an empty list and throws
 * NullPointerException on a null element, leaving the destination list empty in both cases.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ListSuspendIteratorTest {
    @Test
    public void emptyListKeepsInitialValueAndAnElementFails() {
        CameraSetupCoroutineTest.Done done = new CameraSetupCoroutineTest.Done();
        ArrayList<Object> dest = new ArrayList<>();
        assertEquals("start", new ListSuspendIterator(List.of(), dest).invoke("start", done));
        assertThrows(NullPointerException.class,
                () -> new ListSuspendIterator(Arrays.asList((Object) null), dest).invoke("x", done));
        assertTrue(dest.isEmpty());
    }
}
