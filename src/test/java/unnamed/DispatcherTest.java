/*
 * Exercises the many behaviours of Dispatcher, each chosen by the constructor used or by a type
 * number passed with two targets. Each test builds real or stub collaborators, drives one
 * behaviour directly, and checks returned values along with the fields exposed as primary and
 * secondary, whose contents differ from mode to mode. Where work is posted to the main looper, the
 * test idles that looper through Robolectric before it asserts, so posted completions land in a
 * fixed order.
 */
package unnamed;

import static android.media.AudioAttributes.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.internal.LocationManagerService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    /**
     * The Robolectric application context, needed to create Views and PendingIntents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void soundPoolsAreMadeOncePerAudioAttributesAndEditingStateHasTheChannelKeys() {
        Dispatcher pools = new Dispatcher(new Logger("audio"));
        // Two equal settings plus one different pair of usage and content type must leave two
        // pools in the secondary map, not three.
        pools.createSoundPool(new AudioSettings(USAGE_MEDIA, CONTENT_TYPE_MUSIC));
        pools.createSoundPool(new AudioSettings(USAGE_MEDIA, CONTENT_TYPE_MUSIC));
        pools.createSoundPool(new AudioSettings(USAGE_ALARM, CONTENT_TYPE_SONIFICATION));
        assertEquals(2, ((HashMap) pools.secondary).size());

        // A TreeMap sorts the keys so the string is stable; the arguments 1, 2, -1, 3 and "hi"
        // land in selectionBase, selectionExtent, composingBase, composingExtent and text.
        assertEquals("{composingBase=-1, composingExtent=3, selectionBase=1, selectionExtent=2, text=hi}",
                new TreeMap<>(Dispatcher.buildEditingState(1, 2, -1, 3, "hi")).toString());
    }

    @Test
    public void patMakesOneProgramMapReaderPerPid() {
        // Programs 0 (network PID 0x10, skipped), 1 on PID 0x100, 2 on PID 0x101.
        byte[] pat = {0, (byte) 0xB0, 0x15, 0, 1, (byte) 0xC1, 0, 0,
                0, 0, (byte) 0xE0, 0x10, 0, 1, (byte) 0xE1, 0x00, 0, 2, (byte) 0xE1, 0x01};
        TransportStreamReader ts = new TransportStreamReader(0);
        Dispatcher reader = new Dispatcher(ts);
        ts.readers.put(0, new SectionAssembler(reader));
        reader.parsePacket(new PacketBuffer(pat));
        // Parsing the same table a second time must not add readers again, so the pending count
        // stays at 2, one for each program on PIDs 0x100 and 0x101.
        reader.parsePacket(new PacketBuffer(pat));
        assertEquals(2, ts.pendingPmtCount);
        // Each new reader is a ProgramMapReader that keeps its own PID; the network entry on 0x10
        // gets none.
        assertEquals(0x101, ((ProgramMapReader) ts.readers.get(0x101).reader).pid);
        assertNotNull(ts.readers.get(0x100));
        assertNull(ts.readers.get(0x10));
    }

    @Test
    public void findsChildrenWithinTheParentBounds() {
        // Parent edges 0..100; children -20..5, 10..50 and 60..120.
        int[][] edges = {{-20, 5}, {10, 50}, {60, 120}};
        // Each view's tag is its index into edges, which lets the callback look up the view's
        // start and end.
        View[] views = new View[3];
        for (int i = 0; i < 3; i++) {
            views[i] = new View(app);
            views[i].setTag(i);
        }
        Dispatcher check = new Dispatcher(new ChildBoundsCallback() {
            public int getParentStart() { return 0; }
            public int getParentEnd() { return 100; }
            public View getChildAt(int index) { return views[index]; }
            public int getChildStart(View view) { return edges[(Integer) view.getTag()][0]; }
            public int getChildEnd(View view) { return edges[(Integer) view.getTag()][1]; }
        });
        int partlyVisible = 0x140;
        // With the third argument 24579, views[1] comes back, since it lies wholly inside 0..100;
        // with 0, the search returns views[2], which crosses the end at 120, rather than views[0],
        // which crosses the start.
        assertSame(views[1], check.findChildInRange(0, 3, 24579, partlyVisible));
        assertSame(views[2], check.findChildInRange(0, 3, 0, partlyVisible));
        // views[1] spans 10..50 inside the parent; views[2] runs past 100 and so is out of bounds.
        assertTrue(check.isViewInBounds(views[1]));
        assertFalse(check.isViewInBounds(views[2]));
    }

    @Test
    public void spanLookupShiftsSlotsAndFullSpanItems() {
        // ensureCapacity(3) is expected to leave an 11-slot array, larger than requested.
        Dispatcher spans = new Dispatcher(16, false);
        spans.ensureCapacity(3);
        int[] slots = (int[]) spans.primary;
        assertEquals(11, slots.length);
        slots[3] = 7;
        slots[4] = 8;
        List<SpanEntry> items = new ArrayList<>(Arrays.asList(new SpanEntry(2), new SpanEntry(3), new SpanEntry(7)));
        spans.secondary = items;

        // Inserting 2 slots at 3 moves slots 3 and 4 to 5 and 6 and fills the gap with -1; items
        // at 3 or later shift by 2 (3 to 5, 7 to 9), while the item at 2 stays.
        spans.insertSpace(3, 2);
        assertEquals("[-1, -1, -1, -1, -1, 7, 8]", Arrays.toString(Arrays.copyOf((int[]) spans.primary, 7)));
        assertEquals(Arrays.asList(2, 5, 9), positions(items));
        // Removing 3 slots from 2 clears positions 2..4: slots 5 and 6 move back to 2 and 3, the
        // item at 2 is dropped, and 5 and 9 shift down to 2 and 6.
        spans.removeSpace(2, 3);
        assertEquals("[-1, -1, 7, 8, -1]", Arrays.toString(Arrays.copyOf((int[]) spans.primary, 5)));
        assertEquals(Arrays.asList(2, 6), positions(items));
    }

    /**
     * Collects each entry's position in list order, for comparison after a shift.
     */
    private static List<Integer> positions(List<SpanEntry> items) {
        List<Integer> out = new ArrayList<>();
        for (SpanEntry item : items) out.add(item.position);
        return out;
    }

    @Test
    public void viewInfoStoreHandsBackPostLayoutInfoOnceAndValueOrError() {
        Dispatcher store = new Dispatcher(0);
        ItemHolder holder = new ItemHolder();
        GraphNode info = new GraphNode();
        store.setCallbackFor(holder, info);
        store.clearPreFlag(holder);
        // After the pre flag is cleared, removing with flag 4 returns null and flag 8 returns the
        // info once; a second flag-8 removal gets null because the entry was used up.
        assertNull(store.removeCallback(holder, 4));
        assertSame(info, store.removeCallback(holder, 8));
        assertNull(store.removeCallback(holder, 8));

        // isNull is expected to be true when built from a String and false when built from a
        // StateSource.
        assertTrue(new Dispatcher("value").isNull());
        assertFalse(new Dispatcher(new StateSource()).isNull());
    }

    @Test
    public void secureStringsMakeTheDecryptorOnceAndCacheNoUndecodedValue() {
        List<String> asked = new ArrayList<>();
        // The component is Base64 of a JSON object with three parts, a salt, an iteration count of
        // 7 and an algorithm; the count is checked on the decryptor below.
        String component = Base64.encodeToString("{\"rx\":\"a\",\"ry\":\"b\",\"rz\":\"c\",\"salt\":\"s\",\"iterationCount\":7,\"algorithm\":\"X\"}".getBytes(), 0);
        // The context answers this resource and records in asked every key it is asked for.
        Context context = TaggedHolderTest.withString("agc_plugin_crypto_component", component, asked);
        Dispatcher reader = new Dispatcher(context, "pkg");
        SecureStore store = new SecureStore(context, "pkg", 1);
        reader.secondary = new TaggedHolder(29, store);
        // A key that cannot be decoded gives null twice, and the decryptor built on the first read
        // is reused on the second.
        assertNull(reader.getString("/client/api_key", null));
        StringDecryptor decryptor = store.decryptor;
        assertNull(reader.getString("/client/api_key", null));
        assertSame(decryptor, store.decryptor);
        assertEquals(7, decryptor.keyMaterial.iterations);
        // The last lookup is the requested path with the prefix shown.
        assertEquals("agc_plugin_/client/api_key", asked.get(asked.size() - 1));
        // A value that failed to decode is not cached, while a value already in the cache is
        // returned as is.
        assertTrue(((Map) reader.primary).isEmpty());
        ((Map) reader.primary).put("/k", "cached");
        assertEquals("cached", reader.getString("/k", null));
    }

    @Test
    public void taskSourcesAreFailedByNotifyResultsAndDroppedOnCompletion() {
        Dispatcher sources = new Dispatcher(20);
        TaskSource flagged = new TaskSource();
        TaskSource unflagged = new TaskSource();
        ApiOperation op = new ApiOperation(new Feature[0], null, false);
        // updateMap stores each source in the secondary map with its flag, giving two entries.
        new WriteFeatureTask(0, op, flagged, null).updateMap(sources, true);
        new WriteFeatureTask(0, op, unflagged, null).updateMap(sources, false);
        Map map = (Map) sources.secondary;
        assertEquals(2, map.size());

        // notifyResults(false, ...) fails only the flagged source, with the message "8: internal";
        // once the looper runs, that source is dropped from the map.
        sources.notifyResults(false, new Status(8, "internal"));
        assertEquals("8: internal", flagged.task.exception.getMessage());
        assertFalse(unflagged.task.complete);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(unflagged), new ArrayList<>(map.keySet()));
        // notifyResults(true, ...) reaches the unflagged source as well, and the map is empty once
        // the looper runs.
        sources.notifyResults(true, new Status(8, "internal"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.isEmpty());
    }

    @Test
    public void writeFeatureTaskCompletesItsSourceWithTheCallsOutcome() {
        // Type 2 with an operation whose last argument is true is rejected in the constructor.
        assertThrows(IllegalArgumentException.class, () -> new WriteFeatureTask(2, new ApiOperation(null, null, true), new TaskSource(), null));
        ClientHandle handle = new ClientHandle(new ClientImpl(new Feature[0], null));
        // A call that completes the source with the client passes that client through as the
        // task's result.
        assertSame(handle.client, run(handle, (client, source) -> ((TaskSource) source).setResult(client)).task.result);
        // The call throws a checked RemoteException through sneakyThrow; the task turns it into an
        // ApiException with status code 19 instead of passing it on.
        TaskSource remote = run(handle, (client, source) -> {
            throw LocationServiceProxy.<RuntimeException>sneakyThrow(new RemoteException("gone"));
        });
        assertEquals(19, ((ApiException) remote.task.exception).status.statusCode);
        // A DeadObjectException is not converted and escapes doExecute.
        assertThrows(DeadObjectException.class, () -> run(handle, (client, source) -> {
            throw LocationServiceProxy.<RuntimeException>sneakyThrow(new DeadObjectException());
        }));

        TaskSource resolvable = new TaskSource();
        PendingIntent resolution = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // A failure status carrying a PendingIntent becomes a ResolvableApiException.
        new WriteFeatureTask(0, null, resolvable, new ExceptionMapper() { }).onFailure(new Status(6, "resolve", resolution));
        assertTrue(resolvable.task.exception instanceof ResolvableApiException);
    }

    /**
     * Wraps the call in a nested ApiOperation, runs it through a type-0 WriteFeatureTask, and
     * returns the source so the caller can read its task's outcome.
     */
    private static TaskSource run(ClientHandle handle, RemoteOperation call) {
        TaskSource source = new TaskSource();
        new WriteFeatureTask(0, new ApiOperation(null, new ApiOperation(call, null, false), false), source, new ExceptionMapper() { }).doExecute(handle);
        return source;
    }

    @Test
    public void currentLocationPicksTheServiceCallByFeatureAndCancellationUnregisters() throws Exception {
        CurrentLocationOptions options = new CurrentLocationOptions(100, 30000L, 0, 60000L, false, 0, null);
        LocationManagerService service = new LocationManagerService();
        TaskSource none = new TaskSource();
        // With only get_current_location and no location in the service, the task completes with a
        // null result.
        new Dispatcher(options, null, 27, false).getCurrentLocation(new LocationClientImpl(new Feature[] {new Feature("get_current_location", 2)}, service), none);
        assertTrue(none.task.complete);
        assertNull(none.task.result);

        service.location = new Location("gps");
        service.location.setLatitude(1.5);
        CancellationHandle cancel = new CancellationHandle(null);
        TaskSource located = new TaskSource();
        // With location_updates_with_callback, the service logs calls 87 and 92 and the stored
        // latitude comes back.
        new Dispatcher(options, cancel, 27, false).getCurrentLocation(new LocationClientImpl(new Feature[] {new Feature("location_updates_with_callback", 1)}, service), located);
        assertEquals(1.5, ((Location) located.task.result).getLatitude(), 0);
        assertEquals(Arrays.asList(87, 92), service.calls);
        // Cancelling the handle cancels the service's token exactly once.
        cancel.cancel();
        assertEquals(1, service.token.cancels);

        // Without either feature a one-off update registration gets the location, then removes its listener.
        LocationClientImpl client = new LocationClientImpl(null, service);
        TaskSource fallback = new TaskSource();
        new Dispatcher(options, new CancellationHandle(null), 27, false).getCurrentLocation(client, fallback);
        assertEquals(1.5, ((Location) fallback.task.result).getLatitude(), 0);
        assertTrue(client.listeners.isEmpty());
        // The fallback path logs two calls of 59 on top of the earlier ones.
        assertEquals(Arrays.asList(87, 92, 59, 59), service.calls);
        // Cancelling (type 26) removes a listener still registered under the key.
        client.listeners.put(new ListenerKey(options), new LocationListenerStub(null));
        // Type 26 with the same key removes the listener registered under it.
        new Dispatcher(client, new ListenerKey(options), 26, false).unregisterListener();
        assertTrue(client.listeners.isEmpty());

        // A parcel with status code 8 and its message, delivered as transaction 1, fails the
        // source with an ApiException of that code.
        Parcel failed = Parcel.obtain();
        failed.writeInt(8);
        failed.writeString("internal");
        failed.writeInt(0);
        TaskSource refused = new TaskSource();
        new LocationResultStub(refused).transact(1, failed, null, 0);
        assertEquals(8, ((ApiException) refused.task.exception).status.statusCode);
    }

    @Test
    public void sourceAndDecodeCallbacksReachOnlyTheActiveLoad() {
        List<String> events = new ArrayList<>();
        FetchCallback callback = new FetchCallback() {
            public void onFetchReady(LoadKey key, Object data, Fetcher fetcher, Object source, CacheKey attempted) { events.add("ready " + data); }
            public void onFetchFailed(CacheKey key, Exception error, Fetcher fetcher, Object source) { events.add("failed " + error.getMessage()); }
            public void reschedule(RerunReason reason) { events.add("rerun"); }
        };
        // The helper's predicate accepts only "remote"; a result from that source is kept in
        // dataToCache and a rerun is asked for, while the other source goes straight to
        // onFetchReady.
        SourceLoader loader = new SourceLoader(new SourceLoader.Helper(source -> source.equals("remote")), callback);
        LoadEntry local = new LoadEntry(null, () -> "local");
        LoadEntry remote = new LoadEntry(null, () -> "remote");
        loader.loadingData = remote;
        Dispatcher onLocal = new Dispatcher(local, loader, 14, false);
        new Dispatcher(remote, loader, 14, false).onResult("png");
        // local is not the active load yet, so "stale" is ignored.
        onLocal.onResult("stale");
        loader.loadingData = local;
        // Once local is the active load, both its result and its error reach the callback.
        onLocal.onResult("jpg");
        onLocal.onError(new IOException("404"));
        assertEquals("png", loader.dataToCache);
        assertEquals(Arrays.asList("rerun", "ready jpg", "failed 404"), events);

        MarkableStream stream = new MarkableStream(64);
        ExceptionCatchingStream errors = new ExceptionCatchingStream();
        Dispatcher decode = new Dispatcher(stream, errors, 5, false);
        // resetCount is expected to set the stream's mark limit to its size of 64.
        decode.resetCount();
        assertEquals(64, stream.markLimit);
        List<Bitmap> pool = new ArrayList<>();
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Over the two calls the consumer gets the bitmap once, and the call made after the
        // catching stream holds an exception rethrows it.
        decode.onImageDecoded(pool::add, bitmap);
        errors.exception = new IOException("truncated");
        assertThrows(IOException.class, () -> decode.onImageDecoded(pool::add, bitmap));
        assertEquals(Arrays.asList(bitmap), pool);
    }

    @Test
    public void surfaceAndCaptureFutureCallbacks() {
        // 6: outputs go to the processor until it is released, then are closed.
        OutputDispatcher processor = new OutputDispatcher(DirectExecutor.INSTANCE);
        Describer node = new Describer("node", 0);
        node.value = processor;
        Dispatcher outputs = new Dispatcher(new OutputSpec(2), node, 6, false);
        int[] closed = {0};
        SurfaceOutput first = () -> closed[0]++;
        outputs.onSuccess(first);
        // Once the processor is released, the next output is closed instead of delivered.
        processor.released.set(true);
        outputs.onSuccess((SurfaceOutput) () -> closed[0]++);
        assertEquals(Arrays.asList(first), processor.outputs);
        assertEquals(1, closed[0]);

        // 7: a cancelled request cancels the paired future; other failures complete the listener.
        TaskListener listener = new TaskListener(null);
        new Dispatcher(listener, listener.future, 7, false).onFailure(new RequestCancelledException("stop"));
        assertTrue(listener.future.isCancelled());
        TaskListener other = new TaskListener(null);
        new Dispatcher(other, other.future, 7, false).onFailure(new IOException());
        // complete returns false because the IOException already completed the listener.
        assertFalse(other.complete("again"));

        // 8: the result code is 0 when the surface was used, 1 when its request was cancelled.
        List<Integer> codes = new ArrayList<>();
        Dispatcher surface = new Dispatcher((ResultConsumer) r -> codes.add(((SurfaceResult) r).code), null, 8, false);
        surface.onSuccess(null);
        surface.onFailure(new RequestCancelledException("stop"));
        // Any other failure throws IllegalStateException instead of giving a code.
        assertThrows(IllegalStateException.class, () -> surface.onFailure(new IOException()));
        assertEquals(Arrays.asList(0, 1), codes);

        // Other types: the first request's id goes with the error, wrapped as a CaptureException.
        List<CaptureError> errors = new ArrayList<>();
        int[] finished = {0};
        MultiHolder requests = new MultiHolder(9, (byte) 0);
        requests.first = new ArrayList<>(Arrays.asList(new CaptureEntry(5), new CaptureEntry(6)));
        CaptureState state = new CaptureState();
        requests.second = state;
        CaptureRequestTracker tracker = new CaptureRequestTracker(new CaptureCallbacks(new CaptureListeners(e -> errors.add((CaptureError) e))), () -> finished[0]++);
        Dispatcher capture = new Dispatcher(requests, tracker, 9, false);
        // Only this first failure reports an error, carrying id 5 of the first entry; after the
        // state is aborted the late failure reports none, and across the three calls the finish
        // callback runs twice.
        capture.onFailure(new IOException("io"));
        state.aborted = true;
        capture.onFailure(new IOException("late"));
        capture.onSuccess(null);
        assertEquals(1, errors.size());
        assertEquals(5, errors.get(0).requestId);
        assertEquals(2, finished[0]);
    }
}
