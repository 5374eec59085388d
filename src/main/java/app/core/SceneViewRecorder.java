/*
 * Configures and runs one reusable MediaRecorder that encodes video fed through a Surface,
 * optionally with microphone audio, into a file descriptor or a path. Callers set the public
 * fields (profile, video size, output target, audio flag) before startRecording. stopRecording
 * acts only while mirroring is true: it detaches the mirror surface from the SceneViewMirror's
 * target map and stops the recorder. It then either writes the duration into the MediaStore row or
 * scans the path, and finally closes the parcel descriptor.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Size;
import android.view.Surface;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.LinkedHashMap;

public final class SceneViewRecorder {
    public CamcorderProfile camcorderProfile;
    public ContentValues contentValues;
    public EncoderProfiles encoderProfiles;
    public boolean mirroring;
    public Surface mirrorSurface;
    public String outputPath;
    public FileDescriptor outputFileDescriptor;
    public ParcelFileDescriptor parcelFileDescriptor;
    public Uri outputUri;
    public boolean audioEnabled;
    public MediaRecorder recorder;
    public Size videoSize;
    public SceneViewMirror surfaceMirror;

    public final void startRecording(final Context context) throws IOException {
        // The recorder is created once and reused. Android 12 (S) and later use the constructor
        // taking a Context; earlier versions use the no-argument one.
        if (this.recorder == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            this.recorder = sdkInt >= Build.VERSION_CODES.S ? new MediaRecorder(context) : new MediaRecorder();
        }

        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder != null) {
            // reset returns a reused recorder to its initial state, so the source, format, encoder
            // and output setters below are accepted in their required order.
            mediaRecorder.reset();
        }

        if (this.recorder != null) {
            // video from a surface (2 = SURFACE), audio from the microphone (1 = MIC)
            mediaRecorder.setVideoSource(2);
            // Sources must be set before the output format. With audioEnabled false no audio
            // source is set, and the audio encoder is skipped too.
            if (this.audioEnabled) {
                mediaRecorder.setAudioSource(1);
            }

            // EncoderProfiles are used only on S or later when supplied; otherwise the
            // CamcorderProfile branch runs. Only the first video and the first audio profile
            // entries are read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && this.encoderProfiles != null) {
                mediaRecorder.setOutputFormat(this.encoderProfiles.getRecommendedFileFormat());
                EncoderProfiles.VideoProfile videoProfile = (EncoderProfiles.VideoProfile)this.encoderProfiles.getVideoProfiles().get(0);
                mediaRecorder.setVideoEncodingBitRate(videoProfile.getBitrate());
                mediaRecorder.setVideoFrameRate(videoProfile.getFrameRate());
                // The frame size comes from videoSize, not the profile, so videoSize must be
                // non-null in both branches.
                mediaRecorder.setVideoSize(this.videoSize.getWidth(), this.videoSize.getHeight());
                mediaRecorder.setVideoEncoder(videoProfile.getCodec());
                EncoderProfiles.AudioProfile audioProfile = (EncoderProfiles.AudioProfile)this.encoderProfiles.getAudioProfiles().get(0);
                if (this.audioEnabled) {
                    mediaRecorder.setAudioEncoder(audioProfile.getCodec());
                }
            }
            else {
                CamcorderProfile cprofile = this.camcorderProfile;
                // With no profile, the method reports the error and returns after reset and source
                // setup, leaving the recorder neither prepared nor started.
                if (cprofile == null) {
                    ErrorReporter2.report("no recorder profile available");
                    return;
                }

                mediaRecorder.setOutputFormat(cprofile.fileFormat);
                mediaRecorder.setVideoEncodingBitRate(cprofile.videoBitRate);
                mediaRecorder.setVideoFrameRate(cprofile.videoFrameRate);
                mediaRecorder.setVideoSize(this.videoSize.getWidth(), this.videoSize.getHeight());
                mediaRecorder.setVideoEncoder(cprofile.videoCodec);
                if (this.audioEnabled) {
                    mediaRecorder.setAudioEncoder(cprofile.audioCodec);
                }
            }

            // A set file descriptor takes precedence over outputPath. If both are null, no output
            // is set before prepare.
            FileDescriptor fd = this.outputFileDescriptor;
            if (fd != null) {
                mediaRecorder.setOutputFile(fd);
            }
            else {
                String path = this.outputPath;
                if (path != null) {
                    mediaRecorder.setOutputFile(path);
                }
            }

            // prepare must follow every setter above and precede start.
            mediaRecorder.prepare();
            mediaRecorder.start();
        }
    }

    public final void stopRecording(final Context context) throws IOException {
        // mirroring guards the whole stop sequence and is cleared first, so a repeated call
        // returns at once.
        if (!this.mirroring) {
            return;
        }

        this.mirroring = false;
        Platform.EMPTY.logDebug("SceneViewRecorder", "stop mirroring to surface: " + this.mirrorSurface);
        SceneViewMirror mirror = this.surfaceMirror;
        if (mirror != null) {
            Surface surface = this.mirrorSurface;
            // getClass acts as a null check: a null mirrorSurface throws NullPointerException here
            // before the map lookup.
            surface.getClass();
            LinkedHashMap map = mirror.mirrorTargets;
            // The surface's entry is released and then removed from the mirror's target map. With
            // no entry, nothing is released.
            ResolutionInfo info = (ResolutionInfo)map.get(surface);
            if (info != null) {
                info.config.release();
                map.remove(surface);
            }
        }

        this.surfaceMirror = null;
        this.mirrorSurface = null;
        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // stop fails when no frame was encoded; the descriptor is still released.
                ParcelFileDescriptor failedPfd = this.parcelFileDescriptor;
                this.parcelFileDescriptor = null;
                if (failedPfd != null) {
                    failedPfd.close();
                }
                // Rethrowing skips the duration update, the media scan and the final close. The
                // mirror fields and mirroring are already cleared.
                throw e;
            }
        }

        int sdkInt = Build.VERSION.SDK_INT;
        // On Android 10 (Q) and later with both a URI and content values, the item's row is
        // updated. Otherwise the file at outputPath is passed to the media scanner.
        if (sdkInt >= Build.VERSION_CODES.Q && this.outputUri != null && this.contentValues != null) {
            ContentValues cv = this.contentValues;
            if (cv != null) {
                Uri uri = this.outputUri;
                MediaPlayer mp = MediaPlayer.create(context, uri);
                // The duration is read by opening the finished item with MediaPlayer, stored under
                // "duration" and written with update. clear then empties the values so they are
                // not reapplied on a later stop.
                int duration = mp.getDuration();
                mp.release();
                cv.put("duration", duration);
                context.getContentResolver().update(uri, cv, null, null);
                cv.clear();
            }
        }
        else {
            MediaScannerConnection.scanFile(context, new String[]{this.outputPath}, null, null);
        }

        // The parcel descriptor is closed only after stop and publishing, and the field is then
        // nulled.
        ParcelFileDescriptor pfd = this.parcelFileDescriptor;
        if (pfd != null) {
            pfd.close();
        }

        this.parcelFileDescriptor = null;
    }
}
