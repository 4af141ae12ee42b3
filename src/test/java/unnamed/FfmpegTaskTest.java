/*
 * Tests FfmpegTask in three modes chosen by its constructor: a clip pipeline that reverses a video
 * and joins it to the original, a registry step, and a background callable whose result goes to a
 * handler. A recording channel captures the replies. Results are posted to the main looper, so
 * each test idles that looper before it checks them.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.arthenica.mobileffmpeg.Config;

import java.io.File;
import java.nio.file.Files;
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

    @Test
    public void reverseAndAppendPostsMergedPath() throws Exception {
        String clip = new File(tmp.getRoot(), "clip.mp4").getPath();
        // The arguments make a one-second 64x64 test-pattern clip at the path; the test requires a
        // return of 0 before it goes on.
        assertEquals(0, Config.a(new String[] {"-y", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=64x64:rate=10", "-pix_fmt", "yuv420p", clip}));
        ChannelTest.Recorded replies = new ChannelTest.Recorded();
        new FfmpegTask(clip, clip, replies).run();
        shadowOf(Looper.getMainLooper()).idle();
        // The merged output replaces .mp4 with _merged.mp4, and the intermediate _reversed.mp4 is
        // expected to be gone once merging ends.
        String merged = clip.replace(".mp4", "_merged.mp4");
        assertEquals(List.of("success " + merged), replies.calls);
        assertTrue(new File(merged).length() > 0);
        assertFalse(new File(clip.replace(".mp4", "_reversed.mp4")).exists());

        // An extension in another case still gets outputs of their own.
        File upper = new File(tmp.getRoot(), "CLIP.MP4");
        Files.copy(new File(clip).toPath(), upper.toPath());
        ChannelTest.Recorded upperReplies = new ChannelTest.Recorded();
        new FfmpegTask(upper.getPath(), upper.getPath(), upperReplies).run();
        shadowOf(Looper.getMainLooper()).idle();
        // From CLIP.MP4 the output is CLIP_merged.mp4, so the extension is matched whatever its
        // case and the suffix is written in lower case.
        assertEquals(List.of("success " + new File(tmp.getRoot(), "CLIP_merged.mp4")), upperReplies.calls);

        // A missing source fails the reverse step.
        ChannelTest.Recorded failed = new ChannelTest.Recorded();
        String missing = new File(tmp.getRoot(), "none.mp4").getPath();
        new FfmpegTask(missing, missing, failed).run();
        shadowOf(Looper.getMainLooper()).idle();
        // The error reply starts with the code FFMPEG_ERROR and a message naming the reverse step.
        assertTrue(failed.calls.get(0).startsWith("error FFMPEG_ERROR ffmpeg reverse failed"));
    }

    @Test
    public void registersEntryThenReplies() {
        TaskRegistry registry = new TaskRegistry();
        RegistryEntry entry = new RegistryEntry();
        ChannelTest.Recorded replies = new ChannelTest.Recorded();
        // Registry mode adds the entry to the registry before it replies with success and a null
        // value.
        new FfmpegTask(registry, entry, replies).run();
        assertEquals(entry, registry.entries.get(0));
        assertEquals(List.of("success null"), replies.calls);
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
        // Nothing reaches the consumer until the looper runs; a callable that throws posts null
        // where its result would go.
        assertTrue(results.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("done", results.get(0));
        assertNull(results.get(1));
    }
}
