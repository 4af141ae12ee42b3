/*
 * Robolectric tests of TaggedHolder, one class whose constructor, picked by argument types or a
 * leading int, decides which wrapped object it serves: platform channel handlers, a file zipper, a
 * JSON config reader, an event sink, codec and stream helpers, layout bounds, coroutine delegates
 * and callbacks. Channel tests go through call, which encodes a method call as JSON bytes, sends
 * it on the shared messenger and returns whatever reply arrived before sendWithReply returned. The
 * other tests build the wrapped object directly and check the effect the holder has on it.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.profileinstaller.ProfileInstallReceiver;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.plugin.editing.TextInputPlugin;
import java.io.*;
import java.lang.reflect.InvocationHandler;
import java.net.BindException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.ZipFile;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private static final java.nio.charset.Charset UTF8 = java.nio.charset.StandardCharsets.UTF_8;
    private final DartMessenger messenger = new DartMessenger();

    /** Sends {"method", "args"}; the reply as text, "null" for an empty reply, "none" when none came. */
    private String call(String channel, String method, String args) {
        // The array lets the reply lambda write its result back; it keeps "none" when no reply
        // comes during the send.
        String[] reply = {"none"};
        byte[] bytes = ("{\"method\":\"" + method + "\",\"args\":" + args + "}").getBytes(UTF8);
        messenger.sendWithReply(channel, ByteBuffer.wrap(bytes), buffer -> {
            reply[0] = buffer == null ? "null" : UTF8.decode(buffer).toString();
        });
        return reply[0];
    }

    @Test
    public void textInputCallsChangeThePluginAndKeyboard() {
        // The dispatcher receives calls sent on the messenger; its secondary field holds the text
        // input handler that acts on the plugin.
        Dispatcher channel = new Dispatcher(messenger);
        TextInputPlugin plugin = new TextInputPlugin(new View(RuntimeEnvironment.getApplication()));
        channel.secondary = new TextInputHandler(plugin);
        String t = "flutter/textinput";
        // A successful setClient replies with a one-element list holding null, and the plugin's
        // input target becomes the framework client with id 7.
        assertEquals("[null]", call(t, "TextInput.setClient", "[7,{inputType:{name:'TextInputType.text'},autofill:{uniqueId:'u1'}}]"));
        assertEquals(Arrays.asList(InputTargetType.FRAMEWORK_CLIENT, 7), Arrays.asList(plugin.inputTarget.value, plugin.inputTarget.id));
        // An unknown input type name turns the reply into an error envelope.
        assertTrue(call(t, "TextInput.setClient", "[8,{inputType:{name:'bogus'}}]").startsWith("[\"error\""));

        call(t, "TextInput.show", "null");
        assertTrue(shadowOf(plugin.mImm).isSoftInputVisible());
        assertEquals("[null]", call(t, "TextInput.hide", "null"));
        assertFalse(shadowOf(plugin.mImm).isSoftInputVisible());

        call(t, "TextInput.setEditingState", "{text:'hi',selectionBase:1,selectionExtent:2,composingBase:-1,composingExtent:-1}");
        assertEquals("hi", plugin.mEditable.state.text);
        // The transform is a 4 by 4 column-major matrix with identity scale and a translation of 5
        // and 7 in elements 12 and 13, so the 10 by 20 box moves from (0,0)-(10,20) to
        // (5,7)-(15,27).
        call(t, "TextInput.setEditableSizeAndTransform", "{width:10,height:20,transform:[1,0,0,0,0,1,0,0,0,0,1,0,5,7,0,1]}");
        assertEquals(new Rect(5, 7, 15, 27), plugin.lastClientRect);

        ArrayList<String> commands = new ArrayList<>();
        // The shadow input method manager reports each private command, recorded here as
        // action=data.
        shadowOf(plugin.mImm).setAppPrivateCommandListener((v, action, data) -> commands.add(action + "=" + (data == null ? null : data.getString("data"))));
        call(t, "TextInput.sendAppPrivateCommand", "{action:'go',data:'x'}");
        assertEquals(Arrays.asList("go=x"), commands);

        // A client is set again first so clearClient has listeners and a target to remove.
        call(t, "TextInput.setClient", "[7,{inputType:{name:'TextInputType.text'}}]");
        assertEquals("[null]", call(t, "TextInput.clearClient", "null"));
        assertTrue(plugin.mEditable.listeners.isEmpty());
        assertEquals(InputTargetType.NO_TARGET, plugin.inputTarget.value);
        // An unknown method gets an empty reply, which call reports as "null".
        assertEquals("null", call(t, "TextInput.unknown", "null"));
    }

    @Test
    public void spellCheckAndScribeCalls() {
        // With no handler on the scribe channel yet, the messenger answers with an empty reply.
        assertEquals("null", call("flutter/scribe", "Scribe.isFeatureAvailable", "null"));
        new TaggedHolder(messenger);
        // Once the holder is built on the messenger, the same call gets no reply during the send,
        // so the holder now owns that channel.
        assertEquals("none", call("flutter/scribe", "Scribe.isFeatureAvailable", "null"));

        // Tag 9 turns a spell check handler into a method handler; empty text makes it throw
        // "busy" to reach the error path.
        TaggedHolder channel = new TaggedHolder(9, (SpellCheckHandler) (locale, text, result) -> {
            if (text.isEmpty()) {
                throw new IllegalStateException("busy");
            }
            result.success(locale + ":" + text);
        });
        TaggedHolder handler = new TaggedHolder(13, channel);
        ChannelTest.Recorded result = new ChannelTest.Recorded();
        handler.onMethodCall(new PlatformMethodCall("SpellCheck.initiateSpellCheck", new ArrayList<>(Arrays.asList("en", "teh"))), result);
        handler.onMethodCall(new PlatformMethodCall("SpellCheck.initiateSpellCheck", new ArrayList<>(Arrays.asList("en", ""))), result);
        handler.onMethodCall(new PlatformMethodCall("SpellCheck.other", null), result);
        // The thrown exception surfaces as an error with code "error", the exception message and
        // null details, and an unmatched method name as notImplemented.
        assertEquals(Arrays.asList("success en:teh", "error error busy null", "notImplemented"), result.calls);
    }

    @Test
    public void zipsNamedFilesRecursivelySkippingLargeOnes() throws IOException {
        File dir = tmp.newFolder("logs");
        new File(dir, "sub").mkdir();
        Files.write(new File(dir, "a.txt").toPath(), "A".getBytes());
        Files.write(new File(dir, "sub/b.txt").toPath(), "B".getBytes());
        try (RandomAccessFile big = new RandomAccessFile(new File(dir, "big.bin"), "rw")) {
            // A 10485760-byte (10 MiB) file, which the zip step is expected to leave out.
            big.setLength(10485760);
        }
        // The out directory is never created here, so zipFiles has to create it.
        File zip = new File(tmp.getRoot(), "out/archive.zip");
        new TaggedHolder(zip.getPath()).zipFiles(dir.getPath(), new ArrayList<>(Arrays.asList("a.txt", "sub", "big.bin", "missing")));
        ArrayList<String> names = new ArrayList<>();
        try (ZipFile file = new ZipFile(zip)) {
            file.stream().forEach(entry -> names.add(entry.getName()));
        }
        // Only the small file and the one found by recursing into sub are stored, with paths
        // relative to dir; big.bin and the name with no file behind it are skipped.
        assertEquals(Arrays.asList("a.txt", "sub/b.txt"), names);
    }

    @Test
    public void jsonConfigMergesTheMatchingAppInfo() {
        // The top-level client block gives app id 0 and cp id c; the second appInfo matches com.a
        // and brings app id 42 and region EU.
        String json = "{client:{app_id:'0',cp_id:'c'},configuration_version:'%s',appInfos:[{package_name:'x'},"
                + "{package_name:'com.a',app_id:'42',client:{app_id:'42'},region:'EU'}]}";
        TaggedHolder v3 = config(String.format(json, "3.1"), "com.a");
        // At version 3.1 the matching entry is merged over the top level: app id and region come
        // from it, while cp id, which it lacks, stays c.
        assertEquals(Arrays.asList("42", "c", "EU"), Arrays.asList(v3.getString("/client/app_id", "d"),
                v3.getString("/client/cp_id", "d"), v3.getString("/region", "d")));
        TaggedHolder v2 = config(String.format(json, "2"), "com.a");
        // At version 2 the app id is still 42, but the region falls back to the default.
        assertEquals(Arrays.asList("42", "d"), Arrays.asList(v2.getString("/client/app_id", "d"), v2.getString("/region", "d")));
        // With no matching package the top-level app id 0 is kept.
        assertEquals("0", config(String.format(json, "3.0"), "com.b").getString("/client/app_id", "d"));
        // Text that does not parse leaves every lookup at its default.
        assertEquals("d", config("{not json", "com.a").getString("/client/app_id", "d"));
    }

    private static TaggedHolder config(String json, String pkg) {
        return new TaggedHolder(new ByteArrayInputStream(json.getBytes(UTF8)), pkg);
    }

    @Test
    public void cryptoResourcePicksTheSecureStoreMode() {
        // A missing resource and the value "%%" both give mode 0; only "e30=" gives mode 1.
        assertEquals(Arrays.asList(0, 1, 0), Arrays.asList(storeMode(null), storeMode("e30="), storeMode("%%")));
    }

    private static int storeMode(String value) {
        return ((SecureStore) new TaggedHolder(withString("agc_plugin_crypto", value, new ArrayList<>()), "p").target).mode;
    }

    /** A context whose string resource named name holds value; every name looked up is added to asked. */
    static Context withString(String name, String value, List<String> asked) {
        Resources base = RuntimeEnvironment.getApplication().getResources();
        Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            // 0 is what Android returns for an unknown name, so only the named resource is found.
            public int getIdentifier(String id, String type, String pkg) {
                asked.add(id);
                return id.equals(name) ? 1 : 0;
            }

            // Every found id yields the same value, a null one included.
            public String getString(int id) {
                return value;
            }
        };
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            public Resources getResources() {
                return resources;
            }
        };
    }

    @Test
    public void videoPlayerEventsGoToTheSink() {
        ArrayList<Map> events = new ArrayList<>();
        TaggedHolder holder = new TaggedHolder(0, (EventChannelSink) event -> events.add((Map) event));
        // A rotation of 0 leaves out the rotationCorrection key, while 90 adds it, as the first
        // two events show.
        holder.sendInitialized(640, 480, 0, 1000L);
        holder.sendInitialized(640, 480, 90, 1000L);
        holder.sendBufferingUpdate(500L);
        Map ready = events.get(0);
        assertEquals(Arrays.asList("initialized", 640, 480, 1000L, false), Arrays.asList(ready.get("event"), ready.get("width"),
                ready.get("height"), ready.get("duration"), ready.containsKey("rotationCorrection")));
        assertEquals(90, events.get(1).get("rotationCorrection"));
        // A buffering update of 500 is sent as a list with one range from 0 to 500.
        assertEquals(Collections.singletonList(Arrays.asList(0, 500L)), events.get(2).get("values"));
    }

    @Test
    public void rtspPeriodCallbacks() {
        StreamPeriod period = new StreamPeriod(new Handler(Looper.getMainLooper()));
        TaggedHolder holder = new TaggedHolder(6, period);
        RtpLoadTask task = new RtpLoadTask(new RtpTrack(Uri.parse("rtsp://localhost/t1")));
        LoaderWrapper other = new LoaderWrapper(new LoadInfo(new RtpLoadTask(null)));
        LoaderWrapper mine = new LoaderWrapper(new LoadInfo(task));
        period.loaderWrappers.addAll(Arrays.asList(other, mine));

        IOException early = new IOException("early");
        // A load error before preparation is final: it is stored as the preparation error and not
        // retried.
        assertSame(LoadActions.DONT_RETRY, holder.onLoadError(task, 0, 0, early, 1));
        assertSame(early, period.preparationError);
        // Setup completion is posted to the main looper, so prepared only turns true after the
        // looper is idled.
        holder.onSetupCompleted();
        assertFalse(period.prepared);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(period.prepared);

        IOException bind = new IOException(new BindException());
        ArrayList<LoadAction> actions = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            actions.add(holder.onLoadError(task, 0, 0, bind, i));
        }
        // An IOException caused by a BindException is retried while the error count is 0, 1 or 2
        // and given up at 3, and it sets no playback error.
        assertEquals(Arrays.asList(LoadActions.RETRY, LoadActions.RETRY, LoadActions.RETRY, LoadActions.DONT_RETRY), actions);
        assertNull(period.playbackError);
        holder.onLoadError(task, 0, 0, early, 1);
        // After preparation any other load error becomes the playback error, whose message is the
        // track's URI.
        assertEquals("rtsp://localhost/t1", period.playbackError.getMessage());

        mine.bufferedPositionUs = other.bufferedPositionUs = 1000;
        // With both wrappers buffered to 1000, completing this task's load cancels only its own
        // wrapper and sets the client state to 1.
        holder.onLoadCompleted(task, 0, 0);
        assertEquals(Arrays.asList(false, true, 1), Arrays.asList(other.canceled, mine.canceled, period.client.state));

        holder.setError(new TransportUnsupportedError("udp"));
        // An error saying the transport is unsupported switches the period to TCP.
        assertTrue(period.usingTcp);
    }

    @Test
    public void queuesInputBuffersIntoTheCodec() throws IOException {
        // The fake decoder copies each input buffer straight to its output.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/raw");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 1), null, null, 0);
        codec.start();
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(new byte[] {1, 2, 3, 4});
        // Tag 0 queues the filled buffer; the output size of 4 and time of 1234 show the byte
        // count and presentation time pass through unchanged.
        new TaggedHolder(0, codec).queueInputBuffer(index, 4, 0, 1234L);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int out = codec.dequeueOutputBuffer(info, 0);
        // The first dequeue may report a format change instead of a buffer, in which case it is
        // repeated once.
        assertTrue((out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED ? codec.dequeueOutputBuffer(info, 0) : out) >= 0);
        assertEquals(Arrays.asList(4, 1234L), Arrays.asList(info.size, info.presentationTimeUs));
        codec.release();
    }

    @Test
    public void streamEncoderCopiesThroughThePool() throws IOException {
        ByteArrayPool pool = new ByteArrayPool();
        TaggedHolder encoder = new TaggedHolder(0, pool);
        byte[] data = new byte[200000];
        Arrays.fill(data, (byte) 7);
        File file = tmp.newFile();
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, new EncodeOptions()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // Writing into a directory fails, and encode reports false instead of throwing.
        assertFalse(encoder.encode(new ByteArrayInputStream(data), tmp.getRoot(), new EncodeOptions()));
        // After both runs, the failing one included, the pool holds exactly one array.
        assertEquals(1, pool.arrays.size());
    }

    @Test
    public void childBoundsIncludeDecorInsetsAndMargins() {
        ViewGroup parent = new ViewGroup(RuntimeEnvironment.getApplication()) {
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
            }
        };
        parent.setPadding(16, 0, 16, 0);
        View child = new View(parent.getContext());
        ItemLayoutParams params = new ItemLayoutParams(100, 10);
        params.setMargins(4, 0, 4, 0);
        params.decorInsets.set(8, 0, 8, 0);
        parent.addView(child, params);
        parent.layout(0, 0, 1080, 100);
        // The parent's onLayout does nothing, so the child is placed by hand from 100 to 200.
        child.layout(100, 0, 200, 10);
        TaggedHolder bounds = new TaggedHolder(0, new ListLayout(parent));
        // Parent start is the left padding 16 and end is 1080 - 16 = 1064; the child's start is
        // 100 - 4 margin - 8 inset = 88 and its end 200 + 4 + 8 = 212.
        assertEquals(Arrays.asList(16, 1064, 88, 212), Arrays.asList(bounds.getParentStart(), bounds.getParentEnd(),
                bounds.getChildStart(child), bounds.getChildEnd(child)));
        assertSame(child, bounds.getChildAt(0));
    }

    @Test
    public void dataStoreAndFlowDelegates() {
        Object[] stored = {1};
        ValueFlow flow = (collector, continuation) -> collector.emit(stored[0], continuation);
        ValueStore store = new ValueStore() {
            public ValueFlow getData() { return flow; }
            public Object updateData(Transform transform, kotlin.coroutines.Continuation c) { return stored[0] = transform.invoke(stored[0], c); }
        };
        TaggedHolder holder = new TaggedHolder(0, store);
        // The store applies the transform to 1, keeps 2, and the holder returns that value.
        assertEquals(2, holder.updateData((value, c) -> (Integer) value + 1, null));
        ArrayList<Object> seen = new ArrayList<>();
        // Collect runs after the update, so the flow emits 2; a flow that finishes yields Unit.
        assertSame(Unit.INSTANCE, new TaggedHolder(0, flow).collect((value, c) -> seen.add(value), null));
        assertEquals(Arrays.asList(2), seen);
        ValueFlow suspends = (collector, continuation) -> CoroutineSingletons.COROUTINE_SUSPENDED;
        // A flow that suspends has COROUTINE_SUSPENDED passed straight back to the caller.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, new TaggedHolder(0, suspends).collect((value, c) -> null, null));
    }

    @Test
    public void releaseCallbacksAndFlashTorch() {
        int[] runs = {0};
        ResultCallback deferred = new TaggedHolder(17, (DeferredRunnable) () -> runs[0]++);
        deferred.onSuccess(null);
        deferred.onFailure(new IllegalStateException());
        // After a success and then a failure, tag 17 has run the runnable once.
        assertEquals(1, runs[0]);
        PendingCompletion completion = new PendingCompletion();
        new TaggedHolder(3, completion).onFailure(new IllegalStateException());
        // For tag 3 a failure completes the pending future.
        assertTrue(completion.future.isDone());

        assertFalse(new TaggedHolder(new QuirkList(new ArrayList())).shouldUseFlashTorch());
        assertTrue(torch(new int[] {0, 1}));
        // Adding a third AE mode value to {0, 1} turns the flash torch off again.
        assertFalse(torch(new int[] {0, 1, 5}));
    }

    private static boolean torch(int[] aeModes) {
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(chars).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, aeModes);
        return new TaggedHolder(new QuirkList(Arrays.asList(new Object(), new TorchFlashRequiredFor3aUpdateQuirk(chars)))).shouldUseFlashTorch();
    }

    @Test
    public void profileInstallerWebkitConverterSegmentIndexAndCount() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // setResultCode needs a pending result, supplied here as an ordered one.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        new TaggedHolder(0, receiver).onReceivedHttpError(7, new RuntimeException());
        // The code 7 passed with the HTTP error becomes the receiver's result code.
        assertEquals(7, receiver.getResultCode());

        InvocationHandler handler = (proxy, method, args) -> "converter";
        TaggedHolder factory = new TaggedHolder(0, (WebViewProviderFactoryBoundaryInterface) () -> handler);
        // The handler answers every call on the returned object, toString included, with
        // "converter".
        assertEquals("converter", factory.getWebkitToCompatConverter().toString());

        SegmentUri uri = new SegmentUri();
        TaggedHolder index = new TaggedHolder(0, uri);
        assertSame(uri, index.getSegmentUrl(99));
        // Any segment number maps to the same URI, and segment 3 lasts the full 5000 given.
        assertEquals(5000L, index.getDurationUs(3, 5000));
        assertTrue(new TaggedHolder(4).toString().endsWith("[Count = 0]"));
    }
}
