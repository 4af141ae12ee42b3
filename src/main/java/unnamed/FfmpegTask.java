package unnamed;

import android.os.Handler;

import com.arthenica.mobileffmpeg.Config;

import java.io.File;

/**
 * Runnable with three jobs selected by mode: 0 runs a callable and posts its result,
 * 1 registers a task under the registry lock, 2 appends a reversed copy of a video to itself.
 */
public final class FfmpegTask implements Runnable {
  public final int mode;
  public Object target;
  public Object payload;
  public Object extra;
  public FfmpegTask() {
    this.mode = 0;
  }
  public FfmpegTask(String input, String inputPath, PlatformResult result) {
    this.mode = 2;
    this.payload = input;
    this.extra = inputPath;
    this.target = result;
  }
  public FfmpegTask(TaskRegistry owner, RegistryEntry task, PlatformResult result) {
    this.mode = 1;
    this.target = owner;
    this.payload = task;
    this.extra = result;
  }
  /**
   * Mode 0 posts a null result when the callable throws. Mode 1 reports success only after the
   * entry is added under the lock.
   */
  @Override
  public final void run() {
  switch (mode) {
  case 0:
    Object t = null;
    try {
      t = ((BackgroundCallable) payload).call();
    } catch (Exception ignored) {}
    MainThreadTask message = new MainThreadTask(9,(ResultConsumer)extra,t);
    ((Handler)target).post(message);
    return;
  case 1:
    synchronized(TaskRegistry.LOCK) {
      TaskRegistry.add(((TaskRegistry)target),((RegistryEntry)payload));
    }
    ((PlatformResult)extra).success(null);
    return;
  default:
    String basePath = (String)payload;
    // Both outputs come from payload with its extension, in any case, replaced (or appended to a
    // name without one), while the sources read come from extra.
    String reversedPath = basePath.replaceFirst("(\\.[^./]*)?$", "_reversed.mp4");
    String sourcePath = (String)extra;
    String mergedPath = basePath.replaceFirst("(\\.[^./]*)?$", "_merged.mp4");
    // -y overwrites outputs. Only the first video stream is mapped, so the reversed file carries
    // no audio.
    String[] reverseArgs = {"-y", "-i", sourcePath, "-vf", "reverse", "-c:v", "libx264", "-preset", "faster",
        "-crf", "12", "-b:v", "5M", "-pix_fmt", "yuv420p", "-c:a", "copy", "-movflags", "faststart",
        "-tune", "animation", "-f", "mp4", "-shortest", "-map", "0:v:0", reversedPath};

    int status = FfmpegState.status;
    int res = Config.a(reverseArgs);
    final PlatformResult cb = (PlatformResult)target;
    
    // A nonzero status stops before the merge; error stage 1 is the reverse step and 2 the merge.
    if (res != 0) {
      MainThread.handler.post(new FfmpegErrorPost(cb, res, 1));
      return;
    }

    // Concatenates the original and the reversed clip, video only (a=0), so the result plays
    // forward then backward.
    String[] concatArgs = {"-y", "-i", sourcePath, "-i", reversedPath, "-filter_complex",
        "[0:v:0][1:v:0]concat=n=2:v=1:a=0[outv]", "-map", "[outv]", "-c:v", "libx264", "-preset", "faster",
        "-crf", "12", "-b:v", "5M", "-pix_fmt", "yuv420p", "-movflags", "faststart", mergedPath};
    int mergeRes = Config.a(concatArgs);

    if (mergeRes != 0) {
      MainThread.handler.post(new FfmpegErrorPost(cb, mergeRes, 2));
    } else {
      // The reversed intermediate is deleted only after a successful merge; on merge failure it
      // stays on disk.
      File temp = new File(reversedPath);
      if (temp.exists()) temp.delete();
      MainThread.handler.post(new FfmpegResultPost(cb, mergedPath, 1));
    }
  }
  }

}
