/*
 * Unit checks for small helper and value types: a timeline walk over linked run nodes, the sort
 * order of queue entries, a chained comparison, value keys with equality and text forms, a static
 * node pool, a log header and a few constants. Each test builds plain objects directly and
 * compares them against fixed numbers or strings, so a change to any formula fails here. The node
 * pool is static, so its test relies on getting back the one node it just released.
 */
package unnamed;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class SmallPartsTest {
    @Test
    public void timelineWalksLinkedRunsUntilAFixedRun() {
        TimelineRun run = new TimelineRun();
        run.length = 30;
        run.start.offset = 5;
        run.end.offset = 5;
        // The examples of the comments.
        assertEquals(65, TimelineCalculator.computeMinStart(run.end, 100));
        assertEquals(40, TimelineCalculator.computeMaxEnd(run.start, 10));

        // From the start (at 70) the walk reaches another run's end 20 later, whose run is 50
        // long (40), and a fixed run's node 10 earlier (60), whose far dependent is not walked.
        TimelineRun other = new TimelineRun();
        other.length = 50;
        other.end.offset = 20;
        // A dependent that reaches further back lowers the minimum start from 65 to 40.
        run.start.dependents.add(other.end);
        FixedRun fixed = new FixedRun();
        fixed.start.offset = -10;
        fixed.start.dependents.add(new TimelineRun().end);
        ((TimelineNode) fixed.start.dependents.get(0)).offset = -1000;
        run.start.dependents.add(fixed.start);
        assertEquals(40, TimelineCalculator.computeMinStart(run.end, 100));
        // Starting the walk at a fixed run's own node gives back the time of 100 as it is.
        assertEquals(100, TimelineCalculator.computeMinStart(fixed.start, 100));
    }

    @Test
    public void orderedEntriesPutFlagFourLastThenTimeThenTimestamp() {
        OrderedEntry endOfStream = entry(4, 0, 0);
        OrderedEntry late = entry(0, 20, 0);
        OrderedEntry earlySecond = entry(0, 10, 2);
        OrderedEntry earlyFirst = entry(0, 10, 1);
        List<OrderedEntry> entries = new ArrayList<>(Arrays.asList(endOfStream, late, earlySecond, earlyFirst));
        // The expected order puts the two entries at time 10 first, timestamp 1 before 2, then the
        // one at 20, and the flag-4 entry last even though its time of 0 is the smallest.
        Collections.sort(entries);
        assertEquals(Arrays.asList(earlyFirst, earlySecond, late, endOfStream), entries);
        // A long difference that a cast to int would turn negative.
        assertEquals(1, entry(0, 1L << 32, 0).compareTo(entry(0, 0, 0)));
    }

    private static OrderedEntry entry(int flags, long timeUs, long timestamp) {
        // Only flags, timeUs and timestamp vary; the constructor argument is 0 for every entry.
        OrderedEntry entry = new OrderedEntry(0);
        entry.flags = flags;
        entry.timeUs = timeUs;
        entry.timestamp = timestamp;
        return entry;
    }

    @Test
    public void comparisonChainKeepsTheFirstDifference() {
        Comparator<Object> byString = Comparator.comparing(Object::toString);
        assertEquals(0, OrderingChain.UNDECIDED.compareInts(3, 3).compareBooleans(true, true).result());
        // The reversed boolean comparison puts true first and gives -1, so the later 9 against 1
        // no longer changes the result.
        assertEquals(-1, OrderingChain.UNDECIDED.compareInts(3, 3)
                .compareBooleansReversed(true, false).compareInts(9, 1).result());
        // "b" after "a" by string decides 1 first, so the later false against true is ignored.
        assertEquals(1, OrderingChain.UNDECIDED.compareObjects("b", "a", byString)
                .compareBooleans(false, true).result());
    }

    @Test
    public void valueKeysCompareAndPrintTheirFields() {
        Packet packet = new Packet();
        PacketWithQuality withQuality = new PacketWithQuality(packet, 90);
        assertEquals(withQuality, new PacketWithQuality(packet, 90));
        assertNotEquals(withQuality, new PacketWithQuality(packet, 80));
        assertEquals("In{packet=" + packet + ", jpegQuality=90}", withQuality.toString());

        // The MPEG4 file type enters the list as 1, and the null middle field keeps its slot as
        // null.
        assertEquals(Arrays.asList(1, null, 30L), new VideoOptions(CupertinoFileType.MPEG4, null, 30L).toList());

        assertEquals(new IntBoolKey(2, true), new IntBoolKey(2, true));
        // The hash is pinned to 63 for these fields, so any change to the hash formula fails here.
        assertEquals(63, new IntBoolKey(2, true).hashCode());
        assertNotEquals(new IntBoolKey(2, true), new IntBoolKey(2, false));
        assertEquals(new ZeroFloatKey(), new ZeroFloatKey());
    }

    @Test
    public void configKeysAreEqualByTheirParts() {
        ConfigScope scope = new ScopeBuilder().build();
        ConfigHandler handler = new HandlerBuilder().build();
        ConfigKey key = new ConfigKey("a", scope, null, handler, ConfigSettings.EMPTY, ConfigPolicy.DEFAULT);
        assertEquals(key, new ConfigKey("a", scope, null, handler, ConfigSettings.EMPTY, ConfigPolicy.DEFAULT));
        assertNotEquals(key, new ConfigKey("b", scope, null, handler, ConfigSettings.EMPTY, ConfigPolicy.DEFAULT));
        // Changing only the policy to null also breaks equality, so the policy takes part in
        // equals along with the name.
        assertNotEquals(key, new ConfigKey("a", scope, null, handler, ConfigSettings.EMPTY, null));
    }

    @Test
    public void pooledNodeReusesAReleasedNode() {
        PooledNode node = PooledNode.obtain();
        // The pool is static and shared; release is expected to accept the node, and the next
        // obtain hands that same node back.
        assertTrue(PooledNode.pool.release(node));
        assertSame(node, PooledNode.obtain());
        // With the pool empty again, a further obtain gives a different node.
        assertNotSame(node, PooledNode.obtain());
    }

    @Test
    public void logRecordHeaderIsStampedWithDateProcessAndThread() {
        // The quoted pattern makes the formatter print the literal word day whatever the clock
        // says, so the header can be matched exactly.
        LogRecord record = new LogRecord(new LogContext(new SimpleDateFormat("'day'"), "app"), "D", "Tag", "hi");
        // The header is the date, the process name and the current thread id joined by a dash,
        // then the level and a slash; tag and message stay out of it.
        assertEquals("day app-" + Thread.currentThread().getId() + " D/", record.header);
    }

    @Test
    public void recordHeaderDefaultsAndNullComment() {
        assertEquals(-1L, new RecordHeader(null).durationMs);
        assertThrows(NullPointerException.class, () -> new RecordHeader(null, true, null, 0, 0, 0, null, 0));
    }

    @Test
    public void switchMapNumbersEveryFolderFromOne() {
        int[] map = MediaTypeSwitchMap.$SwitchMap$unnamed$StorageFolder;
        for (StorageFolder folder : StorageFolder.values()) {
            // Each folder's slot must hold its ordinal plus one, so the numbering starts at 1 and
            // follows declaration order with no gaps.
            assertEquals(folder.ordinal() + 1, map[folder.ordinal()]);
        }
    }

    @Test
    public void channelBufferSizeDefaultsWithoutAProperty() {
        assertEquals(64, ChannelDefaults.DEFAULT_BUFFER_SIZE);
    }

    @Test
    public void fixedSourceNeverSeeksAndIdentityKeepsTheResource() {
        FixedLongSource source = new FixedLongSource(5_000L);
        // The fixed source maps the requested position 1234 to 0.
        assertEquals(0L, source.clampToZero(1234L));
        assertEquals(-1L, source.unknownValue());
        assertEquals(Integer.MIN_VALUE + 1, source.lowestPriority());
        Resource resource = new Resource() {};
        // The identity transformation returns the very resource it was given, here with a null
        // first argument and a 10 by 10 size.
        assertSame(resource, IdentityTransformation.INSTANCE.transform(null, resource, 10, 10));
    }
}
