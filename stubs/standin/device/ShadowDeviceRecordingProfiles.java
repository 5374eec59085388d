/*
 * Answers every camera-profile lookup with one fixed profile, ignoring the quality and advanced
 * arguments and never returning null, whereas Android gives the device's profile for that quality,
 * or null where it has none.
 */
package standin.device;

import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.media.MediaRecorder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stands in for the phone's media profiles (the device's media_profiles.xml, read natively): every
 * camera records 1080p H.264 video with AAC audio in MPEG-4, where Robolectric knows no profiles.
 */
@Implements(CamcorderProfile.class)
public class ShadowDeviceRecordingProfiles extends ShadowCamcorderProfile {
  @Implementation
  protected static EncoderProfiles native_get_camcorder_profiles(int cameraId, int quality, boolean advanced) {
    Object video = ReflectionHelpers.callConstructor(EncoderProfiles.VideoProfile.class,
        ClassParameter.from(int.class, MediaRecorder.VideoEncoder.H264), ClassParameter.from(int.class, 1920),
        ClassParameter.from(int.class, 1080), ClassParameter.from(int.class, 30),
        ClassParameter.from(int.class, 12_000_000), ClassParameter.from(int.class, 1));
    Object audio = ReflectionHelpers.callConstructor(EncoderProfiles.AudioProfile.class,
        ClassParameter.from(int.class, MediaRecorder.AudioEncoder.AAC), ClassParameter.from(int.class, 1),
        ClassParameter.from(int.class, 48_000), ClassParameter.from(int.class, 128_000), ClassParameter.from(int.class, 1));
    EncoderProfiles.VideoProfile[] videos = {(EncoderProfiles.VideoProfile) video};
    EncoderProfiles.AudioProfile[] audios = {(EncoderProfiles.AudioProfile) audio};
    return ReflectionHelpers.callConstructor(EncoderProfiles.class,
        ClassParameter.from(int.class, 30), ClassParameter.from(int.class, MediaRecorder.OutputFormat.MPEG_4),
        ClassParameter.from(EncoderProfiles.VideoProfile[].class, videos),
        ClassParameter.from(EncoderProfiles.AudioProfile[].class, audios));
  }
}
