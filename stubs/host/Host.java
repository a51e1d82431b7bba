package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.norvirix.treasurefinder.TabsFragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/**
 * Starts the app on the host (Robolectric) as Android would, with what the host needs set up
 * first: media info, so that MediaPlayer opens the app's sounds.
 */
public final class Host {
    private Host() {}

    public static TabsFragmentActivity start(Intent intent) {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(300, 0));
        return Robolectric.buildActivity(TabsFragmentActivity.class, intent).setup().visible().get();
    }

    /** Lets the app run until the condition holds; fails after ten seconds. */
    public static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (long end = SystemClock.uptimeMillis() + 10000; !condition.getAsBoolean(); idle(20)) {
            if (SystemClock.uptimeMillis() > end) {
                throw new AssertionError("the app did not get there in time");
            }
        }
    }

    /** Lets the app run: the main looper and the app's own threads, for about that long. */
    public static void idle(long millis) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        } while (SystemClock.uptimeMillis() < end);
    }
}
