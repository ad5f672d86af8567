/*
 * Wraps one MediaRecorder at a time. startRecording configures it for microphone input and AMR-NB
 * output, and stores it in recorder only once it is running. stopRecording clears and releases it,
 * and getAmplitude polls its level. Because recorder is null whenever nothing is recording, the
 * other methods test it instead of keeping a separate flag.
 */
package zj.health.zyyy.doctor.util;

import java.io.File;
import java.io.IOException;

import android.media.MediaRecorder;
import android.util.Log;

/**
 * Records the microphone to an AMR-NB file for press-and-hold voice messages. One instance
 * records one file at a time; starting again first stops the previous recording.
 */
public class AudioRecordUtils {

    private static final String TAG = "AudioRecordUtils";

    /**
     * Divisor turning MediaRecorder's 0..32767 peak amplitude into a level of about 0..12, the
     * range the volume icons are picked from.
     */
    private static final double AMPLITUDE_STEP = 2700.0;

    /**
     * Non-null only between a successful start() and the next stopRecording.
     */
    private MediaRecorder recorder;

    /**
     * Starts recording into dir/fileName, creating dir when missing. When the recorder cannot
     * start (no microphone, no permission, bad path) the failure is logged and nothing records;
     * {@link #getAmplitude()} then stays 0.
     */
    public void startRecording(String dir, String fileName) {
        // Releasing any earlier recorder first ensures only one MediaRecorder held by this
        // instance uses the microphone.
        stopRecording();
        File directory = new File(dir);
        // A failed mkdirs is only logged; any error it later causes in the recorder is caught
        // below.
        if (!directory.exists() && !directory.mkdirs()) {
            Log.w(TAG, "cannot create " + directory);
        }
        File file = new File(directory, fileName);
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
            // Assigned only after start succeeds, so stopRecording and getAmplitude never see a
            // recorder that is only partly set up.
            recorder = r;
        } catch (IOException e) {
            Log.w(TAG, "cannot record to " + file, e);
            // The recorder that failed to start is released on either failure path so it does not
            // hold on to its resources.
            r.release();
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot record to " + file, e);
            r.release();
        }
    }

    /**
     * Stops and releases the recorder; the file written so far is kept. Safe to call when not
     * recording.
     */
    public void stopRecording() {
        // The field is cleared before stop is called, so even a failed stop leaves the instance
        // ready for a new recording.
        MediaRecorder r = recorder;
        recorder = null;
        if (r == null) {
            return;
        }
        try {
            r.stop();
        } catch (RuntimeException e) {
            // stop right after start throws; the short file is left for the caller to discard
            Log.w(TAG, "stop failed", e);
        } finally {
            r.release();
        }
    }

    /**
     * Peak input level since the last call, as 0 to about 12; 0 when not recording.
     */
    public double getAmplitude() {
        MediaRecorder r = recorder;
        if (r == null) {
            return 0;
        }
        try {
            // Example: a peak of 13500 gives 5.0, and the maximum of 32767 gives about 12.1.
            return r.getMaxAmplitude() / AMPLITUDE_STEP;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
