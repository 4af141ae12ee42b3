package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.arthenica.mobileffmpeg.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FfmpegTaskTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Keeps each reply: {"success", value} or {"error", message}. */
    static final class Replies implements PlatformResult {
        final List<Object[]> got = new ArrayList<>();
        public void success(Object result) { got.add(new Object[] {"success", result}); }
        public void error(String code, String message, Object details) { got.add(new Object[] {"error", message}); }
        public void notImplemented() { got.add(new Object[] {"notImplemented"}); }
    }

    @Test
    public void reverseAndAppendPostsMergedPath() throws Exception {
        String clip = new File(tmp.getRoot(), "clip.mp4").getPath();
        assertEquals(0, Config.a(new String[] {"-y", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=64x64:rate=10", "-pix_fmt", "yuv420p", clip}));
        Replies replies = new Replies();
        new FfmpegTask(clip, clip, replies).run();
        shadowOf(Looper.getMainLooper()).idle();
        String merged = clip.replace(".mp4", "_merged.mp4");
        assertArrayEquals(new Object[] {"success", merged}, replies.got.get(0));
        assertTrue(new File(merged).length() > 0);
        assertFalse(new File(clip.replace(".mp4", "_reversed.mp4")).exists());

        // A missing source fails the reverse step.
        Replies failed = new Replies();
        String missing = new File(tmp.getRoot(), "none.mp4").getPath();
        new FfmpegTask(missing, missing, failed).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("error", failed.got.get(0)[0]);
        assertTrue(((String) failed.got.get(0)[1]).contains("reverse"));
    }

    @Test
    public void registersEntryThenReplies() {
        TaskRegistry registry = new TaskRegistry();
        RegistryEntry entry = new RegistryEntry();
        Replies replies = new Replies();
        new FfmpegTask(registry, entry, replies).run();
        assertEquals(entry, registry.entries.get(0));
        assertArrayEquals(new Object[] {"success", null}, replies.got.get(0));
    }

    @Test
    public void callablePostsResultOrNull() {
        List<Object> results = new ArrayList<>();
        FfmpegTask task = new FfmpegTask();
        task.target = new Handler(Looper.getMainLooper());
        task.extra = (ResultConsumer) results::add;
        task.payload = (BackgroundCallable) () -> "done";
        task.run();
        task.payload = (BackgroundCallable) () -> { throw new Exception("boom"); };
        task.run();
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("done", results.get(0));
        assertNull(results.get(1));
    }
}
