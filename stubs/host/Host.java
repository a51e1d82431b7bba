package host;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Sets up what the host (Robolectric) needs before the app starts: media info, so that
 * MediaPlayer opens the app's sounds.
 */
public final class Host {
    private Host() {}

    public static void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }
}
