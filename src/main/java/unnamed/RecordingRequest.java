package unnamed;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** A recording to start on a recorder into a file, with or without audio. */
public final class RecordingRequest {
    public final Context context;
    public final Recorder recorder;
    public final FileOutputOptions options;
    /**
     * False until enableAudio is called, which must happen before start.
     */
    public boolean audioEnabled;

    public RecordingRequest(Context context, Recorder recorder, FileOutputOptions options) {
        this.context = context;
        this.recorder = recorder;
        this.options = options;
    }

    public void enableAudio() {
        audioEnabled = true;
    }

    /**
     * Opens the output file and makes the recording the recorder's. The listener hears on the
     * executor that it started, or failed with code 5 when the file can't be written.
     */
    public CloseableResource start(Executor executor, Consumer listener) {
        CloseableResource recording = new CloseableResource(this, executor, listener);
        // The recording is attached to the recorder before the file opens, so it stays attached
        // even when opening fails.
        recorder.recording = recording;
        recorder.audioEnabled = audioEnabled;
        try {
            recording.output = new FileOutputStream(options.file);
            // Code 0 is sent only after the file is open.
            recording.emit(0);
        } catch (FileNotFoundException e) {
            // The failure goes to the listener, not to the caller. The recording is still
            // returned, with no output set.
            recording.emit(5);
        }
        return recording;
    }
}
