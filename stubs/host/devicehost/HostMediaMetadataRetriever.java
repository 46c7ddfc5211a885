/*
 * The device's part under Robolectric, not app code: MediaMetadataRetriever answered from the real
 * file (duration, video size) with ffprobe, where Robolectric would answer nothing.
 */
package devicehost;

import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@Implements(MediaMetadataRetriever.class)
public class HostMediaMetadataRetriever extends ShadowMediaMetadataRetriever {
    public String path;

    @Implementation
    @Override
    protected void setDataSource(String path) {
        this.path = HostMedia.pathOf(path);
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected String extractMetadata(int keyCode) {
        String registered = super.extractMetadata(keyCode);
        if (registered != null || path == null) {
            return registered;
        }
        switch (keyCode) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION:
                int ms = HostMedia.durationMs(path);
                return ms < 0 ? null : String.valueOf(ms);
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH:
                return HostMedia.probe(path, "stream=width", "v:0");
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT:
                return HostMedia.probe(path, "stream=height", "v:0");
            // Other keys give null here, unlike Android, which reads values such as the MIME type
            // from the file.
            default:
                return null;
        }
    }
}
